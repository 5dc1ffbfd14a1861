/*
 * Describes a paged course-row response: Data holds a list of RowsItem records and a total.
 * RowsItem is declared directly in WSCollegeCeoModel, not inside Data, so each row's hidden outer
 * reference points to the model.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

public class WSCollegeCeoModel {

    public int code;

    public Data data;
    public String msg;

    public class Data {
        public List<RowsItem> rows;
        /**
         * total is a String, so comparing it with rows.size() needs Integer.parseInt(total) first.
         */
        public String total;
    }

    /**
     * RowsItem extends BaseModel. Its avgpoint, checkissc, usernums and study fields are ints that
     * read 0 when not filled, and ismember reads false.
     */
    public class RowsItem extends BaseModel{
        public String ctype;
        public String attr;
        public String authorname;
        public String hard;
        public String content;
        public String timelong;
        public String vname;
        public String productclass;
        public String clsids;
        public String id;
        public String time;
        public String sort;
        public String pset;
        public int avgpoint;
        public String keys;
        public String isactive;
        public String pvid;
        public String name;
        public String contenttype;
        public String series_ids;
        public String des;
        public String uptime;
        public String pretime;
        public int checkissc;
        public String title;
        public boolean ismember;
        public String isgrd;
        public int usernums;
        public int study;
        public String sees;
        public String vdtag;
        public String tg;
        public String vid;
        public String himg;
        public String othername;
        public String pimg;
        public String sclass;
        public String price;
        public String harder;
        public String waterpos;
        public String clsid;
        public String waterimg;
        public String iscomment;
        public String issend_msg;
    }
}
