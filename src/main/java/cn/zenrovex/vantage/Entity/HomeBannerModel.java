package cn.zenrovex.vantage.Entity;

import java.util.List;

/**
 * Home ad groups: data[0] the top banner, data[1] and data[2] the small banners, data[3] the lower
 * banner.
 */
public class HomeBannerModel extends BaseModel {

    public int code;
    public String msg;
    public List<DataItem> data;

    public static class DataItem {
        public List<Ads_settingItem> ads_setting;
    }

    public static class Ads_settingItem {
        public String image;
        public String link;
        public String title;
    }
}
