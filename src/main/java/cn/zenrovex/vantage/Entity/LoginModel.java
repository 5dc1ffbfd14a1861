package cn.zenrovex.vantage.Entity;

/**
 * The server's answer to a login: the user that the "users" preferences keep.
 */
public class LoginModel extends BaseModel {

    public int code;
    public String msg;
    public User data;

    public static class User {
        public String uid;
        public String uname;
        public String phone;
        public String companyid;
        public String customerid;
        public String admin_uid;
        public String kefu_im_id;
        public String kefu_im_name;
        public String himg;
    }
}
