/*
 * Robolectric tests that start MainActivity against a local test server with user u1 signed in,
 * open the VIP tab and wait for its eight rows. They lay the list out tall so every row and inner
 * item is bound. The tests then check the texts and colours shown, and where each tap leads. The
 * third test edits the server's JSON document before opening, so the fragment loads the changed
 * data.
 */
package cn.zenrovex.vantage.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;
import cn.zenrovex.vantage.Util.WebUrls;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VipCenterAdapterTest {
    /**
     * tap() returns a web screen as its class name, a space and the url, so this prefix keeps the
     * trailing space.
     */
    private static final String WEB = "HomeBannerWebActivity ";
    private ApiServer server;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, and a signed-in uid, so the fragment's login check loads data
        // instead of starting the login screen.
        server = TestServer.start();
        TestServer.login("u1");
    }

    private void open() throws Exception {
        // setup() runs the activity through create, start and resume. Selecting the VIP tab then
        // shows the fragment, which triggers its login check and load.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(MainActivity.TAB_VIP);
        list = activity.findViewById(R.id.vip_center_list);
        // The load is asynchronous; the test waits until the adapter holds all eight rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
        // Exact 1080 by 20000 px is tall enough for every row to be bound.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View item(int position, int index) {
        // Each row with items keeps them in its own nested RecyclerView with id list_view.
        RecyclerView inner = row(position).findViewById(R.id.list_view);
        return inner.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps the view; gives the started screen's class, and its url if any. */
    private String tap(View view) {
        view.performClick();
        // tap expects a screen to start. The third test checks the no-start case directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The greedy pattern removes everything up to the last dot. For example,
        // "cn.zenrovex.vantage.VipCenter.VipCenterMyCouponActivity" becomes
        // "VipCenterMyCouponActivity".
        String screen = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        return intent.hasExtra("url") ? screen + " " + intent.getStringExtra("url") : screen;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void everyRowShowsTheMembersDataByItsRules() throws Exception {
        open();
        String header = "";
        for (int id : new int[]{R.id.nick_name_tv, R.id.company_name_tv, R.id.vip_level_text_view, R.id.yue_text_view,
                R.id.xufei_text_view, R.id.gift_text_view}) {
            // Each field is followed by a space, which is why the expected header ends with one.
            header += text(row(0), id) + " ";
        }
        assertEquals("13900001111 上海启明贸易有限公司 金牌会员 ￥1280.50 2 3 ", header);
        assertEquals("订单管理", text(item(1, 0), R.id.menu_title));
        // A Glide target tag on the gif view shows an image load was started for it.
        assertNotNull(row(2).findViewById(R.id.gif).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals("即将到期2个 商标注册", text(row(3), R.id.textView12) + " " + text(item(3, 0), R.id.product_name_tv));
        assertEquals("李娜已完成资料审核", ((TextView) ((ViewGroup) row(3).findViewById(R.id.notice_banner)).getChildAt(0)).getText().toString());
        // The first three work items each use their own status colour, on both the status text and
        // the log_view background.
        int[] colours = {0xFFC2A661, 0xFF129A92, Color.RED};
        for (int i = 0; i < 3; i++) {
            assertEquals(colours[i], ((TextView) item(3, i).findViewById(R.id.status_tv)).getCurrentTextColor());
            assertEquals(colours[i], ((ColorDrawable) item(3, i).findViewById(R.id.log_view).getBackground()).getColor());
        }
        // rights: the nowlist entries whose codeid privilege.list holds, at most four
        assertEquals(4, ((RecyclerView) row(4).findViewById(R.id.list_view)).getAdapter().getItemCount());
        // The row title comes first, then the first four item titles, each after a space.
        String rights = text(row(4), R.id.textView13);
        for (int i = 0; i < 4; i++) {
            rights += " " + text(item(4, i), R.id.menu_title);
        }
        assertEquals("钻石会员 400热线 在线咨询 专属客服 限时响应", rights);
        assertEquals("CEO的财务思维", text(item(5, 0), R.id.menu_title));
        assertEquals("您可能关注的产品 企业邮箱", text(row(6), R.id.textView10) + " " + text(item(6, 0), R.id.textView17));
        assertEquals("推荐阅读 三分钟读懂电子签约", text(row(7), R.id.textView10) + " " + text(item(7, 1), R.id.textView18));
    }

    @Test
    public void everyTapReachesItsScreenOrUrl() throws Exception {
        open();
        // Expected results in menu order. Items 4 and 5 open web pages whose urls get the
        // signed-in uid and source=app appended.
        String[] menu = {"VipCenterOrderManagerActivity", "WSProdcutScheduleActivity", "VipCenterFinanceManagerActivity",
                "VipCenterVipRightsActivity", WEB + WebUrls.menuUrls.get(4) + "?uid=u1&source=app",
                WEB + WebUrls.menuUrls.get(5) + "?uid=u1&source=app", "VipCenterMyPrizeActivity", "VipCenterProblemFeedbackActivity"};
        for (int i = 0; i < menu.length; i++) {
            assertEquals(menu[i], tap(item(1, i)));
        }
        assertEquals("VipCenterMyCouponActivity", tap(row(0).findViewById(R.id.gift_view)));
        assertEquals("VipCenterFinanceManagerActivity", tap(row(0).findViewById(R.id.yue_view)));
        assertEquals("ProductRenewListActivity", tap(row(0).findViewById(R.id.xufei_view)));
        assertEquals(WEB + "http://127.0.0.1:18090/page/renew.html", tap(row(2).findViewById(R.id.gif)));
        assertEquals(WEB + "https://m.member.shop.example/Order/workdetail/id/?uid=u1", tap(item(3, 2)));
        assertEquals(WEB + "https://m.member.shop.example/Order/worklist", tap(row(3).findViewById(R.id.textView11)));
        assertEquals(WEB + "https://m.member.shop.example/Information/index/catid/99", tap(row(3).findViewById(R.id.message_more)));
        String[] rights = {"1865001", "1865041", "1865056", "1932465"};
        for (int i = 0; i < rights.length; i++) {
            assertEquals(WEB + "http://m.member.shop.example/Right/detail/codeid/" + rights[i], tap(item(4, i)));
        }
        assertEquals(WEB + "http://127.0.0.1:18090/page/course202.html", tap(item(5, 1)));
        assertEquals(WEB + "http://127.0.0.1:18090/page/product101.html", tap(item(6, 0)));
        assertEquals(WEB + "http://m.member.shop.example/Article/detail/id/302", tap(item(7, 1)));
        // do_WX is called directly with a page path; the test only checks that the adapter's api
        // field is set afterwards.
        VipCenterAdapter adapter = (VipCenterAdapter) list.getAdapter();
        adapter.do_WX("pages/index/index");
        assertNotNull(adapter.api);
    }

    @Test
    public void withoutAdsOrReadingAndWithOtherRightsEachTapFitsWhatItsRowShows() throws Exception {
        // The document must be changed before open(), because the fragment fetches it during open.
        JsonObject data = server.docs.get("vip/center").getAsJsonObject().getAsJsonObject("data");
        data.add("ads", new JsonArray());
        data.add("read", new JsonArray());
        // Removing the first privilege entry shifts the shown rights by one.
        data.getAsJsonObject("privilege").getAsJsonArray("list").remove(0);
        open();
        // With no ads, no image load is started for the gif, and tapping it starts nothing.
        assertNull(row(2).findViewById(R.id.gif).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        row(2).findViewById(R.id.gif).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The product row is unaffected by the emptied ads and reading lists.
        assertEquals(WEB + "http://127.0.0.1:18090/page/product101.html", tap(item(6, 0)));
        // the rights shown are 在线咨询 专属客服 限时响应 免费年检
        String[] rights = {"1865041", "1865056", "1932465", "1932470"};
        for (int i = 0; i < rights.length; i++) {
            assertEquals(WEB + "http://m.member.shop.example/Right/detail/codeid/" + rights[i], tap(item(4, i)));
        }
    }
}
