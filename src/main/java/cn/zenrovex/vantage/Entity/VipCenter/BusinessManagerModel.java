/*
 * Holds the business manager overview: a status code, a message and Data with a balance, a state,
 * the service contact, a flat product list and a category list whose entries each hold their own
 * product list. Every class implements Serializable; the inner classes keep a hidden reference to
 * their enclosing object, and because the outer classes are Serializable too, that reference can
 * be written out along with them.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessManagerModel implements Serializable {

    public Data data;
    public int code;
    public String msg;

    /**
     * ProductsItem is also the element type of ProductRenewModel.Data.ListItem.products, so
     * changing its fields changes both responses.
     */
    public class ProductsItem implements Serializable{
        public String btime;
        public String child_content;
        public String codedetail;
        public String companyid;
        public String contractcode;
        public String customerid;
        public String customername;
        public String day;
        public int deliver;
        public String etime;
        public String expect;
        public String format_serviceendtime;
        public int have_electronic;
        public int isShowAdmin;
        public int is_apply_electronic;
        public int iscanrenew;
        public int ishaveconnect;
        public int kid;
        public String pcateid;
        public String pcatename;
        public String pcatetopname;
        public String pdfName;
        public String pdfUrl;
        public String pname;
        public String productcodeid;
        public String productionimg;
        public String productionphoneimg;
        public String projectname;
        public String renew;
        public String salecodeid;
        public String saleprice;
        public String serviceendtime;
        public String sourcetype;
        public int state;
        public String statusM;
        public String xufei;
        public String yx;
    }

    public class Data implements Serializable{

        public Service service;
        public float balance;
        public int state;
        /**
         * Category entries carry their own products lists, separate from the flat products field;
         * nothing here links the two or keeps them in sync.
         */
        public ArrayList<CategoryItem> category;
        public ArrayList<ProductsItem> products;
        public class Service implements Serializable{
            public String REALNAME;
            public String photo;
            public int start;
            public String Tel;
            /**
             * This field uses ProductRenewModel's CompapnyInfo, not the nested CompapnyInfo below,
             * which is a separate type with the same three fields.
             */
            public ProductRenewModel.Data.Service.CompapnyInfo compapnyInfo;
            public String employeeid;
            public class CompapnyInfo implements Serializable{
                public String lng;
                public String lat;
                public String addr;
            }
        }

        public class CategoryItem implements Serializable{

            public String codeid;
            public String catename;
            public ArrayList<ProductsItem> products;

        }

    }
}
