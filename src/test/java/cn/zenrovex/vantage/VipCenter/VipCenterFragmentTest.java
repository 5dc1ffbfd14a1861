/*
 * Tests the VIP tab of MainActivity. Opening it without a stored user starts
 * SelectedLoginRegisterActivity, and once a user is stored the tab's list loads eight rows from
 * the test server. The second test taps the avatar on row 0, then the control on row 6, and waits
 * for row 6's nested list to show a different first product. openTab selects the tab and keeps its
 * list, which row() lays out before looking up an adapter position.
 */
package cn.zenrovex.vantage.VipCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VipCenterFragmentTest {
    private ActivityController<MainActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The server is started first so the tab's requests have something to answer them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void openTab() {
        controller.get().selectTab(MainActivity.TAB_VIP);
        list = controller.get().findViewById(R.id.vip_center_list);
    }

    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String startedScreen() {
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutLoginOpensTheLoginScreenAndLoadsOnceLoggedIn() throws Exception {
        openTab();
        assertEquals(SelectedLoginRegisterActivity.class.getName(), startedScreen());
        TestServer.login("u1");
        // The user is stored after the tab opened, so the test pauses and resumes the activity to
        // let the tab run its load again.
        controller.pause().resume();
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void avatarOpensTheLoginScreenAndChangeProductReloads() throws Exception {
        TestServer.login("u1");
        openTab();
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
        row(0).findViewById(R.id.avatar_content_view).performClick();
        assertEquals(SelectedLoginRegisterActivity.class.getName(), startedScreen());
        // The tap must make row 6 reload; the wait reads the nested list's first item until it
        // names the expected product.
        row(6).findViewById(R.id.textView11).performClick();
        TestServer.await(() -> {
            RecyclerView products = row(6).findViewById(R.id.list_view);
            return ((TextView) products.getChildAt(0).findViewById(R.id.textView17)).getText().toString().equals("网站建设");
        });
    }
}
