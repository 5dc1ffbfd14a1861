/*
 * Holds a list of prize entries with a status code and a message; valid_time, a long, is the only
 * field in an entry that is not a String.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class VipCenterMyPrizeModel {

    public int code;
    public String msg;
    public List<DataItem> data;
    public class DataItem {

        public String prizetype;
        public String type;
        public String state;
        public String delivernum;
        public String time;
        public String himg;
        public String code;
        public String ltime;
        public String prizename;
        public long valid_time;
        public String id;
        public String yxq;
        public String luckid;
    }
}
