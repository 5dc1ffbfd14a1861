/*
 * Holds a code, message and success flag, with a nested Data that repeats code and msg alongside
 * two strings.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

public class PayInfoModel {

    public int code;
    public String message;
    public Data data;
    public boolean success;

    public class Data {

        public String payinfo;
        public String data;
        public int code;
        public String msg;
    }
}
