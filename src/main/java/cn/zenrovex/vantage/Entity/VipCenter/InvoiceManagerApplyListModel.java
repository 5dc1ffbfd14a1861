/*
 * Holds a status code, the money and info Strings and a list of contract entries, each with a
 * local selection flag that starts false.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class InvoiceManagerApplyListModel {
    public String money;
    public String info;

    public int code;
    public List<DataItem> data;
    public class DataItem {

        public boolean isSelected = false;
        public String c_contractcode;
        public String c_contractpirce;
        /**
         * c_contracttime is a String here but a long in InvoiceManagerModel's DataItem, which
         * otherwise has the same contract fields.
         */
        public String c_contracttime;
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
}
