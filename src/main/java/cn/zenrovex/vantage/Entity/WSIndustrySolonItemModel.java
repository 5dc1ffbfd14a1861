/*
 * Holds a code, a message and a Data object whose own data field holds the item list beside a
 * count in nums, so items are reached as data.data. Data and DataItem are static nested classes,
 * so either can be created without an outer instance.
 */
package cn.zenrovex.vantage.Entity;

import java.util.List;

public class WSIndustrySolonItemModel {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        /**
         * nums is a separate int, not computed from the list, so it can differ from data.size();
         * when unset it reads 0.
         */
        public int nums;
        public List<DataItem> data;
    }


    /**
     * DataItem extends BaseModel, so it can be wrapped directly in
     * IndustrySolonItemMultiItemEntity with a HEADER, TITLE or ITEM type.
     */
    public static class DataItem extends BaseModel{

        public String article_id;
        public String article_title;
        public String article_template;
        public String plate_pid;
        public String article_circle;
        public String date;
        public String shortname;
        public String is_update_time;
        public String article_desc;
        public String article_catid;
        public String article_content;
        public String article_reads;
        public String plate_class;
        public String plate_name;
        public String plate_icon;
        public String plate_desc;
        public String article_source;
        public String article_seo_title;
        public String article_seo_description;
        public String article_seo_keywords;
        public String article_status;
        public String article_sys01;
        public String article_sys02;
        public String article_sys03;
        public String article_tags;
        public String article_thumb;
        public String link;
        public String plate_id;
        public String plate_seo_title;
        public String plate_seo_description;
        public String plate_seo_keywords;
        public String plate_sort;
        public String month;
        public String article_relays;
        public String article_share_reads;
        public String article_name;
        public String article_power;
        public String plate_link;
        public String plate_target;
        public String plate_status;
        public String plate_sys03;
        public String plate_sys04;
        public String plate_style;
    }


}
