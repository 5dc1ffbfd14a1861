/*
 * Describes an article-list response: code and msg sit beside a list of DataItem article records
 * whose fields are all Strings. DataItem has the same fields as ArticleItem in WSCollegeHomeModel
 * but does not extend BaseModel, so the two types are not interchangeable.
 */
package cn.zenrovex.vantage.Entity.College;

import java.util.List;

public class WSCollegeDryGoodsModel {
    public int code;
    public String msg;
    public List<DataItem> data;

    public class DataItem {

        public String article_id;
        public String ac_id;
        public String article_title;
        public String article_content;
        public String article_url;
        public String article_time;
        public String article_himg;
        public String article_keyword;
        public String article_description;
        public String article_show;
        public String article_button;
        public String article_sort;
        public String hits;
        public String isactive;
        public String comment;
        public String istop;
        public String iconcode;
        public String isnew;
        public String original;

    }
}
