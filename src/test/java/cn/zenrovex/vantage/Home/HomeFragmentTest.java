/*
 * Robolectric tests for the home tab's list inside MainActivity, fed by a local test server. setUp
 * waits until the rows and the models read later are present. Helpers lay the list out tall, fetch
 * rows or items of a row's inner list, click them, and read the next started screen. The tests
 * check the banners and texts shown, where each click leads, that "more" links switch tabs, and
 * the contacts permission flow for recommending.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeMainListAdapter;
import cn.zenrovex.vantage.Entity.ContactInfoModel;
import cn.zenrovex.vantage.Entity.HomeMultiItemEntity;
import cn.zenrovex.vantage.Home.ProductRenew.ProductRenewListActivity;
import cn.zenrovex.vantage.IndustryCircle.IndustrySolonDetailActivity;
import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;
import cn.zenrovex.vantage.Util.WebUrls;
import cn.zenrovex.vantage.VantageCollege.VantageCollegeContainerFragment;
import cn.zenrovex.vantage.VipCenter.ProblemFeedback.VipCenterProblemFeedbackActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterMyCouponActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Base of the page urls the local server hands out for banners and small banners.
     */
    private static final String PAGE = "http://127.0.0.1:18090/page/";
    private ApiServer server;
    private MainActivity activity;
    private RecyclerView listView;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = activity.findViewById(R.id.home_list_view);
        List<HomeMultiItemEntity> rows = ((HomeMainListAdapter) listView.getAdapter()).getData();
        // The test waits for more than 16 rows and for models on rows 0, 2 and 13, which the later
        // checks read.
        TestServer.await(() -> rows.size() > 16 && rows.get(0).getModel() != null
                && rows.get(2).getModel() != null && rows.get(13).getModel() != null);
    }

    /** The row, with the list laid out tall (the window lays it out again when a picture arrives). */
    private View row(int position) {
        listView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 1000, 20000);
        return listView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Item of the row's inner list (menu, small banners, salons). */
    private View item(int position, int listId, int index) {
        RecyclerView inner = row(position).findViewById(listId);
        return inner.findViewHolderForAdapterPosition(index).itemView;
    }

    private Intent click(View view) {
        // Idling the main looper runs posted click work first. The result is null when nothing was
        // started, which the menu checks rely on.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * A web target is HomeBannerWebActivity with the expected url and title extras.
     */
    private static void assertWeb(String url, String title, Intent intent) {
        assertScreen(HomeBannerWebActivity.class, intent);
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void listShowsTheServersBannersNoticesSalonsAndNews() {
        // Page counts come from the server data: two top banners, one banner in row 10, and two
        // small banners in row 5.
        assertEquals(2, ((Banner) row(0).findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals(1, ((Banner) row(10).findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) row(5).findViewById(R.id.small_banner_recycler_view)).getAdapter().getItemCount());
        // containsAll ignores order and extra texts, so layout changes that keep these strings
        // still pass.
        assertTrue(texts(listView, new ArrayList<>()).containsAll(Arrays.asList("系统维护通知", "新版会员权益上线",
                "特色服务", "示例讲堂", "直播沙龙", "企业品牌直播课", "线下财税沙龙", "推荐阅读", "小微企业减税新政解读",
                "一文看懂今年的税收优惠", "商标注册常见问题", "如何做好企业官网")));
    }

    /**
     * Depth-first walk that adds the text of every TextView, including subclasses such as buttons,
     * and skips other leaf views.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void topBannerAnsweredAfterTheFirstLayoutShowsItsPictureAndOpensItsAd() throws Exception {
        MainActivity started;
        synchronized (server) { // the stand-in answers only once the list has been laid out without models
            started = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        RecyclerView list = started.findViewById(R.id.home_list_view);
        // The server answers late here, so the test waits until the first banner page holds a
        // loaded drawable, then taps it.
        TestServer.await(() -> {
            Banner banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
            return banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null;
        });
        Banner banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
        banner.getChildAt(0).performClick();
        assertWeb(PAGE + "spring.html", "春季会员节", shadowOf(started).getNextStartedActivity());
    }

    @Test
    public void clicksOpenTheirScreens() {
        assertWeb(PAGE + "spring.html", "春季会员节", click(((Banner) row(0).findViewById(R.id.banner)).getChildAt(0)));
        assertWeb(PAGE + "salon.html", "沙龙报名", click(((Banner) row(10).findViewById(R.id.banner)).getChildAt(0)));
        assertWeb(PAGE + "site.html", "网站建设", click(item(5, R.id.small_banner_recycler_view, 0).findViewById(R.id.small_banner_image_view)));
        assertWeb(PAGE + "ceo.html", "CEO课堂", click(item(7, R.id.small_banner_recycler_view, 0).findViewById(R.id.small_banner_image_view)));
        assertWeb(WebUrls.messagesUrl, "消息列表", click(row(2)));
        assertWeb(WebUrls.products_url, "特色服务", click(row(4).findViewById(R.id.more_text_view)));
        assertScreen(HomeNewsListActivity.class, click(row(15).findViewById(R.id.more_text_view)));
        assertScreen(HomeSearchResultActivity.class, click(activity.findViewById(112)));

        // Expected screens by menu position; null means the click starts nothing. Positions 2 and
        // 3 are left out here: 2 asks for the contacts permission and 3 switches tabs, and both
        // are tested separately.
        Class<?>[] menus = {null, HomeChatListActivity.class, null, null, VipCenterProblemFeedbackActivity.class,
                WSProdcutScheduleActivity.class, ProductRenewListActivity.class, null, VipCenterMyCouponActivity.class, null};
        for (int i : new int[]{0, 1, 4, 5, 6, 7, 8, 9}) {
            Intent intent = click(item(1, R.id.menu_list_view, i));
            if (menus[i] == null) {
                assertNull(intent);
            } else {
                assertScreen(menus[i], intent);
            }
        }

        // Without a signed-in user a salon opens login. After logging in, the same item opens the
        // salon detail with its id.
        assertScreen(SelectedLoginRegisterActivity.class, click(item(13, R.id.solon_recycler_view, 1)));
        TestServer.login("1");
        Intent detail = click(item(13, R.id.solon_recycler_view, 1));
        assertScreen(IndustrySolonDetailActivity.class, detail);
        assertEquals("2", detail.getStringExtra("solon_id"));
    }

    @Test
    public void moreOpensTheCollegeAndIndustryTabs() {
        // "More" on row 9 switches to the college tab, which must be visible and show these four
        // tab titles in order.
        click(row(9).findViewById(R.id.more_text_view));
        Fragment college = activity.getTabFragment(MainActivity.TAB_COLLEGE);
        assertTrue(college instanceof VantageCollegeContainerFragment && college.isVisible());
        SmartTabLayout tabs = college.getView().findViewById(R.id.viewpagertab);
        String[] titles = {"首页", "CEO课堂", "课程中心", "产品"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i)).getText().toString());
        }

        // The home tab is selected again before each click, because the tab switch hides the home
        // list.
        activity.selectTab(MainActivity.TAB_HOME);
        click(row(12).findViewById(R.id.more_text_view));
        assertFalse(activity.getTabFragment(MainActivity.TAB_INDUSTRY).isHidden());
        activity.selectTab(MainActivity.TAB_HOME);
        click(item(1, R.id.menu_list_view, 3));
        assertFalse(activity.getTabFragment(MainActivity.TAB_INDUSTRY).isHidden());
    }

    @Test
    public void recommendAsksForContactsThenReadsThem() {
        View menu = item(1, R.id.menu_list_view, 2);
        // Without the permission granted, the click starts Android's permission request instead of
        // a screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(menu).getAction());
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // With the permission granted and the provider registered under the contacts authority,
        // the second click reads the contacts and opens the customer list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Intent intent = click(menu);
        assertScreen(HomeCustomerListActivity.class, intent);
        ContactInfoModel contact = ((ArrayList<ContactInfoModel>) intent.getSerializableExtra("list")).get(0);
        assertEquals("张三", contact.getName());
        assertEquals("13900000000", contact.getPhone());
    }

    /** The phone's contacts: one. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query returns the single row whatever the uri. The values fill the requested
            // columns in order, so the projection must name exactly two columns, name first and
            // phone second, or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "13900000000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are unused in these tests and report nothing changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
