/*
 * Holds a code, a message and the product list directly in data, with no wrapper object in
 * between, unlike the other response models here, which place an object there. DataItem is a
 * public static class, so items can be created on their own; all its fields are public and it has
 * no logic.
 */
package cn.zenrovex.vantage.Entity;

import java.util.ArrayList;
import java.util.List;

public class WSIndustrySolonProductModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    public static class DataItem {

        public String product_id;
        public String product_name;
        public String product_shortname;
        public String product_catid;
        public String product_score;
        public String product_sys01;
        /**
         * product_tags is a single String, while product_tags2 below is an ArrayList of Strings;
         * both are kept and nothing links them.
         */
        public String product_tags;
        public String product_relate;
        public String product_desc;
        public String product_content;
        public String product_ensure;
        public String product_seo_title;
        public String product_seo_description;
        public String product_seo_keywords;
        public String product_logo;
        public String product_status;
        public String product_relays;
        public String product_sort;
        public String pname;
        public String month;
        /**
         * is_join_contrast is the only int here, so an unset value reads 0 rather than null.
         */
        public int is_join_contrast;


        public String product_sys03;
        public String product_sys04;
        public ArrayList<String> product_tags2;
        public String extend_id;
        public String plate_id;
        public String plate_pid;
        public String plate_class;
        public String plate_name;
        public String plate_icon;
        public String plate_desc;
        public String plate_seo_title;
        public String plate_seo_description;
        public String plate_seo_keywords;
        public String plate_sort;
        public String plate_link;
        public String plate_target;
        public String plate_status;
        public String plate_style;
        public String plate_sys03;
        public String plate_sys04;
        /**
         * The fields from free_trial to personal are all plain Strings with no parsing.
         */
        public String free_trial;
        public String consult;
        public String aftersale;
        public String industry;
        public String scene;
        public String schema;
        public String scale;
        public String jiazhi;
        public String difficulty;
        public String jffs;
        public String sbzc;
        public String jyzq;
        public String personal;
    }
}
