/*
 * Describes a recent-study response: code and msg sit beside a Data object that wraps a list of
 * flat ListItem entries. Each entry is a single course record with history fields such as histime,
 * histime_mart, hisid and sessionid. The classes hold public fields only, with no logic.
 */
package cn.zenrovex.vantage.Entity.College;

import java.util.List;

public class VantageCollegeRecentStudyModel {
    public int code;
    public String msg;
    public Data data;

    public class Data {
        public List<ListItem> list;

        public class ListItem {
            public String id;
            public String clsid;
            public String vid;
            public String vdtag;
            public String title;
            public String hard;
            public String price;
            public String pset;
            public String himg;
            public String timelong;
            public String time;
            public String pvid;
            public String des;
            public String isactive;
            public String issend_msg;
            public String sort;
            public String productclass;
            public String iscomment;
            public String isgrd;
            public String name;
            public String sees;
            public String state;
            public String uptime;
            public String ctype;
            public String clsids;
            public String series_ids;
            public String authorname;
            public String histime;
            public String vname;
            public String hisid;
            /**
             * usernums, avgpoint and checkissc are ints that read 0 when not filled, and ismember
             * reads false. Every other field is a String that stays null when not filled.
             */
            public int usernums;
            public String pretime;
            public String histime_mart;
            public String content;
            public String contenttype;
            public String member_uid;
            public int avgpoint;
            public String attr;
            public String classname;
            public String sessionid;
            public int checkissc;
            public boolean ismember;
            /**
             * isend is a String here, while the course-detail CourseItem declares it as an int.
             */
            public String isend;
        }
    }
}
