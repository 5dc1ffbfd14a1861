/*
 * Public-field holder for a Data with a double money, int customer and company ids, a String total
 * and a flow list of FlowItem records. Each FlowItem keeps every value as a String, amounts
 * included.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

import java.util.List;

public class VipCenterFinanceManagerListModel {

    public Data data;
    public int code;
    public String msg;

    public class Data {

        /**
         * money is a double while total is a String, so comparing them needs total parsed first.
         */
        public double money;
        public int customerid;
        public int companyid;
        public String total;
        public List<FlowItem> flow;

        public class FlowItem {

            public String now_remain;
            public String projectname;
            public String company;
            public String productname;
            public String instead_company;
            public String method;
            public String operator;
            public String contractpirce;
            public String company_virtual_income;
            public String customer_virtual_income;
            public String customermain;
            public String contractid;
            public String contractcode;
            public String format_ctime;
            public String contractcodeid;
            public String type;
            public String saleType;
            public String crashtype;
            public String bankincome;
        }
    }
}
