/*
 * Collects the web page addresses the app opens as shared constants: single strings for individual
 * pages and for base addresses, plus an ordered list of menu page addresses.
 */
package cn.zenrovex.vantage.Util;

import java.util.ArrayList;

/**
 * description：web相关地址常量，方便管理
 * <p/>
 */
public class WebUrls {

    /**
     * Ends in a slash after the id segment, so an id appended directly completes the path.
     */
    public final static String detailUrl = "https://m.member.mall.example/Order/workdetail/id/";//订单详情
    public final static String rightUrl = "https://m.member.mall.example/Right/welfare";//权益说明
    public final static String refeeUrl = "https://m.member.mall.example/Order/due";//续费
    public final static String messagesUrl = "https://m.member.mall.example/Information/index/catid/99";//消息列表
    public final static String couponUrl = "https://m.member.mall.example/Gift/index";//代金券
    public final static String businessUrl = "https://m.member.mall.example/Order/worklist";//商务列表
    public final static String chat_url = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID";//在线客服地址
    /**
     * This and the next two base addresses end in a slash, so a relative path concatenated onto
     * them needs no leading separator.
     */
    public final static String image_base_url = "http://member.mall.example/";//拼接的图片地址
    public final static String web_base_url = "http://m.mall.example/";//商城地址
    public final static String web_member_base_url = "http://m.member.mall.example/";//ucenter地址
    public final static String vantage_college_url = "http://m.xueyuan.mall.example/";//商学院
    public final static String industry_cicle_url = "http://m.mall.example/circle";//行业圈
    public final static String vip_center_url = "http://m.member.mall.example/Index/index";//会员中心
    public final static String products_url = "http://m.mall.example/product.html";//产品详情

    /**
     * Built with an instance initializer inside an anonymous ArrayList subclass. Because final
     * fixes only the reference, the list stays mutable and any change is seen by every caller.
     * Items keep the insertion order shown, so a given position picks the same page on every run.
     */
    public static final ArrayList<String>  menuUrls =new ArrayList<String>(){
        {
      add("https://m.member.mall.example/Order/orderlist");//个人信息
      add("https://m.member.mall.example/Order/worklist");//商务列表
      add("https://m.member.mall.example/Financial/financial");//我的钱包
      add("https://m.member.mall.example/Index/rights");//权益中心
      add("https://m.mall.example/product.html");//产品介绍
      add("https://m.xueyuan.mall.example/");//商学院地址
      add("https://m.member.mall.example/Prize/index");//我的奖品
      add("https://m.member.mall.example/Workorder/index");//客服列表
        }};
}
