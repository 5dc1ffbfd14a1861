/*
 * Holds a list of user entries under data.res with a status code and a message; role is the only
 * int field in an entry.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class VipCenterAllUserModel {

    public Data data;
    public String msg;
    public int code;

    public class Data {
        public List<ResItem> res;

        public class ResItem {

            public String companyid;
            public String customerid;
            public String operators_uid;
            public String customername;
            public int role;
            public String name;
        }
    }
}
