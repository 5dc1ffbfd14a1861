/*
 * Outer code and msg wrap a data item with its own code and url.
 */
package cn.zenrovex.vantage.Entity;

public class UploadDataResponseModel {

    public int code;
    public String msg;
    public DataItem data;

    public class DataItem {

        public int code;
        public String url;
    }
}
