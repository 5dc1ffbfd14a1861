/*
 * Holds a code, a message and a Data object listing circle tags as AllItem entries plus a label
 * list of Strings.
 */
package cn.zenrovex.vantage.Entity;

import java.util.ArrayList;
import java.util.List;

public class WSIndustryCircleTagModel {

    public int code;
    public String msg;
    public Data data;
    public class Data {

        public List<AllItem> all;
        public  ArrayList<String> label;
    }

    /**
     * AllItem belongs to the outer class, not to Data; an unset checked reads 0.
     */
    public  class AllItem {
        public String id;
        public String ctitle;
        public String shortname;
        public String ctime;
        public String isactive;
        public String isshow;
        public String utime;
        public String sort;
        public int checked; //0未关注 ，1为关注
    }
}
