/*
 * Holds a list of orders under data.list with a status code and a message; each entry keeps its
 * three amounts as floats and contracttime as a long.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;
import java.util.List;

public class VipCenterOrderManagerModel {

    public Data data;
    public String msg;
    public int code;
    public class Data {
        public List<ListItem> list;
        public class ListItem implements Serializable{

            public String codedetail;
            public String customerid;
            public String companyid;
            public long contracttime;
            public String contractcode;
            public float contractmoney;
            public float waitpay;
            public float arrivemoney;
            public String th;
        }
    }
}
