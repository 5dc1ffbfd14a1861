/*
 * Holds one invoice header in data, with msg and a numeric state as the status field in place of
 * the code used by most other responses.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;

public class InvoiceHeaderDetailModel {

    public DataItem data;
    public String msg;
    public int state;
    /**
     * Has the same fields as InvoiceManagerHeaderModel.DataItem but is a distinct type, so moving
     * values between them means copying field by field; every field is a String.
     */
    public class DataItem implements Serializable{

        public String suiwuren;
        public String tel;
        public String time;
        public String updatetime;
        public String code;
        public String yyzz;
        public String company_regaddr;
        public String bankaccount;
        public String invhead_id;
        public String company;
        public String isactive;
        public String idcard;
        public String content;
        public String member_uid;
        public String title;
        public String state;
        public String bankname;
        public String type;
        public String invhead_state;
        public String suiwu;
        public String idimg;
        public String himg;
    }
}
