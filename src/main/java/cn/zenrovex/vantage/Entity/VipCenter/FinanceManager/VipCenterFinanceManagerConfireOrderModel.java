/*
 * Public-field holder whose data is a bare list of ListItem records rather than a wrapper object.
 * Each item combines a selection flag with contract, customer, product, price and PDF fields.
 * ListItem is a non-static inner class, so it needs an enclosing instance to exist.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

import java.util.List;

public class VipCenterFinanceManagerConfireOrderModel {

    public int code;
    public String msg;
    public List<ListItem> data;

    public class ListItem {

        /**
         * Defaults to false, so items start unselected.
         */
        public boolean isSelected = false;
        public int kid;
        public String companyid;
        public String customerid;
        public String pcateid;
        public String projectname;
        public String saleprice;
        public String pcatename;
        public String btime;
        public String pname;
        public String pcatetopname;
        public String productcodeid;
        public String format_ctime;
        public String codedetail;
        public String salecodeid;
        public String contractcode;
        public String customername;
        public int iscanrenew;
        public String productionimg;
        public String productionphoneimg;
        public String pdfName;
        public String pdfUrl;
        public int have_electronic;
        public String sign_time;
        public String serviceendtime;
        public int isShowAdmin;
        public int is_apply_electronic;
        public String sourcetype;
        public String children;
    }
}
