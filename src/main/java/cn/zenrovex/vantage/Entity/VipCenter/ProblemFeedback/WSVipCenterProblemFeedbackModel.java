/*
 * Holds a code, msg and Data whose res list contains ResItem entries. Every ResItem field is a
 * String, wo_time and len included.
 */
package cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback;

import java.util.List;

public class WSVipCenterProblemFeedbackModel {

    public Data data;

    public int code;

    public String msg;


    public class Data {

        public List<ResItem> res;


        public class ResItem {

            public String state;

            public String wo_id;

            public String wo_title;

            public String wo_time;

            public String wo_content;

            public String wo_state;

            public String len;
        }
    }
}
