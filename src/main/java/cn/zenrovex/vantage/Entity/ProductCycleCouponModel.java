/*
 * Holds a code, a message and a data payload with a res list and a coupons list, where each res
 * entry carries its own rules list. Every nested class is non-static, so creating a RulesItem with
 * new needs a ResItem, a Data and an outer instance first.
 */
package cn.zenrovex.vantage.Entity;

import java.util.List;

//产品模块周期数据model
public class ProductCycleCouponModel {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public List<ResItem> res;

        public List<CouponsItem> coupons;

        public class ResItem {
            public String pname;
            public String itname;
            public String renewtime;
            /**
             * p_name is a separate field from pname, and each is set on its own.
             */
            public String p_name;
            public String starttime;//起始时间

            public List<RulesItem> rules;


            public class RulesItem {
                public String itname;
                public String id;
                public int saleprice;
                public String salenum;
            }
        }

        public class CouponsItem {
            public String ou_codeid;
            public String o_codeid;
            public String o_full_reduction;
            public String o_preferential_type;
            public String o_face_value;
            public String msg;
        }
    }
}
