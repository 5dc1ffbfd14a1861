/*
 * Describes a course-list response that is a bare list of DataItem course records, with no code or
 * msg fields at this level.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

public class WSCollegeCourseListModel {
    public List<DataItem> data;

    /**
     * DataItem extends BaseModel. Its counts checkissc, xuexi, avgpoint and usernums are ints that
     * read 0 when not filled, while price, sort and sees stay Strings that must be parsed before
     * arithmetic or numeric sorting.
     */
    public class DataItem extends BaseModel {
        public String id;
        public String vid;
        public String timelong;
        public String vdtag;
        public String title;
        public String sees;
        public String vname;
        public String clsids;
        public String keys;
        public String des;
        public String price;
        public String hard;
        public String pretime;
        public String himg;
        public String sort;
        public String pset;
        public String isactive;
        public String pvid;
        public int checkissc;
        public String issend_msg;
        public String iscomment;
        public String content;
        public String productclass;
        public String ctype;
        public int xuexi;
        public String isgrd;
        public String authorname;
        public String attr;
        public String name;
        public String uptime;
        public String contenttype;
        public String time;
        public String series_ids;
        public int avgpoint;
        public int usernums;
        public String tg;
        public boolean ismember;
    }
}
