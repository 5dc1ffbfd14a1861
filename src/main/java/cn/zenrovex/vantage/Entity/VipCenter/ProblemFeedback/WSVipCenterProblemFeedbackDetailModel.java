/*
 * Holds a code, msg and Data. Data carries the wo_ fields, image string lists, a list of DataItem
 * entries and an Evaluate with one text field. Data and DataItem extend BaseModel; Evaluate does
 * not.
 */
package cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback;

import cn.zenrovex.vantage.Entity.BaseModel;

import java.util.List;

public class WSVipCenterProblemFeedbackDetailModel {

    public int code;

    public String msg;

    public Data data;


    public class Data extends BaseModel{

        public String state;

        public String point;

        public String wo_id;

        public String wo_title;

        /**
         * wo_time is a long here, whereas the list model holds wo_time as a String.
         */
        public long wo_time;

        public String wo_content;

        public String wo_state;

        public List<String> wo_content_img;

        public List<DataItem> data;

        public Evaluate evaluate;


        public class DataItem extends BaseModel {

            public String content_id;

            public String content;

            public long content_time;

            public String adminname;

            public String content_type;

            public String member_uid;

            public String wo_id;

            public List<String> content_img;
        }


        public class Evaluate {

            public String text;
        }
    }
}
