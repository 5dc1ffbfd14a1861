/*
 * Holds one business manager detail response: a status code, a message and a Data payload that
 * groups contract, service record, process, plan, visitor, product and staff info objects. Process
 * and product each carry a list of FlowlogItem, and product also lists SaleitemsItem entries. All
 * the nested classes are inner classes of Data, so creating any of them by hand needs a Data
 * instance as the enclosing object.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class BusinessManagerDetailModel {

    public Data data;
    public int code;
    public String msg;
    public class Data {
        public Contract contract;
        public Srow srow;
        public Proce proce;
        public Plan plan;
        public Visitor visitor;
        public Product product;
        public Sinfo sinfo;
        /**
         * Visitor counts are held as Strings, so totals or comparisons across today, yesterday and
         * the month fields need parsing first.
         */
        public class Visitor {
            public String today;
            public String month_pv;
            public String yesterday;
            public String lastmonth_pv;
            public String total;
        }


        public class Plan {

            public String product;
            public String uptime;
            public String orderweight;
            public String mrs2;
            public String himg;
            public String id;
            public String desc;
            public String pid;
            public String isshow;
            public String classname;
            public String level;
            public String des;
            public String bossids;
            public String istop;
            public String keys;
            public String title;

        }

        /**
         * Proce keeps prices, dates and counts as Strings, unlike Product below, which uses long
         * for begindate and float for salemoney.
         */
        public class Proce {

            public String productname;
            public String codeid;
            public String buyordertype;
            public String discount_price;
            public String productcodeid;
            public String ou_codeid;
            public String overback;
            public String projectname;
            public String employeeid;
            public String isgaiban;
            public String saletype;
            public String codedetail;
            public String renewprice;
            public String state;
            public String begindate;
            public String connectionproductcodeid;
            public String saleremark;
            public String stag;
            public String origion_price;
            public String enddate;
            public String creattime;
            public String saleproductyearcount;
            public String kidisjc;
            public String relysalecodeid;
            public String renewsnum;
            public String saleproductmonthcount;
            public String rebackmoney;
            public String companyid;
            public String saleproductcontent;
            public String sourcetype;
            public String totalmoney;
            /**
             * Uses the same FlowlogItem type as Product.flowlog, so both lists can be handled by
             * the same code.
             */
            public List<FlowlogItem> flowlog;
            public String organid;

        }

        /**
         * Contract has its own code and msg, separate from the outer response status, so a
         * successful outer code says nothing by itself about this nested result.
         */
        public class Contract {
            public int code;
            public String msg;
            public String url;
        }

        /**
         * Srow's types differ from similar records: catename and visittypename are boolean here,
         * while ServiceItem in the system message model holds them as Strings; visittime is a long
         * while creattime and the other times are ints; id is a String.
         */
        public class Srow {
            public boolean catename;
            public int isdo;
            public String detailtxt;
            public long visittime;
            public String id;
            public String detail;
            public int creattime;
            public int codeid;
            public boolean visittypename;
            public int finish_time;
            public int employeeid;
            public int customerid;
            public int isactive;
            public int companyid;
            public int target_item;
            public int type;
            public int target_id;
            public int dotime;
            public int star;
            public String empname;
            public int ctime;
            public int start;
            public int state;

        }

        /**
         * codeid and kid are ints and begindate and serviceendtruetime are longs, while
         * SaleitemsItem holds serviceendtruetime as a String, so comparing the two needs a
         * conversion.
         */
        public class Product {

            public String mstate;
            public int codeid;
            public String productname;
            public String productcodeid;
            public int kid;
            public int check;
            public long begindate;
            public int ismk;
            public String projectname;
            public long serviceendtruetime;
            public int state;
            public float salemoney;
            public List<SaleitemsItem> saleitems;
            public List<FlowlogItem> flowlog;
        }

        public class Sinfo {

            public String employeeid;
            public String REALNAME;
            /**
             * Typed by the CompapnyInfo declared inside this Data, which is a separate type from
             * the same-named classes in the renew and manager models.
             */
            public CompapnyInfo compapnyInfo;
            public String photo;
            public int start;
            public String Tel;
        }

        public class CompapnyInfo {

            public String addr;
            /**
             * lng and lat are Strings, so any map or distance use has to parse them first.
             */
            public String lng;
            public String lat;
        }

        public class FlowlogItem {

            public String allusetime;
            public String jobname;
            public String starttime;
            public String isover;
            public String nodeName;
            public int isbinduser;
            public String showname;
            public String logStartTime;
        }

        public class SaleitemsItem {

            public String codeid;
            public String pname;
            public String serviceendtruetime;
            public String truename;
        }
    }
}
