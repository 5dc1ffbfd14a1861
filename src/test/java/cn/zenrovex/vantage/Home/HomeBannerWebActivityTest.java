package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.zenrovex.vantage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerWebActivityTest {

    @Test
    public void loadsTheUrlAndShowsTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBannerWebActivity.class)
                .putExtra("url", "http://127.0.0.1/page.html").putExtra("title", "资讯详情");
        HomeBannerWebActivity activity = Robolectric.buildActivity(HomeBannerWebActivity.class, intent).setup().get();

        DWebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
        QMUITopBarLayout topbar = activity.findViewById(R.id.topbar);
        assertEquals("资讯详情", topbar.getTitleView().getText().toString());
    }
}
