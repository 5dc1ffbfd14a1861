/*
 * Holds a code, msg and list of DataItem entries, each an int woc_id with woc_name.
 */
package cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback;

import java.util.List;

public class WSVipCenterProblemClassModel {

    public int code;

    public String msg;

    public List<DataItem> data;


    public class DataItem {

        public int woc_id;

        public String woc_name;
    }
}
