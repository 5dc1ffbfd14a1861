/*
 * Holds a page of login log entries with total, phone and addr, all Strings; the class declares
 * only data and inherits everything else from BaseModel.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

public class VipCenterLoginLogsModel extends BaseModel{

    public Data data;

    public class Data {

        public String total;
        public String phone;
        public String addr;
        public List<DataItem> data;
        public class DataItem extends BaseModel{

            /**
             * log_time is a long, while every other field in the entry is a String.
             */
            public long log_time;
            public String member_type;
            public String member_uid;
            public String fromtype;
            public String log_address;
            public String login_type;
            public String log_id;
            public String state;
            public String member_level;
            public String referrer;
            public String log_ip;
        }
    }
}
