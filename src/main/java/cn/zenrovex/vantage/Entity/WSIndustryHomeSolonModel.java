/*
 * Holds a code, a message and a Data object with article, channel and ad lists. The outer class
 * and each nested class implement Serializable, so an instance can go through Java serialization.
 * Every nested class is a non-static inner one, so each carries a hidden reference to the outer
 * object, and that reference is serialized along with it.
 */
package cn.zenrovex.vantage.Entity;

import java.io.Serializable;
import java.util.List;

public class WSIndustryHomeSolonModel implements Serializable {

    public int code;
    public String msg;
    public Data data;

    /**
     * Data extends BaseModel, so it can be used wherever a BaseModel is expected, such as the
     * IndustrySolonItemMultiItemEntity constructor.
     */
    public class Data extends BaseModel implements Serializable {
        public List<ArtsItem> arts;
        public List<ChannelItem> channel;
        public List<AdsItem> ads;
    }


    /**
     * ArtsItem declares the same 43 fields as WSIndustrySolonItemModel.DataItem, but the two types
     * are unrelated, so values must be copied field by field to move between them.
     */
    public class ArtsItem implements Serializable {

        public String article_id;
        public String article_title;
        public String article_template;
        public String plate_pid;
        public String article_circle;
        public String date;
        public String shortname;
        public String is_update_time;
        public String article_reads;
        public String link;
        public String article_desc;
        public String article_catid;
        public String article_content;
        public String article_seo_title;
        public String article_seo_description;
        public String article_seo_keywords;
        public String article_tags;
        public String article_status;
        public String article_source;
        public String article_sys01;
        public String article_sys02;
        public String article_sys03;
        public String article_thumb;
        public String plate_id;
        public String plate_name;
        public String plate_icon;
        public String plate_desc;
        public String plate_seo_title;
        public String plate_seo_description;
        public String plate_seo_keywords;
        public String plate_sort;
        public String month;
        public String article_relays;
        public String article_share_reads;
        public String article_name;
        public String article_power;
        public String plate_class;
        public String plate_link;
        public String plate_target;
        public String plate_status;
        public String plate_sys03;
        public String plate_sys04;
        public String plate_style;
    }

    public class ChannelItem implements Serializable {

        public String name;
        public String link;
    }

    public class AdsItem implements Serializable {

        public String sort;
        public String title;
        public String image;
        public String content;
        public String link;
    }
}
