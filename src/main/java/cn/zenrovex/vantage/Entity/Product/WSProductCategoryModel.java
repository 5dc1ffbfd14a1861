/*
 * Holds a product category tree two levels deep: a status code, a message and a list of top-level
 * entries, each carrying its own list of child entries with the same string fields.
 */
package cn.zenrovex.vantage.Entity.Product;

import java.util.List;

public class WSProductCategoryModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    /**
     * Nearly every field is a String, including ids, sort order and status, so any numeric
     * comparison or sort on them has to parse first; a value that is never set stays null.
     */
    public class DataItem {
        public String plate_class;
        public String plate_pid;
        public String plate_id;
        public String plate_style;
        public String plate_name;
        public String text;
        public String plate_link;
        public String plate_target;
        public String id;
        public String plate_desc;
        public String plate_icon;
        public String plate_seo_title;
        public String plate_seo_keywords;
        public String plate_seo_description;
        public String plate_status;
        public String plate_sort;
        public String plate_sys01;
        public String plate_sys02;
        public String plate_sys03;
        public String plate_sys04;
        public String mx;
        /**
         * ChildrenItem repeats the parent's fields but has no children list of its own, so the
         * tree stops at this second level.
         */
        public List<ChildrenItem> children;
        /**
         * Local selection flag that starts false on creation; child entries carry no such flag, so
         * selection is tracked only on top-level entries.
         */
        public boolean isSelected = false;

        public class ChildrenItem {
            public String plate_class;
            public String plate_pid;
            public String plate_id;
            public String plate_style;
            public String plate_name;
            public String text;
            public String plate_link;
            public String plate_target;
            public String id;
            public String plate_desc;
            public String plate_icon;
            public String plate_seo_title;
            public String plate_seo_keywords;
            public String plate_seo_description;
            public String plate_status;
            public String plate_sort;
            public String plate_sys01;
            public String plate_sys02;
            public String plate_sys03;
            public String plate_sys04;
            public String mx;

        }
    }
}
