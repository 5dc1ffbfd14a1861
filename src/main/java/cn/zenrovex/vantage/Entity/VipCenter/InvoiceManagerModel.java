/*
 * Holds the invoice manager response: a status code, a message and Data with a total, a contract
 * list, a Cdata block, address entries and a rise list of Strings. Cdata repeats the contract list
 * along with its own nums count.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class InvoiceManagerModel {

    public Data data;
    public String msg;
    public int code;
    /**
     * Data is static, so it can be created without an InvoiceManagerModel, but DataItem, Cdata and
     * AddressItem are inner classes and each needs a Data instance to be created.
     */
    public static class Data {

        /**
         * total is a String while Cdata.nums is an int, so comparing counts needs a parse; nothing
         * here keeps nums equal to the size of its list.
         */
        public String total;
        public Cdata cdata;
        public List<DataItem> data;
        public List<AddressItem> address;
        public List<String> rise;
        public class DataItem {

            public String c_contractcode;
            public String c_contractpirce;
            public long c_contracttime;
            public String c_ordertype;
            public String c_subject;
            public String cot_catname;
            public String con_state;
            public String con_employee;
            public String crm_customer;
            public String c_customerid;
            public String contract_number;
            public String contractcode;
            public String cot_contractcode;
            public String crm_mobile;
            public String taxpayer_number;
            public int isSpecialSupplement;
            public int isCompany;
        }

        public class Cdata {

            public int nums;
            public List<DataItem> data;

        }

        public class AddressItem {

            public String mob_phone;
            public String true_name;
            public String address;
            public String tel_phone;
            public String city;
            public String county;
            public String province;
            public String is_default;
            public String is_sure_state;
            public String zip_code;
            public String member_uid;
            public String isactive;
            public String area_id;
            public String area_info;
            public String address_id;
        }
    }
}
