/*
 * Describes a course-detail response whose Data carries the course's Detail, its Comments with
 * score averages and a comment list, a list of series each holding its own course list, and two
 * course lists that share the TjkcItem type. Every class in the chain implements Serializable and
 * is a non-static inner class, so each nested object keeps a hidden reference to the object that
 * encloses it. Numeric values are split between int and String fields, so the same kind of value
 * may need parsing in one class and not in another.
 */
package cn.zenrovex.vantage.Entity.College;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only data beyond what BaseModel supplies. Because the inner classes are all
 * Serializable, Java serialization of any nested item, such as one CommentItem, also writes its
 * enclosing Comments, Data and this model through the hidden outer references.
 */
public class VantageCollegeCourseDetailModel extends BaseModel implements Serializable {
    /**
     * 返回数据
     */
    public Data data;

    /**
     * tjkc and xgkc hold the same TjkcItem type, so code that handles one list can take the other
     * unchanged. Any of the five members, including each list, is null when not filled.
     */
    public class Data implements Serializable {
        /**
         * 课程详情
         */
        public Detail detail;
        /**
         * 课程评论
         */
        public Comments comments;
        /**
         * 系列课
         */
        public List<SeriesItem> series;
        /**
         * 推荐课程
         */
        public List<TjkcItem> tjkc;
        /**
         * 相关课程
         */
        public List<TjkcItem> xgkc;

        /**
         * error_tips stays null when not filled, so check for null before calling methods such as
         * isEmpty on it.
         */
        public String error_tips;

        /**
         * Detail mixes int, boolean and String fields. The int ones, such as usernums, avgpoint,
         * timer and rlevel, read 0 when not filled, so a real zero cannot be told apart from an
         * absent value.
         */
        public class Detail implements Serializable {
            /**
             * 课程ID
             */
            public String id;
            public int usernums;
            /**
             * 是否收藏
             */
            public String isfav;
            /**
             * 课程平均分
             */
            public int avgpoint;
            public int checkissc;
            /**
             * 课程类型
             */
            public String ctype;
            /**
             * 状态
             */
            public String state;
            /**
             * 主讲人
             */
            public String authorname;
            /**
             * 收费类型
             */
            public String pset;
            /**
             * 时间长度
             */
            public String timelong;
            /**
             * timelong_time is an int kept beside the String timelong. They are separate fields
             * filled independently, and nothing in this class derives one from the other.
             */
            public int timelong_time;
            /**
             * 时间
             */
            public String time;
            /**
             * ismember defaults to false, so an absent value reads the same as an explicit false.
             */
            public boolean ismember;
            /**
             * 更新时间
             */
            public String uptime;
            /**
             * 课程级别
             */
            public String attr;
            /**
             * 视频名称
             */
            public String vname;
            /**
             * classid
             */
            public String classid;
            /**
             * 产品ID
             */
            public String pvid;
            /**
             * price is a String, and a value like "9.9" makes Integer.parseInt throw
             * NumberFormatException. Parse it with Double.parseDouble or BigDecimal before doing
             * arithmetic.
             */
            public String price;
            /**
             * 阅读次数
             */
            public String sees;
            /**
             * 视频ID
             */
            public String vid;
            public String himg;
            public String hard;
            public int timer;
            /**
             * 课程级别
             */
            public int rlevel;
            public String playauth;
            /**
             * pretime is an int here but a String in CourseItem and TjkcItem, so copying it
             * between these classes needs a conversion such as String.valueOf(pretime).
             */
            public int pretime;
            public String series_ids;
            public String sort;
            public String keys;
            public String name;
            /**
             * 简介
             */
            public String des;
            public String isactive;
            public String title;
            public int xuexi;
            public String tg;
            public String issend_msg;
            public String iscomment;
            public String isgrd;
            public String clsids;
            public String content;
            public String contenttype;
            public String productclass;
            /**
             * waterimg is an int here, while the study-plan and home models declare a field of the
             * same name as a String.
             */
            public int waterimg;
            public String waterpos;
        }

        public class SeriesItem implements Serializable {
            public String id;
            public String name;
            public String pro_id;
            public String sclass;
            public String harder;
            public String study_init;
            public String sort;
            public String status;
            public String pid;
            public String desc;
            public String seo_title;
            public String seo_keywords;
            public String seo_description;
            public String time;
            /**
             * course is null rather than empty when the series carries no list, so check it before
             * iterating.
             */
            public List<CourseItem> course;

