/*
 * Holds renewal data: a status code, a message and Data with a balance, the service contact and a
 * list of groups, each with an id and a name and holding BusinessManagerModel product entries.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductRenewModel implements Serializable{

    public int code;
    public String msg;
    public Data data;
    public class Data implements Serializable{

        public Service service;
        public float balance;
        public ArrayList<ListItem> list;
        public class Service implements Serializable{

            public String REALNAME;
            public String photo;
            public String Tel;
            public int start;
            public CompapnyInfo compapnyInfo;
            public String employeeid;
            /**
             * This CompapnyInfo is also the type of BusinessManagerModel's service compapnyInfo
             * field, so changes to it affect both models.
             */
            public class CompapnyInfo implements Serializable{

                public String lng;
                public String lat;
                public String addr;
            }
        }

        public class ListItem implements Serializable{

            public int id;
            public String name;
            public ArrayList<BusinessManagerModel.ProductsItem> products;

        }
    }
}
