/*
 * Describes a study-plan detail response in which Data holds one Plan summary and a list of
 * CourseItem groups. Each group carries its own progress counts and a list of DataItem course
 * records. Fields are public with no logic, and the progress counts are typed differently at each
 * level.
 */
package cn.zenrovex.vantage.Entity.College;

import java.util.List;

public class VantageCollegeStudySchemeDetailModel {

    public int code;
    public String msg;
    public Data data;

    public class Data {
        public Plan plan;
        public List<CourseItem> course;

        /**
         * Plan keeps completed as a String but total as an int, so a ratio needs
         * Integer.parseInt(completed) first, and a total of 0 must be handled before dividing.
         */
        public class Plan {
            public String icon;
            public String thumb;
            public String progress;
            public String classname;
            public String ids;
            public String state;
            public String completed;
            public String catid;
            public String product;
            public String name;
            public String summary;
            public int total;
        }

        /**
         * completed and total are both ints, so completed / total is integer division: 3 / 8 gives
         * 0, while (double) completed / total gives 0.375. A total of 0 makes the integer division
         * throw ArithmeticException.
         */
        public class CourseItem {
            public String classname;
            public String name;
            public String progress;
            public int completed;
            public int total;
            /**
             * data is null when the group carries no list, so check it before iterating.
             */
            public List<DataItem> data;

            public class DataItem {
                public String id;
                public String vid;
                public String vdtag;
                public String title;
                public String name;
                public String vname;
                public String keys;
                public String des;
                public String time;
                public String pretime;
                public String uptime;
                public String timelong;
                public String clsids;
                public String hard;
                public String himg;
                public String sclass;
                public String sort;
                public String pset;
                public String price;
                public String isactive;
                public String issend_msg;
                public String iscomment;
                public String isgrd;
                public String authorname;
                public String attr;
                public String content;
                public String contenttype;
                public String productclass;
                public String ctype;
                public String pvid;
                public String sees;
                public String series_ids;
                public String state;
                public String histime;
                public String histime_mart;
                public String isend;
                public boolean ismember;
            }

        }
    }
}
