/*
 * Holds one user: phone, operators_uid, an int role and uname, plus a nested User that holds the
 * customer and company ids.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

public class VipCenterUserItemModel {

    public Data data;
    public String msg;
    public int code;
    public class Data {

        public String member_phone;
        public String operators_uid;
        public int role;
        public User user;
        public String uname;
        public class User {

            public String customerid;
            public String companyid;
        }
    }

}
