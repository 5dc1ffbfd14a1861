package cn.zenrovex.vantage.Entity;

import java.util.List;

public class HomeSearchResultModel {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<NewsItem> news;
        public List<GoodsItem> goods;
    }

    public static class NewsItem {
        public String article_title;
        public String article_source;
        /**
         * Publication date text; the list shows its first ten characters.
         */
        public String article_sys01;
        public String article_thumb;
        public String circle_tag;
    }

    public static class GoodsItem {
        public String product_name;
        public String product_desc;
        public String product_logo;
        /**
         * Tags separated by the full-width comma.
         */
        public String plate_seo_keywords;
    }
}
