/*
 * Describes a category response whose Data lists categories as CateItem and three option lists as
 * ClassItem. Gson's SerializedName is used wherever a key cannot or does not match a field name.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WSCollegeCategoryModel {

    public Data data;
    public String msg;
    public int code;

    public class Data extends BaseModel{
        public List<CateItem> cate;
        public List<ClassItem> level;
        public List<ClassItem> mode;
        /**
         * class is a Java keyword and cannot name a field, so the key "class" is mapped onto
         * aclass.
         */
        @SerializedName("class")
        public List<ClassItem> aclass;

        public class CateItem  {
            public int id;
            public String pid;
            public String des;
            public String title;
            public String level;
            /**
             * The key "classname" fills name; a key spelled "name" is not read into this field.
             */
            @SerializedName("classname")
            public String name;
            public String bossids;
            public String orderweight;
            public String isshow;
            public String product;
            public String himg;
            public String mrs2;
            public String uptime;
            public String keys;
            public String istop;
            public String desc;
            public boolean isSelected = false;
        }

        /**
         * ClassItem is the element type of level, mode and aclass alike, and its isSelected flag
         * starts false.
         */
        public class ClassItem {
            public String name;
            public int id;
            public boolean isSelected = false;
        }

        public class LevelItem {
            public String name;
            public int id;
        }

        public class ModeItem {
            public String name;
            public int id;
        }
    }
}
