/*
 * Holds a list of coupons with a status code and a message; each entry has a local expand flag and
 * a numeric state alongside its String text fields.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class VipCenterMyCouponModel {

    public String msg;
    public int code;
    public List<DataItem> data;
    public class DataItem {

        /**
         * Starts non-null on creation, unlike the other String fields, which start as null.
         */
        public String o_preferential_type = "";
        public boolean isExpand = false;
        public String facevalue;
        public String codeid;
        public String ltime;
        public String o_codeid;
        public String couponNumber;
        public String channelText;
        public String couponName;
        public String stateText;
        public String instructions;
        public String useTime;
        public String ultimateNumber;
        public int state;
    }
}
