/*
 * Wraps a second code and msg inside data, whose own Data carries order_id and contractdetail
 * strings.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

public class VipCenterFinanceManangerContractSuccessModel {

    public SuccessData data;
    public int code;
    public String msg;

    public class SuccessData {

        public int code;
        public String msg;
        public Data data;

        public class Data {

            public String order_id;
            public String contractdetail;
        }
    }
}
