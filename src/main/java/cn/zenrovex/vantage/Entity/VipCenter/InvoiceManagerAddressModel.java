/*
 * Holds a list of mailing address entries, with msg and a numeric state for status.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;
import java.util.List;

public class InvoiceManagerAddressModel {

    public String msg;
    public int state;
    public List<DataItem> data;
    public class DataItem implements Serializable {
        /**
         * Local selection flag, false on creation.
         */
        public boolean isSelect=false;

        public String mob_phone;
        public String true_name;
        public String address;
        public String tel_phone;
        public String city;
        public String county;
        public String province;
        public String is_sure_state;
        public String zip_code;
        public String member_uid;
        public String isactive;
        public String area_id;
        public String area_info;
        public String address_id;
        /**
         * is_default is an int here but a String in InvoiceManagerModel's AddressItem, so the two
         * address types cannot be copied directly.
         */
        public int is_default;
    }
}
