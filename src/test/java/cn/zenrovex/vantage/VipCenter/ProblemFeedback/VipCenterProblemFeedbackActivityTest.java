/*
 * Tests the problem-feedback screen and the submit screen it opens. The pager on the feedback
 * screen holds four tabs of feedback lists, whose pages carry the type arguments 0, 1, 4 and 5.
 * The first test follows a whole round: each tab's rows, opening a row's detail by wo_id,
 * submitting empty and then filled-in content, and the reload after result 1002. That reload must
 * add the new item under an id no other item shares. The second test checks request code 1001, and
 * that only result 1002, not a cancel, replaces the pager's adapter with a new one of the same
 * four types.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;
import com.google.gson.JsonElement;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VipCenterProblemFeedbackActivityTest {

    /**
     * Kept from setUp so the first test can read the feedback list the server holds after the
     * submit.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("u1");
    }

    @Test
    public void tabsListTheirTypeAndASubmittedFeedbackAppearsAfterTheReloadUnderANewId() throws Exception {
        VipCenterProblemFeedbackActivity activity = Robolectric.buildActivity(VipCenterProblemFeedbackActivity.class).setup().get();
        // Each tab loads on its own, so the test waits until all four lists show rows; rows()
        // gives an empty list for tabs not created yet.
        TestServer.await(() -> !rows(activity, 0).isEmpty() && !rows(activity, 1).isEmpty()
                && !rows(activity, 2).isEmpty() && !rows(activity, 3).isEmpty());
        // Tab 0 shows every feedback, while tabs 1 to 3 each show the one item of their type.
        assertEquals(Arrays.asList("发票开具进度查询", "网站备案资料补充", "小程序无法登录"), rows(activity, 0));
        assertEquals(Arrays.asList("发票开具进度查询"), rows(activity, 1));
        assertEquals(Arrays.asList("网站备案资料补充"), rows(activity, 2));
        assertEquals(Arrays.asList("小程序无法登录"), rows(activity, 3));

        list(activity, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first row of tab 2 is work order 12, passed to the detail screen as wo_id.
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("wo_id"));

        // View id 1001 is the submit-feedback button; the click records a start-for-result rather
        // than running the submit screen.
        activity.findViewById(1001).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities, so the test builds the submit screen
        // itself from the recorded intent.
        VipCenterFeedbackSubmitActivity submit = Robolectric.buildActivity(VipCenterFeedbackSubmitActivity.class, intent).setup().get();
        submit.findViewById(R.id.feedback_submit_button).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Empty content only shows a toast and keeps the submit screen open.
        assertFalse(submit.isFinishing());
        ((EditText) submit.findViewById(R.id.feedback_content_edit_text)).setText("开票抬头需要修改");
        submit.findViewById(R.id.feedback_submit_button).performClick();
        TestServer.await(submit::isFinishing);
        // A successful submit finishes with result code 1002.
        assertEquals(1002, shadowOf(submit).getResultCode());

        // Feeding that result back makes the list screen reload. The new feedback has tab 1's
        // type, so tab 1 grows from one row to two and tab 0 from three to four.
        shadowOf(activity).receiveResult(intent, 1002, null);
        TestServer.await(() -> rows(activity, 1).size() == 2 && rows(activity, 0).size() == 4);
        assertEquals("开票抬头需要修改", rows(activity, 1).get(1));
        list(activity, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        String id = shadowOf(activity).getNextStartedActivity().getStringExtra("wo_id");
        int sameId = 0;
        // Counts the server items whose wo_id equals the id the new row opened. Exactly one means
        // the submitted feedback got an id unlike every existing item's.
        for (JsonElement item : server.docs.get("feedback/list").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("res")) {
            sameId += item.getAsJsonObject().get("wo_id").getAsString().equals(id) ? 1 : 0;
        }
        assertEquals("feedbacks with id " + id, 1, sameId);
        // The reload must still leave four tabs, not add extra pages.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** The tab's list, laid out; null while the tab's page is not there yet. */
    private static RecyclerView list(VipCenterProblemFeedbackActivity activity, int tab) {
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        Fragment page = ((FragmentStatePagerItemAdapter) viewPager.getAdapter()).getPage(tab);
        // The adapter may not have created this page, or the page may have no view yet; callers
        // get null then instead of a failure.
        if (page == null || page.getView() == null) {
            return null;
        }
        RecyclerView list = page.getView().findViewById(R.id.feedback_list_view);
        // Layout is what creates the visible rows, so it runs on every call to pick up newly
        // loaded data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static List<String> rows(VipCenterProblemFeedbackActivity activity, int tab) {
        RecyclerView list = list(activity, tab);
        List<String> titles = new ArrayList<>();
        // A null list gives an empty result, which the wait condition above treats as not loaded
        // yet.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.feedback_title_text_view)).getText().toString());
        }
        return titles;
    }


    /**
     * Concatenates each page's "type" argument in order, so pages of types 0, 1, 4 and 5 give
     * "0145".
     */
    private static String types(PagerAdapter adapter) {
        String types = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            types += ((FragmentStatePagerItemAdapter) adapter).getItem(i).getArguments().getString("type");
        }
        return types;
    }

    @Test
    public void submitOpensForResultAndA1002ResultRebuildsFourTabs() {
        VipCenterProblemFeedbackActivity activity =
                Robolectric.buildActivity(VipCenterProblemFeedbackActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        PagerAdapter first = pager.getAdapter();
        assertEquals("0145", types(first));

        activity.findViewById(1001).performClick(); // 提交反馈
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 1001 is both the button's id and the request code the result must come back with.
        assertEquals(1001, started.requestCode);
        assertEquals(VipCenterFeedbackSubmitActivity.class.getName(), started.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result must leave the pager's adapter untouched.
        assertSame(first, pager.getAdapter());
        shadowOf(activity).receiveResult(started.intent, 1002, null);
        // Result 1002 installs a different adapter, which must still have the same four types.
        assertNotSame(first, pager.getAdapter());
        assertEquals("0145", types(pager.getAdapter()));
    }
}
