/*
 * Holds VIP rights: data has a Res record with integral values, interest strings, the next level
 * and the full privilege list, plus int counters and a list of wzkc entries. It declares only data
 * and inherits the rest from BaseModel.
 */
package cn.zenrovex.vantage.Entity.VipCenter;

import cn.zenrovex.vantage.Entity.BaseModel;
import cn.zenrovex.vantage.Entity.VipCenterModel;

import java.util.List;

public class VipCenterVipRightsModel extends BaseModel{

    public Data data;

    public class Data {

        public Res res;
        public int type;
        public int wfcount;
        public int ee;
        /**
         * Elements are VipCenterModel.Data.KcItem, not the WzkcItem class declared below.
         */
        public List<VipCenterModel.Data.KcItem> wzkc;

        public class Res {

            /**
             * The integral values are Strings here while Next holds integrale and integrals as
             * ints, so comparing the current and next level values needs a parse.
             */
            public String integral;
            public String integrale;
            public String integrals;
            public List<String> interest;
            public Next next;
            public String levelinfo;
            public List<VipCenterModel.Data.Privilege.NowlistItem> allList;

            public class Next {

                public String levelname;
                public int integrale;
                public int integrals;
            }
        }


        public class WzkcItem {

            public String article_title;
            public String article_id;
            public String article_sort;
            public String article_time;
            public String article_keyword;


            public String ac_id;
            public String isactive;
            public String hits;
            public String isnew;
            public String article_url;
            public String original;
            public String iconcode;


            public String article_content;
            public String comment;
            public String desc;
            public String istop;
            public String article_button;

            public String article_show;
            public String article_himg;
        }
    }
}
