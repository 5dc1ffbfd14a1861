package cn.zenrovex.vantage.IndustryCircle;

import cn.zenrovex.vantage.Home.HomeBannerWebActivity;

/**
 * 行业圈网页：与 HomeBannerWebActivity 同一网页界面（extras url, title）
 */
public class IndustryWebActivity extends HomeBannerWebActivity {
}
