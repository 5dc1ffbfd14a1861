/*
 * Robolectric tests for HomeBannerWebActivity, each started with url and title extras. They check
 * the page load and title, that the back arrow draws dark, and the user agent built from the
 * signed-in uid. They also cover tel links, back stepping through web history before closing, and
 * two JavaScript bridge calls that start other screens.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import cn.zenrovex.vantage.IndustryCircle.IndustryWebActivity;
import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerWebActivityTest {

    /**
     * Builds the intent with both extras and runs the activity through setup, so the page load has
     * already been requested on return.
     */
    private HomeBannerWebActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBannerWebActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(HomeBannerWebActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loadsTheUrlAndShowsTheTitleAndADarkBackArrow() {
        HomeBannerWebActivity activity = open("http://127.0.0.1/page.html", "资讯详情");

        DWebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
        QMUITopBarLayout topbar = activity.findViewById(R.id.topbar);
        assertEquals("资讯详情", topbar.getTitleView().getText().toString());

        View back = activity.findViewById(R.id.qmui_topbar_item_left_back);
        Bitmap bitmap = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        back.draw(new Canvas(bitmap));
        // A pixel counts as dark when it is more than half opaque and its red part is below 128.
        // Opaque 0xFF333333 counts; opaque white or any transparent pixel does not. More than 20
        // such pixels means an arrow was drawn in a dark colour.
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                dark += Color.alpha(pixel) > 128 && Color.red(pixel) < 128 ? 1 : 0;
            }
        }
        assertTrue("dark pixels of the back arrow: " + dark, dark > 20);
    }

    @Test
    public void contractUrlIsFetchedWithTheUsersAgentThenBackAndTelLinks() {
        // The user agent includes the uid, so the login must happen before the activity starts.
        TestServer.login("u7");
        HomeBannerWebActivity activity = open("http://127.0.0.1/contract.pdf", "查看合同");
        DWebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/contract.pdf", shadowOf(webView).getLastLoadedUrl());
        assertEquals("zenrovex-app-u7", webView.getSettings().getUserAgentString());

        // A tel: link returns true, so the web view does not load it; instead an ACTION_VIEW
        // intent for the same uri is started.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tel:10086", dial.getAction() + " " + dial.getDataString());

        // With web history, back calls goBack once and the activity stays open. Without history,
        // the same tap finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageCallsOpenTheDetailAndTheLogin() {
        TestServer.login("u7");
        HomeBannerWebActivity activity = open("http://127.0.0.1/a.html", "资讯");
        // The page bridge is registered under the JavaScript name "_dsbridge". call() takes a
        // method name and a JSON argument and returns a JSON string.
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf((DWebView) activity.findViewById(R.id.web_view))
                .getJavascriptInterface("_dsbridge");

        // A "code":0 in the reply and a started detail screen show the call was handled.
        assertTrue(bridge.call("goDetail", "{\"data\":{\"path\":\"x\"}}").contains("\"code\":0"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndustryWebActivity.class.getName(), detail.getComponent().getClassName());
        // The whole url is compared, so the path, the user fields and their order all have to
        // match.
        assertEquals("http://m.app.example/x?uid=u7&customerid=k1&companyid=c1&phone=13800000000&source=app",
                detail.getStringExtra("url"));

        assertTrue(bridge.call("goLogin", "{\"data\":{}}").contains("\"code\":0"));
        assertEquals(SelectedLoginRegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
