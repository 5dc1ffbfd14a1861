/*
 * Public-field holder for a code, msg and Data. Data carries an int typeid, a list of ListItem
 * contract records and a list of CateItem id-name pairs. ListItem pairs a local isSelected flag
 * with contract, customer, product, price and PDF fields. The inner classes are non-static, so
 * each needs an enclosing instance.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

import java.util.List;

public class VipCenterFinanceManagerApplyContractModel {

    public Data data;
    public int code;
    public String msg;

    public class Data {

        public int typeid;
        public List<ListItem> list;
        public List<CateItem> cate;

        public class ListItem {

            /**
             * Starts false, so a new item is unselected until code sets it.
             */
            public boolean isSelected = false;

            public int kid;
            public String companyid;
            public String customerid;
            public String customername;
            public String pcateid;
            public String projectname;
            public String pcatename;
            public String btime;
            public String format_ctime;
            public String pname;
            public String pcatetopname;
            public String productcodeid;
            public String codedetail;
            public String salecodeid;
            public String contractcode;
            public String saleprice;
            public int iscanrenew;
            public String productionimg;
            public String productionphoneimg;
            public String pdfName;
            public String pdfUrl;
            public String sourcetype;
            public int have_electronic;
            public String sign_time;
            public String serviceendtime;
            public int isShowAdmin;
            public int is_apply_electronic;
            /**
             * children is a single String here, not a nested list.
             */
            public String children;
        }

        public class CateItem {

            /**
             * CateItem id is a String, unlike the int typeid on Data.
             */
            public String id;
            public String name;
        }
    }
}
