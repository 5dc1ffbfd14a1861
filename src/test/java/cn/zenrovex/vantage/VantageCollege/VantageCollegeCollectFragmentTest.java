/*
 * Checks that the collected-courses screen lists the courses the test server returns for a
 * logged-in user. It also checks that a pull-to-refresh fetches the list again and shows a course
 * added to the server's data in between. titles() lays the list out at a fixed size and reads each
 * visible row's title, and VantageCollegeContainerFragmentTest reuses it.
 */
package cn.zenrovex.vantage.VantageCollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VantageCollegeCollectFragmentTest {

    @Test
    public void listsTheCollectedCoursesAndARefreshShowsOneAddedSince() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("u1");
        VantageCollegeMenuActivity activity = Robolectric.buildActivity(VantageCollegeMenuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        TestServer.await(() -> titles(list).size() == 2);
        assertEquals(Arrays.asList("企业股权设计", "小程序获客实战"), titles(list));

        // Edits the server's stored college/collect response in place, so the next request returns
        // three courses instead of two.
        server.docs.get("college/collect").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").add(JsonParser.parseString(
                "{\"id\":\"3\",\"clsid\":\"25\",\"data\":{\"id\":\"303\",\"title\":\"合伙人激励方案\",\"authorname\":\"李老师\"}}"));
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();
        TestServer.await(() -> titles(list).size() == 3);
        assertEquals("合伙人激励方案", titles(list).get(2));
        // Once the new data has arrived, the refresh indicator must be closed again.
        assertFalse(refreshLayout.isRefreshing());
    }

    static List<String> titles(RecyclerView list) {
        // RecyclerView only creates child rows during layout. Measuring at 1080x1920 is what makes
        // rows exist, and only rows that fit in that area are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.course_title_text_view)).getText().toString());
        }
        return titles;
    }
}
