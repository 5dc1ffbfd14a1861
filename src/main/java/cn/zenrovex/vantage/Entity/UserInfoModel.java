/*
 * Holds a user record as a userModel under data, alongside whatever BaseModel supplies; unlike the
 * public-field models nearby, each field here sits behind a getter and setter. getData returns
 * null until data is filled, so callers must null-check before reaching into it.
 */
package cn.zenrovex.vantage.Entity;

public class UserInfoModel extends BaseModel {

    private userModel data;
    /**
     * Non-static inner class: creating one with new needs an existing UserInfoModel, written as
     * outer.new userModel().
     */
    public class userModel {
        /**
         * 用户头像
         */
        private String himg;

        public String getHimg() {
            return himg;
        }

        public String getUname() {
            return uname;
        }

        public String getUid() {
            return uid;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getCustomerid() {
            return customerid;
        }

        /**
         * 用户昵称
         */
        private String uname;

        /**
         * 用户id
         */
        private String uid;

        /**
         * 用户公司id
         */
        private String companyid;

        /**
         * 客户id
         */
        private String customerid;
        /**
         * phone, operators_uid and admin_uid are plain Strings with no format check; each stays
         * null until its setter runs.
         */
        private String phone;//电话号码
        private String operators_uid;
        private String admin_uid;

        public void setHimg(String himg) {
            this.himg = himg;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
        public String getOperators_uid() {
            return operators_uid;
        }

        public String getAdmin_uid() {
            return admin_uid;
        }

        public void setOperators_uid(String operators_uid) {
            this.operators_uid = operators_uid;
        }

        public void setAdmin_uid(String admin_uid) {
            this.admin_uid = admin_uid;
        }
    }

    public userModel getData() {
        return data;
    }

    public void setData(userModel data) {
        this.data = data;
    }
}
