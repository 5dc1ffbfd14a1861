package cn.zenrovex.vantage.Entity;

public class IndustrySolonDetailModel extends BaseModel {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public Salon salon;
        public Service service;
        /**
         * Places already taken.
         */
        public int quota;
    }

    public static class Service {
        public String Tel;
    }

    public static class Salon {
        public String id;
        public String salon_title;
        /**
         * Start and end in seconds since the epoch.
         */
        public long atime;
        public long etime;
        public boolean issign;
        /**
         * The place, or the live page's url for a live salon.
         */
        public String salon_address;
        public String salon_thumb2;
        public String salon_author;
        /**
         * 0 sign-up not started, 1 sign-up open, 2 in progress, 3 review, 5 sign-up closed, else
         * ended.
         */
        public int status;
        public int sin_number;
        public int act_number;
        /**
         * "1" is a live salon, anything else offline.
         */
        public String salon_type;
        public String salon_content;
        /**
         * Most places one user may sign up for.
         */
        public int sin_limit;
    }
}
