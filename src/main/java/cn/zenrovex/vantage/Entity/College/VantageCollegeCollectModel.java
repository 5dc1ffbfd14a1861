/*
 * Describes a status-plus-data response whose data wraps a list of entries. Each entry pairs
 * record-level strings such as member_uid, time, histime, type and year with a nested DataItem of
 * course fields. The classes hold public fields only, with no constructors or methods, so callers
 * read them by walking code, then data, then data.list, then each entry's data. Apart from code,
 * every value is a String, so numbers, flags and times must be parsed where they are used.
 */
package cn.zenrovex.vantage.Entity.College;

import java.util.List;

/**
 * Fields left unfilled keep Java defaults: code is 0, and msg and data are null. A caller must
 * check data and data.list for null before iterating, since an absent list is not the same as an
 * empty one.
 */
public class VantageCollegeCollectModel {
    /**
     * 返回状态
     */
    public int code;
    /**
     * 返回消息
     */
    public String msg;
    /**
     * 返回数据
     */
    public Data data;

    /**
     * Data is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * VantageCollegeCollectModel. Code outside the class must create one as model.new Data()
     * rather than new Data().
     */
    public class Data {
        /**
         * 列表数据
         */
        public List<ListItem> list;

        /**
         * ListItem has its own id and time, separate from the id and time inside its DataItem, so
         * code that needs one of them must read it from the level it means. The two are filled
         * independently and nothing here keeps them equal.
         */
        public class ListItem {
            /**
             * id
             */
            public String id;
            /**
             * clsid
             */
            public String clsid;
            /**
             * 会员ID
             */
            public String member_uid;
            /**
             * 课程数据
             */
            public DataItem data;
            /**
             * 时间
             */
            public String time;
            /**
             * 历史时间
             */
            public String histime;
            /**
             * md
             */
            public String md;
            /**
             * type
             */
            public String type;
            /**
             * 年份
             */
            public String year;

            /**
             * DataItem keeps sortable and numeric values such as sort, price and timelong as
             * strings, so ordering them with String.compareTo is lexicographic: "10" sorts before
             * "9". Parse them, for example with Integer.parseInt(sort), before comparing or
             * adding.
             */
            public class DataItem {

                /**
                 * id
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
                /**
                 * 标题
                 */
                public String title;
                /**
                 * 名称
                 */
                public String name;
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
                 * 时长
                 */
                public String timelong;
                /**
                 * 标签
                 */
                public String vdtag;
                /**
                 * vname
                 */
                public String vname;
                /**
                 * hard
                 */
                public String hard;
                /**
                 * 缩略图
                 */
                public String himg;
                /**
                 * 课程分类
                 */
                public String clsids;
                /**
                 * sort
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
                /**
                 * 是否可用
                 */
                public String isactive;
                /**
                 * issend_msg
                 */
                public String issend_msg;
                /**
                 * 是否评论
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
                 * 课程难度
                 */
                public String attr;
                /**
                 * 内容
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
                 * 价格类型
                 */
                public String ctype;
                /**
                 * 系列课id
                 */
                public String series_ids;
                /**
                 * 观看状态
                 */
                public String state;
                /**
                 * sees
                 */
                public String sees;
            }
        }
    }
}
