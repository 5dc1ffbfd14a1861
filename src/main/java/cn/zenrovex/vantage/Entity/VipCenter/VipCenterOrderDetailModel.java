/*
 * Holds one order: data wraps project and customer ids, a contract link, the amount still to pay
 * and an inner Data record whose plist holds the order lines.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class VipCenterOrderDetailModel {

    public OrderData data;
    public String msg;
    public int code;
    public class OrderData {

        public String projectname;
        public String customerid;
        public Contract contract;
        public Data data;
        public int companyid;
        public float waitpay;
        public class Contract {

            public String url;
        }

        public class Data {

            public String customerid;
            public int count;
            public String contractcode;
            public long contracttime;
            public String remark;
            public String customername;
            /**
             * contractpirce and waitpay are floats, while every amount and date in PlistItem is a
             * String, so summing the lines against the total needs parsing.
             */
            public float contractpirce;
            public String customermain;
            public List<PlistItem> plist;
            public class PlistItem {

                public String saletype;
                public String totalmoney;
                public String projectname;
                public String begindate;
                public String codeid;
                public String productname;
                public String enddate;
                public String productcodeid;
            }
        }
    }
}
