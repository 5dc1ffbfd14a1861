/*
 * Holds a list of invoice headers with msg and a numeric state as status; each entry has the same
 * String fields as the single header in InvoiceHeaderDetailModel.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceManagerHeaderModel {

    public String msg;
    public int state;
    /**
     * Declared as ArrayList rather than List, so anything assigned here must be an ArrayList or a
     * subclass of it.
     */
    public ArrayList<DataItem> data;
    public class DataItem implements Serializable {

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
