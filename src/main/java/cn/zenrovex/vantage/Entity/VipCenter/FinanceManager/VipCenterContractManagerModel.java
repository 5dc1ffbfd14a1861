/*
 * Public-field holder with a top-level code and msg and a Data that carries an int type, an int
 * state and a list of ListItem records. Each ListItem holds one contract's product, customer,
 * price, signing, service-end and PDF fields. Data and ListItem are non-static inner classes, so
 * each instance belongs to an enclosing instance and cannot be created without one.
 */
package cn.zenrovex.vantage.Entity.VipCenter.FinanceManager;

import java.util.List;

/**
 * 合同管理合同列表model
 */
public class VipCenterContractManagerModel {

    public Data data;
    public int code;
    public String msg;

    public class Data {

        public int type;
        public int state;
        public List<ListItem> list;

        public class ListItem {

            public int kid;
            public String companyid;
            public String customerid;
            public String pcateid;
            public String projectname;
            public int is_apply_electronic;
            /**
             * saleprice is kept as a String, so any arithmetic on it needs parsing first.
             */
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
            public String order_id;
            public String sourcetype;
            public int have_electronic;
            public int iscanrenew;
            public String productionimg;
            public String productionphoneimg;
            public String pdfName;
            public String pdfUrl;
            public String sign_time;
            public String sign_state;
            public String serviceendtime;
            public int isShowAdmin;
            public int type;
            public String customer_remark;
            public String customername;
        }
    }
}
