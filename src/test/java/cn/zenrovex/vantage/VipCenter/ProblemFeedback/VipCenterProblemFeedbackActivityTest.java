package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenrovex.vantage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class VipCenterProblemFeedbackActivityTest {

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
        assertEquals(1001, started.requestCode);
        assertEquals(VipCenterFeedbackSubmitActivity.class.getName(), started.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertSame(first, pager.getAdapter());
        shadowOf(activity).receiveResult(started.intent, 1002, null);
        assertNotSame(first, pager.getAdapter());
        assertEquals("0145", types(pager.getAdapter()));
    }
}
