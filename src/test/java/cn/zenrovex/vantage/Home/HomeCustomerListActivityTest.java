/*
 * Robolectric tests for the contact list that picks people to recommend. The activity is launched
 * through its own launchActivity helper from a plain caller activity. The captured intent then
 * builds the real activity, so the extras are passed the way callers pass them. The tests cover
 * ticking rows, the footer text, the intent to the recommend screen, and closing on an EventBus
 * event. They also cover searching by name or pinyin, and refusing an empty selection.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeCustomerListAdapter;
import cn.zenrovex.vantage.Entity.ContactInfoModel;
import cn.zenrovex.vantage.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeCustomerListActivityTest {

    private ActivityController<HomeCustomerListActivity> controller;
    private HomeCustomerListActivity activity;
    private RecyclerView list;

    @Before
    public void launch() {
        // launchActivity needs a running activity to start from; its intent is taken from the
        // caller's shadow instead of being delivered.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HomeCustomerListActivity.launchActivity(caller, new ArrayList<>(Arrays.asList(
                new ContactInfoModel("张三", "1"), new ContactInfoModel("李四", "2"), new ContactInfoModel("王五", "3"))));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(HomeCustomerListActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so close() can destroy the activity after each test.
        controller = Robolectric.buildActivity(HomeCustomerListActivity.class, intent);
        activity = controller.setup().get();
        list = activity.findViewById(R.id.list_view);
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Names of the adapter's current data, joined without separators, such as "张三李四王五", so
     * filtering shows as a shorter string.
     */
    private String shown() {
        return ((HomeCustomerListAdapter) list.getAdapter()).getData().stream()
                .map(ContactInfoModel::getName).collect(Collectors.joining());
    }

    /**
     * Holders exist only after layout, so the list is measured and laid out at 480 by 800 px
     * before each tick.
     */
    private void tick(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_box).performClick();
    }

    @Test
    public void ticksRecommendThenAnEventClosesIt() {
        assertEquals("张三李四王五", shown());
        // Ticking rows 0 and 2 shows the footer with the ticked names joined by "、" and the count
        // in the action text.
        tick(0);
        tick(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recommend_footer_view).getVisibility());
        assertEquals("张三、王五", ((TextView) activity.findViewById(R.id.recommend_name_text_view)).getText().toString());
        TextView action = activity.findViewById(R.id.recommend_action_text_view);
        assertEquals("推荐（2）", action.getText().toString());

        action.performClick();
        Intent recommend = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeCustomerRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals("2", recommend.getStringExtra("source"));
        // The passed list keeps the ticked order, so the second entry is the third contact.
        assertEquals("王五", ((List<ContactInfoModel>) recommend.getSerializableExtra("list")).get(1).getName());

        // Posting this string on the default bus makes the activity finish.
        EventBus.getDefault().post("recommended");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchesByNameOrPinyinAndRefusesAnEmptySelection() {
        EditText search = activity.findViewById(R.id.main_search);
        search.setText("李");
        assertEquals("李四", shown());
        // "wang" matches 王五 only, so the search also compares a pinyin form of the names.
        search.setText("wang");
        assertEquals("王五", shown());
        search.setText("");
        assertEquals("张三李四王五", shown());

        // Ticking the same row twice unticks it, leaving nothing selected, so the footer is
        // hidden.
        tick(1);
        tick(1);
        assertEquals(View.GONE, activity.findViewById(R.id.recommend_footer_view).getVisibility());
        // The hidden button, pressed anyway, refuses the empty selection.
        activity.findViewById(R.id.recommend_action_text_view).performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
