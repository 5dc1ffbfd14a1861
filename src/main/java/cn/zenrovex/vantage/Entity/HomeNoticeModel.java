/*
 * Reply to home/notice; HomeFragment hands the whole model to its notice row (type 3).
 */
package cn.zenrovex.vantage.Entity;

import java.util.List;

public class HomeNoticeModel extends BaseModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    public static class DataItem {
        public String message_title;
    }
}
