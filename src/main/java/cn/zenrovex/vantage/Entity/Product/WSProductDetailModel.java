/*
 * Flat record of one product's detail, mixing product_ fields with the plate_ fields of its
 * category; it has no status wrapper, no nested types and no behaviour.
 */
package cn.zenrovex.vantage.Entity.Product;

import java.util.List;

public class WSProductDetailModel {

    public String pname;
    public String aftersale;
    public String extend_id;
    public String plate_link;
    public String sbzc;
    public String product_score;
    public String product_desc;
    public String scene;
    public String plate_seo_keywords;
    public String free_trial;
    public String industry;
    public String desc;
    /**
     * product_id and plate_id are both Strings, so matching a detail against a list entry compares
     * text, not numbers.
     */
    public String product_id;
    public String jiazhi;
    public String product_relate;
    public String plate_id;
    public String plate_name;
    public String plate_pid;
    public String plate_seo_description;
    public String month;
    public String product_relays;
    public String plate_seo_title;
    public String plate_sort;
    public String plate_sys04;
    public String product_content;
    public String product_sys03;
    public String logo;
    public String product_sys01;
    public String scale;
    public String product_seo_keywords;
    public String plate_status;
    /**
     * The two tag fields are lists of strings; every other field, including ids, scores, sort keys
     * and status, is a String that stays null when no value is set.
     */
    public List<String> product_tags2;
    public String plate_icon;
    public List<String> product_tags;
    public String product_seo_title;
    public String product_station;
    public String jyzq;
    public String schema;
    public String product_logo;
    public String product_name;
    public String product_sys04;
    public String product_status;
    public String plate_sys03;
    public String plate_desc;
    public String plate_style;
    public String product_catid;
    public String plate_target;
    public String product_seo_description;
    public String product_sort;
    public String product_ensure;
    public String plate_class;
}
