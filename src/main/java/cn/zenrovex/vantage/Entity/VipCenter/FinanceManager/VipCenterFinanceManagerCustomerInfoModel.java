/*
 * Holds a code, msg and Data. Data nests an Info block of address, member type, phone, name and
 * company, plus reapply and an int order_id.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

public class VipCenterFinanceManagerCustomerInfoModel {

    public Data data;
    public int code;
    public String msg;

    public class Data {

        public Info info;
        public String reapply;
        public int order_id;

        public class Info {

            public String address;
            public String member_type;
            public String member_phone;
            public String member_truename;
            public String member_company;
        }
    }
}
