/*
 * Drives the college tab of MainActivity. The recent-study view, found by id 111, sends a
 * logged-out user to LoginActivity and a logged-in one to VantageCollegeMenuActivity. Each
 * course-center event string posted on the EventBus must move the pager to page 2 and load that
 * class's courses into the course center. setUp starts the test server and opens the tab before
 * each test. tearDown destroys the activity so the next test starts with a clean default bus.
 */
package cn.zenrovex.vantage.VantageCollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenrovex.vantage.Login.LoginActivity;
import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VantageCollegeContainerFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.selectTab(MainActivity.TAB_COLLEGE);
        // Idling the main looper lets the tab's fragment transaction finish, so the fragment's
        // view exists before the tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The container stays on the shared bus until destroyed.
        controller.pause().stop().destroy();
    }

    @Test
    public void recentStudyOpensTheCollectedCoursesOnlyWhenLoggedIn() {
        // No user is stored yet, so the click must start LoginActivity with the extra from=detail.
        activity.getTabFragment(MainActivity.TAB_COLLEGE).getView().findViewById(111).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("detail", login.getStringExtra("from"));

        // Storing the user in the preferences is enough; the same click then opens the collected
        // courses at once, with no server answer needed.
        TestServer.login("u1");
        activity.getTabFragment(MainActivity.TAB_COLLEGE).getView().findViewById(111).performClick();
        assertEquals(VantageCollegeMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCourseCenterStringShowsThatClassCourses() throws Exception {
        ViewPager viewPager = activity.getTabFragment(MainActivity.TAB_COLLEGE).getView().findViewById(R.id.viewpager);
        // Page 2 of the pager is the course center. The same fragment instance and list are
        // checked in every case below.
        VantageCollegeCourseCenterFragment center = (VantageCollegeCourseCenterFragment) ((FragmentPagerItemAdapter) viewPager.getAdapter()).getPage(2);
        RecyclerView list = center.getView().findViewById(R.id.course_list_view);
        Object[][] cases = {{"gotoCourseCenter", 6, "企业股权设计"}, {"gotoKCenter", 0, "老板必修的财税课"}, {"gotoSmallAppCenter", 5, "小程序获客实战"}};
        for (Object[] c : cases) {
            // Leaving page 2 first makes each case prove that the event itself moves the pager
            // back.
            viewPager.setCurrentItem(0);
            // The event is the plain string; the container subscribed to the default bus when the
            // activity was set up.
            EventBus.getDefault().post(c[0]);
            TestServer.await(() -> VantageCollegeCollectFragmentTest.titles(list).contains((String) c[2]));
            assertEquals(2, viewPager.getCurrentItem());
            // center.index holds the class chosen by the event: 6, 0 and 5 for the three strings.
            assertEquals(c[1], center.index);
        }
        // After the last case, the list holds only that class's course, so each event replaces the
        // earlier results rather than adding to them.
        assertEquals(Arrays.asList("小程序获客实战"), VantageCollegeCollectFragmentTest.titles(list));
    }
}
