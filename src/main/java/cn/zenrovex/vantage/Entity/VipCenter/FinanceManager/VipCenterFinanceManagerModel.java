/*
 * Holds a code, msg and Data. Data carries count and type strings, a nested FinanceData with total
 * money and per-category items, a list of val/id pairs and three further fields.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

import java.util.List;

public class VipCenterFinanceManagerModel {

    public Data data;
    public int code;
    public String msg;

    public class Data {

        public String count;
        /**
         * Reached as data.data, since both the outer model and Data name this field data.
         */
        public FinanceData data;
        public String type;
        public List<DatasItem> datas;
        public String AVM;
        public int ARi;
        public String WARi;

        public class FinanceData {

            public int customerid;
            public String totalmoney;
            public List<ItemsItem> items;

            public class ItemsItem {

                public String money;
                public String catename;
                public String codeid;
            }
        }

        public class DatasItem {

            public String val;
            public String id;
        }
    }
}
