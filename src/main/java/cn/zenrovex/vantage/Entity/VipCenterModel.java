/*
 * Models the member-centre payload as a code, a message and one Data object that groups member
 * details, a flow log, a featured product, ad, order, reading and course lists, and privilege
 * tiers. Every type is a non-static inner class of public fields with no logic, so nothing
 * validates values or sets defaults beyond Java's own: unset Strings and lists are null, unset
 * ints and longs are 0. VipCenterMultiItemEntity carries a whole VipCenterModel, not a single
 * section of it.
 */
package cn.zenrovex.vantage.Entity;

import java.util.List;

public class VipCenterModel {

    public int code;
    public String msg;
    public Data data;

    /**
     * Each list or object field stays null until assigned, so a section that is never filled must
     * be checked for null, not for emptiness.
     */
    public class Data {
        public Member member;
        public Flowlog flowlog;
        public Fproduct fproduct;

        public List<AdsItem> ads;
        public List<OrderItem> order;
        public Privilege privilege;

        public List<ReadItem> read;

        public List<KcItem> kc;

        /**
         * list holds bare Strings while nowlist holds full NowlistItem records; they are separate
         * fields and nothing keeps them the same length.
         */
        public class Privilege {

            public List<String> list;

            public Next next;

            public List<NowlistItem> nowlist;

            /**
             * integrale and integrals are ints, so an unset value reads as 0 rather than null.
             */
            public class Next {
                public int integrale;
                public int integrals;
                public String levelname;
            }

            /**
             * Every NowlistItem field, including id and flag-like ones such as isactive and istop,
             * is a String, so comparisons on them must be string comparisons, not numeric ones.
             */
            public class NowlistItem {
                public String active;
                public String ios_no_ico;
                public String ios_img_yes;
                public String iconimg;
                public String cycletime;
                public String technological;
                public String istop;
                public String remarks;
                public String id;
                public String ios_yes_ico;
                public String beforetime;
                public String intervalunit;
                public String ios_img_no;
                public String imgcolor;
                public String executions;
                public String passive;
                public String codeid;
                public String insidename;
                public String grayiconimg;
                public String isactive;
                public String name;
                public String icon;
            }
        }

        public class AdsItem {
            public String sort;
            public String content;
            public String image;
            public String title;
            public String link;
        }

        /**
         * xufei and gifts are the only int fields here and read 0 when unset; level and ye are
         * Strings.
         */
        public class Member {
            public String member_company;
            public String uname;
            public String phone;
            public String truename;
            public String member_subject;
            public String member_avatar;
            public String level;
            public String ye;
            public String himg;
            public int xufei;
            public int gifts;
        }

        /**
         * Fproduct has article_description but no desc, ReadItem has desc but no
         * article_description, and KcItem has both, so the three types aren't interchangeable.
         */
        public class Fproduct {
            public String iconcode;
            public String article_content;
            public String article_himg;
            public String article_id;
            public String article_keyword;
            public String article_url;
            public String comment;
            public String ac_id;
            public String article_description;
            public String article_button;
            public String article_title;

            public String isnew;
            public String original;
            public String article_sort;
            public String article_time;
            public String article_show;
            public String isactive;
            public String hits;
            public String istop;
        }

        public class ReadItem {
            public String iconcode;
            public String desc;
            public String article_content;
            public String article_himg;
            public String article_id;
            public String article_keyword;
            public String article_url;
            public String comment;
            public String ac_id;

            public String article_button;
            public String article_title;
            public String isnew;
            public String original;
            public String article_sort;
            public String article_time;
            public String article_show;
            public String isactive;
            public String hits;
            public String istop;
        }

        public class KcItem {
            public String iconcode;
            public String desc;
            public String article_content;
            public String article_description;
            public String article_himg;
            public String article_id;
            public String article_keyword;
            public String article_url;
            public String comment;
            public String ac_id;

            public String article_button;
            public String article_title;
            public String isnew;
            public String original;
            public String article_sort;
            public String article_time;
            public String article_show;
            public String isactive;
            public String hits;
            public String istop;
        }

        /**
         * isbinduser is the only int in Flowlog; starttime and endtime are Strings here, unlike
         * btime and serviceendtime in OrderItem, which are longs.
         */
        public class Flowlog {
            public String endtime;
            public String nodeName;
            public String starttime;
            public String allusetime;
            public String opempname;
            public String jobname;
            public String isover;
            public int isbinduser;
        }

        /**
         * Defaults matter here: an unset deliver, ishaveconnect or have_electronic is 0, which by
         * the field comments means not shown, not connected and a paper contract.
         */
        public class OrderItem {
            public String contractcode;
            public int deliver;//1顯示綁人 0 不顯示
            public String day;
            public int isShowAdmin;
            public int ishaveconnect;//是否接通som接口 1接通 0 未接通
            public int have_electronic;//1 电子合同 0纸质合同

            public long btime;
            public String child_content;
            public String codedetail;
            public String companyid;
            public String customerid;
            public String customername;

            public String format_serviceendtime;//有效期

            public int is_apply_electronic;
            public int iscanrenew;
            public int kid;
            public String pcateid;
            public String pcatename;
            public String pcatetopname;//产品名称(1v多)
            public String pdfName;
            public String pdfUrl;
            public String pname;//产品名单(可能存在多个)
            public String productionimg;
            public String productionphoneimg;
            public String projectname;
            /**
             * saleprice is a String here, unlike the int saleprice in ProductCycleCouponModel's
             * RulesItem.
             */
            public String saleprice;
            /**
             * serviceendtime holds a long and format_serviceendtime a String; they are separate
             * fields, so setting one leaves the other unchanged.
             */
            public long serviceendtime;  //有效期
            public String sourcetype;
            public int state;
            public String statusM;
            public String schedule_url;//进度
            public String help_url;//帮助文档

            public String productcodeid;
            public String salecodeid;
        }
    }
}
