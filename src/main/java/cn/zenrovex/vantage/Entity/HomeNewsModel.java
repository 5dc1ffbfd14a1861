package cn.zenrovex.vantage.Entity;

import java.util.List;

public class HomeNewsModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    /**
     * Extends BaseModel, since each article is wrapped alone in a HomeMultiItemEntity.
     */
    public static class DataItem extends BaseModel {
        public String article_title;
        public String article_desc;
        public String article_thumb;
    }
}
