/*
 * Describes a study-plan list response in which Data holds two lists. Plan entries summarise each
 * plan, and opera entries carry progress counts plus a nested list of course records. Fields are
 * public with no logic; both entry types extend BaseModel, while the nested DataItem does not.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

/**
 * Study plan list; opera entries are read as OperaItem, plan entries as PlanItem.
 */
public class VantageCollegeStudySchmeModel {
    public int code;
    public String msg;
    public Data data;
    public class Data {
        public List<OperaItem> opera;
        public List<PlanItem> plan;

        /**
         * PlanItem keeps catid and completed as Strings, while OperaItem holds them as ints.
         * Matching a plan to an opera entry by catid therefore needs a conversion such as
         * Integer.parseInt(plan.catid) == opera.catid.
         */
        public class PlanItem extends BaseModel{
            public String icon;
            public String thumb;
            public String name;
            public String ids;
            public String summary;
            public String progress;
            public String classname;
            public String state;
            public String completed;
            public String catid;
            public String product;
            public int total;
        }

        public class OperaItem extends BaseModel{
            public int catid;
            public String thumb;
            public String classname;
            public String progress;
            public int total;
            /**
             * completed and total are ints, so a share computed as completed / total truncates: 2
             * / 5 gives 0 unless one side is cast to double first.
             */
            public int completed;
            public List<DataItem> data;

            /**
             * DataItem carries both clsid and clsids as separate strings. It also declares
             * waterimg as a String, where the course-detail model uses an int.
             */
            public class DataItem  {
                public String id;
                public String vid;
                public String vdtag;
                public String title;
                public String name;
                public String vname;
                public String des;
                public String time;
                public String pretime;
                public String uptime;
                public String timelong;
                public String sclass;
                public String hard;
                public String himg;
                public String clsid;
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
                public String keys;
                public String state;
                public String series_ids;
                public String pimg;
                public String waterimg;
                public String waterpos;
                public String clsids;
                public String harder;
                public String othername;
            }

        }
    }
}
