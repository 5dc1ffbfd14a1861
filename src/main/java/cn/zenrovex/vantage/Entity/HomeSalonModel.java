package cn.zenrovex.vantage.Entity;

import java.util.List;

public class HomeSalonModel extends BaseModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    public static class DataItem {
        /**
         * Passed as the String extra solon_id to the salon detail screen.
         */
        public String id;
        public String salon_title;
        /**
         * Start time in seconds since the epoch.
         */
        public long atime;
        public String salon_thumb;
    }
}
