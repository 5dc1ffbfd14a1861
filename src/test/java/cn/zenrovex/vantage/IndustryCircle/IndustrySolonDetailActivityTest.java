/*
 * Tests the salon detail screen against the test server as a logged-in user. open() starts the
 * screen for a salon id and waits for its eight rows. row() lays the list out before each read,
 * because rows change after sign-ups and reopenings. salon() returns the JSON the server will
 * answer for an id, so tests edit it before open() to set content, times or quota. Sign-ups go
 * through the dialog in sign() and change state on the server. This is why a second user, or a
 * reopened screen, sees the new count.
 */
package cn.zenrovex.vantage.IndustryCircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IndustrySolonDetailActivityTest {
    /**
     * The one text id that rows 1 to 4 share, so rows are told apart by position.
     */
    private static final int DETAIL = R.id.solon_detail_text_view;
    /**
     * Kept so tests can edit the server's stored JSON documents directly.
     */
    private ApiServer server;
    private IndustrySolonDetailActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Every test starts as user "u1", and sign-up state on the server is kept per user.
        TestServer.login("u1");
    }

    private void open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustrySolonDetailActivity.class).putExtra("solon_id", id);
        activity = Robolectric.buildActivity(IndustrySolonDetailActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.solon_detail_list);
        // Eight rows in all: header, time, place, count and the rest. Waiting for all eight makes
        // sure the detail reply has been bound.
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
    }

    private View row(int position) {
        // A tall 20000-pixel height makes all eight rows bind holders at once. Measuring again on
        // each call picks up rows rebound since the last read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private JsonObject salon(String id) {
        // Returns the stored object itself, so addProperty changes what later detail requests
        // return.
        return server.docs.get("salon/detail/" + id).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("salon");
    }

    @Test
    public void aSalonOfTheHomeListShowsItsRows() throws Exception {
        String content = "<p style=\"color:#00B6BE\">小微企业财税答疑，满意度100%</p>";
        salon("2").addProperty("salon_content", content);
        // Opens each salon listed on the home page to show that every listed id has a detail page.
        // The assertions after the loop read the last one opened.
        for (JsonElement salon : server.docs.get("home/salon").getAsJsonObject().getAsJsonArray("data")) {
            open(salon.getAsJsonObject().get("id").getAsString());
            assertEquals(salon.getAsJsonObject().get("salon_title").getAsString(), text(0, R.id.salon_title_text_view));
        }
        assertEquals("刘会计 活动地点：上海市徐汇区漕溪北路88号 免费 已报名38人 | 限报名50人 线下财税沙龙",
                text(0, R.id.salon_person_name_text_view) + " " + text(2, DETAIL) + " "
                + text(3, DETAIL) + " " + text(4, DETAIL) + " " + text(5, R.id.name_text_view));
        // The WebView row receives HTML data whose end is the raw salon_content edited above.
        assertTrue(shadowOf((WebView) row(6).findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.endsWith(content));

        row(0).findViewById(R.id.contact_text_view).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The contact text starts a dial intent for a tel: URI, not a direct call.
        assertEquals(Intent.ACTION_DIAL + " tel:4008001234", dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void eachStatusShowsItsText() throws Exception {
        String[][] cases = {{"1", "报名中"}, {"3", "报名未开始"}, {"4", "活动进行中"}, {"5", "活动回顾"}, {"6", "报名已结束"},
                {"7", "活动已结束"}, {"8", "已满额"}};
        for (String[] c : cases) {
            open(c[0]);
            // The status code is passed as the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], text(0, R.id.salon_status_text_view));
        }
    }

    /**
     * Taps the sign button, presses the dialog's add button `adds` times and submits. The dialog
     * is returned so callers can check whether it stayed open.
     */
    private Dialog sign(int adds) {
        activity.findViewById(R.id.solon_sign_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < adds; i++) {
            dialog.findViewById(R.id.add_button).performClick();
        }
        dialog.findViewById(R.id.sign_button).performClick();
        return dialog;
    }

    @Test
    public void signingUpRaisesTheCountOncePerUserAndAFullSalonRefuses() throws Exception {
        open("2");
        Dialog dialog = sign(1);
        // With one add the count reaches 40, and the dialog closes on success.
        TestServer.await(() -> text(4, DETAIL).equals("已报名40人 | 限报名50人"));
        assertFalse(dialog.isShowing());
        assertEquals("已报名", text(0, R.id.salon_status_text_view));

        // A second sign-up by the same user is refused with a toast and leaves the dialog open.
        Dialog again = sign(0);
        TestServer.await(() -> "您已报名此沙龙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isShowing());
        TestServer.login("u2");
        // The status text depends on the user, so "u2" sees the salon as open while the count
        // stays at 40.
        open("2");
        assertEquals("报名中 已报名40人 | 限报名50人", text(0, R.id.salon_status_text_view) + " " + text(4, DETAIL));

        open("8");
        // Salon 8 is already full at 30 of 30, so the sign-up is refused and the count stays
        // unchanged.
        Dialog full = sign(0);
        TestServer.await(() -> "仅余0个名额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(full.isShowing());
        open("8");
        assertEquals("已报名30人 | 限报名30人", text(4, DETAIL));
    }

    @Test
    public void liveRowOpensTheLivePageOnlyForASignedUpUser() throws Exception {
        open("1");
        assertEquals("直播中", text(5, R.id.live_status_text_view));
        // The time text runs to a date with a year, and the place text reads online live.
        assertTrue((text(1, DETAIL) + text(2, DETAIL))
                .matches("活动时间：.*至\\d{4}年.* \\| 直播沙龙活动地点：网络直播"));
        // Before signing up, tapping the live row only shows a toast and starts nothing.
        row(5).performClick();
        assertEquals("您未报名此次沙龙", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        sign(0);
        TestServer.await(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening loads the new sign-up state, after which the same tap opens the web activity
        // with the salon's live page URL.
        open("1");
        row(5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("cn.zenrovex.vantage.Home.HomeBannerWebActivity http://127.0.0.1:18090/live/1.html",
                intent.getComponent().getClassName() + " " + intent.getStringExtra("url"));
    }

    @Test
    public void timesDecideTheTimeTextAndTheLiveStatus() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the epoch value is exactly 09:00. It is
        // divided by 1000 because the server stores seconds.
        calendar.clear();
        calendar.set(2030, Calendar.JANUARY, 2, 9, 0);
        salon("2").addProperty("atime", calendar.getTimeInMillis() / 1000);
        // etime is 9000 seconds, or 2.5 hours, after atime, so the same-day time text reads
        // 09:00-11:30.
        salon("2").addProperty("etime", calendar.getTimeInMillis() / 1000 + 9000);
        server.docs.get("salon/detail/2").getAsJsonObject().getAsJsonObject("data").addProperty("quota", 9);
        open("2");
        assertEquals("活动时间：2030年01月02日 09:00-11:30 | 线下沙龙", text(1, DETAIL));
        assertEquals("直播\n未开始", text(5, R.id.live_status_text_view));
        Spanned count = (Spanned) ((TextView) row(4).findViewById(DETAIL)).getText();
        // Only the leading characters of the count text, up to index 4, carry the color span.
        assertEquals(4, count.getSpanEnd(count.getSpans(0, count.length(), ForegroundColorSpan.class)[0]));

        // Times in the past turn the live status to ended, drawn in grey.
        salon("2").addProperty("atime", 1700000000);
        salon("2").addProperty("etime", 1700003600);
        open("2");
        assertEquals("直播\n已结束", text(5, R.id.live_status_text_view));
        assertEquals(0xFF999999, ((TextView) row(5).findViewById(R.id.live_status_text_view)).getCurrentTextColor());

        salon("1").addProperty("atime", calendar.getTimeInMillis() / 1000);
        salon("1").addProperty("etime", calendar.getTimeInMillis() / 1000 + 9000);
        // The live salon, given the same future times, also shows not yet started.
        open("1");
        assertEquals("直播\n未开始", text(5, R.id.live_status_text_view));
    }
}