            /**
             * CourseItem extends BaseModel as well as implementing Serializable. Its fields match
             * TjkcItem's closely, but it adds isend as an int and lacks avgpoint, xuexi, tg and
             * ismember.
             */
            public class CourseItem extends BaseModel implements Serializable {
                /**
                 * 课程ID
                 */
                public String id;
                /**
                 * 产品ID
                 */
                public String pvid;
                /**
                 * 视频ID
                 */
                public String vid;
                public String vdtag;
                /**
                 * 课程标题
                 */
                public String title;
                /**
                 * 课程名称
                 */
                public String name;
                /**
                 * 名称
                 */
                public String vname;
                /**
                 * 关键字
                 */
                public String keys;
                /**
                 * 描述
                 */
                public String des;
                /**
                 * 时间
                 */
                public String time;
                /**
                 * 发布时间
                 */
                public String pretime;
                /**
                 * 更新时间
                 */
                public String uptime;
                /**
                 * 时间长度
                 */
                public String timelong;
                /**
                 * classid
                 */
                public String clsids;
                /**
                 * hard
                 */
                public String hard;
                /**
                 * 缩略图
                 */
                public String himg;
                public String sort;
                /**
                 * 收费类型
                 */
                public String pset;
                /**
                 * 价格
                 */
                public String price;
                /**
                 * isactive
                 */
                public String isactive;
                /**
                 * issend_msg
                 */
                public String issend_msg;
                /**
                 * iscomment
                 */
                public String iscomment;
                /**
                 * isgrd
                 */
                public String isgrd;
                /**
                 * 主讲人
                 */
                public String authorname;
                /**
                 * 课程级别
                 */
                public String attr;
                /**
                 * content
                 */
                public String content;
                /**
                 * contenttype
                 */
                public String contenttype;
                /**
                 * 产品类型
                 */
                public String productclass;
                /**
                 * ctype
                 */
                public String ctype;
                /**
                 * isend is an int here but a String in the recent-study and study-plan detail
                 * models, so comparisons across them need a conversion.
                 */
                public int isend;
                /**
                 * 系列课id
                 */
                public String series_ids;
                public String sees;
            }
        }

        /**
         * page is a String while total is an int, so paging arithmetic must parse page first: for
         * page "2", Integer.parseInt(page) + 1 gives 3.
         */
        public class Comments implements Serializable {
            public String page;
            public int total;
            public Some some;
            public List<CommentItem> comment;

            public class Some implements Serializable {
                public int lavg;
                public int havg;
                public int cavg;
                public int avg;
            }

            public class CommentItem extends BaseModel implements Serializable {
                public String commentid;
                public String commentcontent;
                /**
                 * avgpoint is a String here but an int in Detail and TjkcItem, so the same score
                 * needs parsing in one place and not in the other.
                 */
                public String avgpoint;
                public String member_avatar;
                public String member_truename;
                public String member_uid;
                /**
                 * cmtime is a long, so values past the int limit of 2,147,483,647 fit without
                 * overflow.
                 */
                public long cmtime;
            }
        }

        /**
         * TjkcItem is the element type of both tjkc and xgkc. Unlike CourseItem, it carries
         * avgpoint, xuexi, tg and ismember.
         */
        public class TjkcItem extends BaseModel implements Serializable {
            /**
             * 课程ID
             */
            public String id;
            /**
             * 产品ID
             */
            public String pvid;
            /**
             * 视频ID
             */
            public String vid;
            public String vdtag;
            /**
             * 课程标题
             */
            public String title;
            /**
             * 课程名称
             */
            public String name;
            /**
             * 视频名称
             */
            public String vname;
            /**
             * 关键字
             */
            public String keys;
            /**
             * 描述
             */
            public String des;
            /**
             * 时间
             */
            public String time;
            /**
             * pretime
             */
            public String pretime;
            /**
             * 更新时间
             */
            public String uptime;
            /**
             * 时间长度
             */
            public String timelong;
            /**
             * 课程分类Id
             */
            public String clsids;
            /**
             * 课程级别
             */
            public String hard;
            /**
             * 缩略图
             */
            public String himg;
            /**
             * 排序
             */
            public String sort;
            /**
             * 收费类型
             */
            public String pset;
            /**
             * 价格
             */
            public String price;
            public String isactive;
            public String issend_msg;
            /**
             * 是否评论
             */
            public String iscomment;
            public String isgrd;
            /**
             * 主讲人
             */
            public String authorname;
            /**
             * 课程难度
             */
            public String attr;
            /**
             * content
             */
            public String content;
            /**
             * contenttype
             */
            public String contenttype;
            /**
             * 产品类型
             */
            public String productclass;
            /**
             * ctype
             */
            public String ctype;
            /**
             * 系列课id
             */
            public String series_ids;
            /**
             * 阅读多少次
             */
            public String sees;
            public int avgpoint;
            public int xuexi;
            /**
             * tg starts as an empty string rather than null, so an item built with new has a
             * non-null tg until something assigns it. Detail's tg has no such initializer.
             */
            public String tg = "";
            public boolean ismember;
        }
    }

}
