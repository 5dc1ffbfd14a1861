/*
 * Holds a product list response: a status code, a message and a list of product entries whose
 * fields overlap the detail record and add fields such as is_join_contrast, product_shortname and
 * difficulty.
 */
package cn.zenrovex.vantage.Entity.Product;

import java.io.Serializable;
import java.util.List;

public class WSProductListModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    /**
     * Each entry is Serializable; all of its fields are Strings except one int and one List of
     * Strings.
     */
    public class DataItem implements Serializable{

        public String aftersale;
        public String industry;
        public String scene;
        public String free_trial;
        public String product_logo;
        public String product_id;
        public String plate_seo_keywords;
        public String sbzc;
        public String plate_seo_description;
        public String schema;
        public String product_seo_keywords;
        public String product_relate;
        public String plate_link;
        public String jiazhi;
        public String plate_icon;
        public String jyzq;
        public String product_desc;
        public String product_content;
        public String product_sys04;
        public String plate_pid;
        public String plate_status;
        public String plate_desc;
        public String product_score;
        public String plate_seo_title;
        public String product_seo_title;
        public String product_sort;
        public String plate_sort;
        public String extend_id;
        public String plate_sys04;
        public String pname;
        public String personal;
        public String product_relays;
        public String product_name;
        public String plate_id;
        /**
         * is_join_contrast is the only int field, so it reads 0 when never set, while the String
         * fields read null.
         */
        public int is_join_contrast;
        public String product_catid;
        public String plate_class;
        public String jffs;
        public String plate_style;
        public String scale;
        public String consult;
        public String product_shortname;
        public String product_sys03;
        public String difficulty;
        public String plate_target;
        public String plate_name;
        public String month;
        public String plate_sys03;
        public String product_status;
        /**
         * product_tags2 is a list but product_tags is a single String here, unlike the detail
         * record where both are lists, so code that moves values between the two types has to
         * convert product_tags.
         */
        public List<String> product_tags2;
        public String product_seo_description;
        public String product_ensure;
        public String product_sys01;
        public String product_tags;

    }
}
