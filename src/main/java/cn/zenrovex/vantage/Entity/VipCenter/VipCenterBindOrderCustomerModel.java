/*
 * Holds a Data record of customer and contract fields, with a status code plus sign and info next
 * to msg; Data has both joined and underscored spellings of the customer name, link man and link
 * phone fields.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;

public class VipCenterBindOrderCustomerModel implements Serializable{

    public Data data;
    public String msg;
    public int code;
    public int sign;
    public String info;
    public class Data implements Serializable{

        public String contractcode;
        public String customertype;
        public String linkman;
        public String linkphone;
        public String customerid;
        public boolean isconnenct;
        public String companyid;
        public String customername;
        public String customer_name;
        public String link_man;
        public String link_phone;
    }
}
