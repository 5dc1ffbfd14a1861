/*
 * Holds a response made of a status code, a message and a Data payload that groups five separate
 * lists of item records, one list for each item kind.
 */
package cn.zenrovex.vantage.Entity.Home;

import java.util.List;

public class SystemMessageModel {

    public Data data;
    public int code;
    public String msg;
    /**
     * Data and its item classes are inner, not static, so each instance is tied to an enclosing
     * instance of the class around it and cannot be created without one.
     */
    public class Data {
        public List<MsgItem> msg;
        public List<SpeedItem> speed;
        public List<ServiceItem> service;
        public List<PointItem> point;
        public List<GrowItem> grow;

        public class GrowItem {
            public long time;
        }

        public class PointItem {
            public String creattimeStr;
        }

        public class ServiceItem {
            public String empname;
            public String catename;
            public long visittime;
            public String visittypename;
        }

        public class SpeedItem {
            public String content;
            public String data;
        }

        public class MsgItem {
            public long message_time;
            public String message_body;
        }
    }
}
