/*
 * Checks that the news list screen shows the rows it fetches from the test server. The test starts
 * the server, builds the activity and waits until the adapter holds three rows. It then lays the
 * list out and reads the title and content of the third row.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsListActivityTest {

    @Test
    public void showsTheServersNews() throws Exception {
        TestServer.start();
        HomeNewsListActivity activity = Robolectric.buildActivity(HomeNewsListActivity.class).setup().get();
        RecyclerView listView = activity.findViewById(R.id.news_list_view);
        TestServer.await(() -> listView.getAdapter().getItemCount() == 3);
        // RecyclerView binds view holders only after measure and layout, so without this step
        // findViewHolderForAdapterPosition would have no holder to return for position 2.
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        listView.measure(spec, spec);
        listView.layout(0, 0, 4000, 4000);

        View row = listView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("如何做好企业官网", ((TextView) row.findViewById(R.id.news_title_text_view)).getText().toString());
        assertEquals("从定位到上线", ((TextView) row.findViewById(R.id.news_content_text_view)).getText().toString());
    }
}
