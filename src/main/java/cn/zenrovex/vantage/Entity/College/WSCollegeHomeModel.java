/*
 * Describes a home-page response: Data gathers banners, two course lists typed as TjkcItem, one
 * Dean record and two article lists typed as ArticleItem. All nested classes are non-static inner
 * classes of Data, so each instance keeps a hidden reference to its Data. Fields are public with
 * no logic, and callers check each list for null before iterating.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

/**
 * Extends BaseModel and declares only data, unlike the sibling models that declare code and msg
 * themselves.
 */
public class WSCollegeHomeModel extends BaseModel{

    public Data data;

    public class Data {
        public List<BannerItem> banner;
        public List<TjkcItem> tjkc;
        /**
         * sxkc uses the same TjkcItem element type as tjkc, so one handler can process either
         * list.
         */
        public List<TjkcItem> sxkc;
        /**
         * dean is a single object rather than a list, and it is null when not filled.
         */
        public Dean dean;
        /**
         * suggest and article both hold ArticleItem entries, so the same handling applies to each.
         */
        public List<ArticleItem> suggest;
        public List<ArticleItem> article;

        /**
         * ArticleItem extends BaseModel and has the same String fields as
         * WSCollegeDryGoodsModel.DataItem. hits and article_sort are Strings, so "100" orders
         * before "20" unless they are parsed first.
         */
        public class ArticleItem extends BaseModel{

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

        public class SuggestItem {

        }

        /**
         * Dean's fields are all Strings and stay null when not filled.
         */
        public class Dean {
           public String yz_name;
           public String yz_position;
           public String yz_thumb;
           public String yz_face;
           public String yz_slogan;
           public String yz_slogan_wap;
           public String yz_video;
        }

        public class SxkcItem {
            public String ctype;
            public int xuexi;
            public String hard;
            public int usernums;
            public String content;
            public String timelong;
            public String attr;
            public String productclass;
            public String clsids;
            public String id;
            public String time;
            public String sort;
            public String pset;
            public int avgpoint;
            public String keys;
            public String isactive;
            public String pvid;
            public String vname;
            public String contenttype;
            public String series_ids;
            public String des;
            public String uptime;
            public String pretime;
            public String checkissc;
            public String title;
            public boolean ismember;
            public String isgrd;
            public String sees;
            public String issend_msg;
            public String vdtag;
            public String vid;
            public String himg;
            public String price;
            public String authorname;
            public String iscomment;
            public String name;
        }

        /**
         * TjkcItem here keeps checkissc as a String, while the course-list and recent-study models
         * use an int. Its xuexi, avgpoint and usernums are ints that read 0 when not filled.
         */
        public class TjkcItem extends BaseModel{

            public String waterpos;
            public int xuexi;
            public String ctype;
            public String hard;
            public String classname;
            public String content;
            public String timelong;
            public String attr;
            public String productclass;
            public String clsid;
            public String clsids;
            public String id;
            public String time;
            public String sort;
            public String pset;
            public String pimg;
            public int avgpoint;
            public String keys;
            public String isactive;
            public String pvid;
            public String vname;
            public String contenttype;
            public String series_ids;
            public String des;
            public String uptime;
            public String pretime;
            public String checkissc;
            public String title;
            public boolean ismember;
            public String isgrd;
            public String sees;
            public String issend_msg;
            public String vdtag;
            public String vid;
            public String himg;
            public String price;
            public String othername;
            public String harder;
            public String waterimg;
            public String authorname;
            public String iscomment;
            public String name;
            public String sclass;
            /**
             * tg starts as an empty string rather than null, so an item made with new has a
             * non-null tg until something assigns it.
             */
            public String tg = "";
            public int usernums;
        }

        /**
         * BannerItem does not extend BaseModel, unlike ArticleItem and TjkcItem. sort is a String,
         * so ordering banners by it numerically needs Integer.parseInt(sort).
         */
        public class BannerItem {
            public String id;
            public String name;
            public String imgurl;
            public String mimgurl;
            public String des;
            public String classid;
            public String buttonname;
            public String tagurl;
            public String sort;
            public String time;
            public String uptime;

        }
    }
}
