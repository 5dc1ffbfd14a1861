/*
 * Holds account settings: a status code, a message and Data with wxInfo, our and user_state
 * records, an operators String and a list of customer entries.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.util.List;

public class VipCenterSettingModel {

    public Data data;
    public String msg;
    public int code;
    public class Data {

        public WxInfo wxInfo;
        public Our our;
        public User_state user_state;
        public String operators;
        public List<CustomerItem> customer;
        /**
         * WxInfo and User_state declare the same nine String fields but are distinct types, so
         * values move between them only by copying each field.
         */
        public class WxInfo {

            public String member_uid;
            public String check_email_state;
            public String check_phone_state;
            public String check_wx_state;
            public String safe_point;
            public String check_certifacation;
            public String check_safeask_state;
            public String id;
            public String des;
        }

        /**
         * Our shares some field names with those two records and adds customerid, member_email,
         * is_zhu and member_subject.
         */
        public class Our {

            public String is_zhu;
            public String member_uid;
            public String des;
            public String check_phone_state;
            public String check_safeask_state;
            public String id;
            public String customerid;
            public String member_email;
            public String member_subject;
        }

        public class User_state {

            public String member_uid;
            public String check_email_state;
            public String check_phone_state;
            public String check_wx_state;
            public String safe_point;
            public String check_certifacation;
            public String check_safeask_state;
            public String id;
            public String des;
        }

        public class CustomerItem {

            public String companyid;
            public String customerid;
            public String operators_uid;
            public String customername;
            /**
             * role is a String here but an int in VipCenterAllUserModel's ResItem and in
             * VipCenterUserItemModel's Data, so code that handles role across them has to convert.
             */
            public String role;
            public String name;
        }
    }
}
