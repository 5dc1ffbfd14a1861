/*
 * Covers the industry-circle tab of the main screen, where a ViewPager holds three titled pages.
 * Each page is a list filled from the test server. setUp selects the tab and keeps the pager's
 * adapter. list() waits for a page's fragment and then for its row count, and lays the list out so
 * the row helpers can read bound views. The tests check how each page turns empty source,
 * shortname and plate_name fields into texts and visibilities, and what a tapped banner opens.
 */
package cn.zenrovex.vantage.IndustryCircle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenrovex.vantage.Home.HomeBannerWebActivity;
import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IndustryCircleFragmentTest {
    /**
     * Built fresh in each setUp, so each test starts from a new screen and a freshly started
     * server.
     */
    private MainActivity activity;
    /**
     * Used to find each page's fragment by position, since the pager creates the page fragments
     * itself.
     */
    private FragmentPagerItemAdapter pages;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(MainActivity.TAB_INDUSTRY);
        ViewPager pager = activity.getTabFragment(MainActivity.TAB_INDUSTRY).getView().findViewById(R.id.viewpager);
        pages = (FragmentPagerItemAdapter) pager.getAdapter();
    }

    /** The tab's list once the server's rows arrived, laid out in full. */
    private RecyclerView list(int tab, int rows) throws Exception {
        // The pager creates page fragments lazily, so getPage returns null until the fragment for
        // that position exists.
        TestServer.await(() -> pages.getPage(tab) != null);
        // The page's root view is the RecyclerView itself, so no findViewById is needed.
        RecyclerView listView = (RecyclerView) pages.getPage(tab).getView();
        TestServer.await(() -> listView.getAdapter().getItemCount() == rows);
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        listView.measure(spec, spec);
        listView.layout(0, 0, 4000, 4000);
        return listView;
    }

    private static View row(RecyclerView listView, int position) {
        return listView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void recommendTabShowsTheBannerThenTheArticlesAndOpensTheTappedBanner() throws Exception {
        assertEquals(Arrays.asList("推荐", "成功案例", "产品"),
                Arrays.asList(pages.getPageTitle(0), pages.getPageTitle(1), pages.getPageTitle(2)));
        // The recommend page has four rows: the banner row at position 0 and three articles after
        // it.
        RecyclerView listView = list(0, 4);

        View article = row(listView, 1);
        assertEquals("直播带货的合规要点", text(article, R.id.title_text_view));
        assertEquals("电商观察 | 2024-04-02", text(article, R.id.time_text_view));
        assertEquals("电商", text(article, R.id.tag_text_view));
        assertEquals(View.VISIBLE, visibility(article, R.id.tag_text_view_content));
        // empty source and shortname
        assertEquals("万商云集 | 2024-04-01", text(row(listView, 2), R.id.time_text_view));
        assertEquals(View.INVISIBLE, visibility(row(listView, 2), R.id.tag_text_view_content));
        // empty plate_name
        assertEquals(View.INVISIBLE, visibility(row(listView, 3), R.id.tag_text_view));
        assertEquals(View.VISIBLE, visibility(row(listView, 3), R.id.tag_text_view_content));

        // The banner's adapter reports two pages. The test taps its second child view and expects
        // an intent for the web activity that carries the banner's url and title as extras.
        Banner banner = row(listView, 0).findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeBannerWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18090/page/festival.html", intent.getStringExtra("url"));
        assertEquals("企业服务节", intent.getStringExtra("title"));
    }

    @Test
    public void successCaseTabTagsByShortnameThenPlateName() throws Exception {
        // Here the tag comes from shortname when present, then from plate_name. With neither, the
        // tag is hidden, as row 2 shows.
        RecyclerView listView = list(1, 3);

        View first = row(listView, 0);
        assertEquals("连锁药房的会员体系", text(first, R.id.title_text_view));
        assertEquals("万商案例 | 2024-02-20", text(first, R.id.time_text_view));
        assertEquals("医药", text(first, R.id.tag_text_view));
        assertEquals(View.VISIBLE, visibility(first, R.id.tag_text_view_content));

        View noShortname = row(listView, 1);
        assertEquals("万商云集 | 2024-02-18", text(noShortname, R.id.time_text_view));
        assertEquals("成功案例", text(noShortname, R.id.tag_text_view));
        assertEquals(View.VISIBLE, visibility(noShortname, R.id.tag_text_view));
        // When the tag falls back to plate_name, its box is hidden while the tag text stays
        // visible.
        assertEquals(View.INVISIBLE, visibility(noShortname, R.id.tag_text_view_content));

        assertEquals(View.INVISIBLE, visibility(row(listView, 2), R.id.tag_text_view));
    }

    @Test
    public void productTabShowsThreeTagsOnlyWhenThereAreMore() throws Exception {
        // The product page has two rows. The first shows three tags, and the second, which the
        // test name says has exactly three, shows an empty tag list.
        RecyclerView listView = list(2, 2);

        View first = row(listView, 0);
        assertEquals("企业官网建设", text(first, R.id.title_text_view));
        assertEquals("从设计到上线一站完成", text(first, R.id.desc_text_view));
        RecyclerView tags = first.findViewById(R.id.tag_list_view);
        assertEquals(Arrays.asList("官网", "响应式", "SEO"), ((BaseQuickAdapter) tags.getAdapter()).getData());

        RecyclerView threeTags = row(listView, 1).findViewById(R.id.tag_list_view);
        assertEquals(0, threeTags.getAdapter().getItemCount());
    }
}
