/*
 * Drives the search screen against the test server. Each search fills a news list, a goods list
 * and a keyword log, and the test reads them back after laying each list out. Two searches are
 * started, one by the action text and one by the keyboard's search action. The test then checks
 * that the log keeps the newest keyword first, that a blank keyword is refused, and that tapping a
 * logged keyword searches it again. A second activity shows that the log order outlives the first
 * screen.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * Measures and lays the list out at an exact 4000×4000 so that RecyclerView binds a holder for
     * each row the assertions read.
     */
    private static RecyclerView list(HomeSearchResultActivity activity, int id) {
        RecyclerView listView = activity.findViewById(id);
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        listView.measure(spec, spec);
        listView.layout(0, 0, 4000, 4000);
        return listView;
    }

    /**
     * Needs list() to have run on this list first, or the holder for the position may not exist.
     */
    private static String text(RecyclerView listView, int position, int id) {
        return ((TextView) listView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads the adapter count only, with no layout, so it can be polled from TestServer.await
     * while results are still arriving.
     */
    private static int count(HomeSearchResultActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void twoSearchesLogTheirKeywordsNewestFirstAndShowOnlyMatches() throws Exception {
        HomeSearchResultActivity activity = Robolectric.buildActivity(HomeSearchResultActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_edit_text);

        field.setText("税");
        activity.findViewById(R.id.search_action_text_view).performClick();
        // For "税" the server answers two news rows and one goods row, so a news count of 2 marks
        // the results as loaded.
        TestServer.await(() -> count(activity, R.id.search_news_list_view) == 2);
        RecyclerView news = list(activity, R.id.search_news_list_view);
        assertEquals("小微企业减税新政解读", text(news, 0, R.id.title_text_view));
        assertEquals("财经日报 | 2024-03-01", text(news, 0, R.id.time_text_view));
        assertEquals("财税", text(news, 0, R.id.tag_text_view));
        // empty source and tag
        assertEquals("示例资讯 | 2024-03-05", text(news, 1, R.id.time_text_view));
        // The second row has an empty source and tag, so its time text falls back to a default
        // source name and its tag box is hidden but keeps its space.
        assertEquals(View.INVISIBLE, news.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tag_text_view_content).getVisibility());
        RecyclerView goods = list(activity, R.id.search_goods_list_view);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("税务代理记账", text(goods, 0, R.id.title_text_view));
        RecyclerView tags = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tag_list_view);
        // The goods row's nested tag list holds the tag strings themselves as adapter data, in
        // server order.
        assertEquals(Arrays.asList("记账", "报税", "审计"), ((BaseQuickAdapter) tags.getAdapter()).getData());

        field.setText("商标");
        // The keyboard's search action has to start the same search as the action text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> count(activity, R.id.search_news_list_view) == 1);
        assertEquals("商标注册常见问题", text(list(activity, R.id.search_news_list_view), 0, R.id.title_text_view));
        goods = list(activity, R.id.search_goods_list_view);
        assertEquals("商标注册", text(goods, 0, R.id.title_text_view));
        tags = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tag_list_view);
        // The goods row for "商标" gets an empty tag list, not a leftover of the previous row's
        // tags.
        assertEquals(0, tags.getAdapter().getItemCount());

        RecyclerView logs = list(activity, R.id.search_log_list_view);
        assertEquals(2, logs.getAdapter().getItemCount());
        assertEquals("商标", text(logs, 0, R.id.text_view));
        assertEquals("税", text(logs, 1, R.id.text_view));

        // an empty keyword is neither logged nor searched (the server would answer all three news)
        field.setText("  ");
        activity.findViewById(R.id.search_action_text_view).performClick();
        // There is no count change to wait for, so the test sleeps briefly and then runs pending
        // main-looper tasks so that the toast and any late list update are in place before the
        // checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(activity, R.id.search_log_list_view));
        assertEquals(1, count(activity, R.id.search_news_list_view));

        // tapping a past keyword searches it again and moves it to the top, kept on the device
        logs.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> count(activity, R.id.search_news_list_view) == 2);
        assertEquals("税", field.getText().toString());
        // A fresh activity rebuilds the log from what the first one stored, so this order proves
        // that the tapped keyword moved to the top and was persisted.
        HomeSearchResultActivity reopened = Robolectric.buildActivity(HomeSearchResultActivity.class).setup().get();
        logs = list(reopened, R.id.search_log_list_view);
        assertEquals("税", text(logs, 0, R.id.text_view));
        assertEquals("商标", text(logs, 1, R.id.text_view));
    }
}
