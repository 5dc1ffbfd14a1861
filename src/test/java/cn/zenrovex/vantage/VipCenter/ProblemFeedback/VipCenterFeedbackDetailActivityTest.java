/*
 * Opens the feedback detail screen for work order 11 against the test server. It checks the title,
 * the first reply's text, and that only as many of the five reply image slots are visible as the
 * reply has images. Tapping an image must open a dialog whose ImageView loads that image's url
 * through Glide.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipCenterFeedbackDetailActivityTest {

    @Test
    public void showsRepliesWithTheirImagesAndATappedImageOpensLarge() throws Exception {
        TestServer.start();
        // The screen takes the work order to fetch from the wo_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipCenterFeedbackDetailActivity.class).putExtra("wo_id", "11");
        VipCenterFeedbackDetailActivity activity = Robolectric.buildActivity(VipCenterFeedbackDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedback_detail_list_view);
        // Waits for both replies to reach the adapter before laying out, since rows only exist
        // after layout.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("发票开具进度查询", ((TextView) activity.findViewById(R.id.feedback_detail_title_text_view)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals("您好，发票已寄出，快递单如图。", ((TextView) row.findViewById(R.id.reply_content_text_view)).getText().toString());
        int[] ids = {R.id.reply_image_view1, R.id.reply_image_view2, R.id.reply_image_view3, R.id.reply_image_view4, R.id.reply_image_view5};
        for (int i = 0; i < ids.length; i++) {
            // The first reply has two images, so slots 1 and 2 are visible and slots 3 to 5 are
            // gone.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row.findViewById(ids[i]).getVisibility());
        }
        // The second reply has no images, so even its first slot is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.reply_image_view1).getVisibility());

        row.findViewById(R.id.reply_image_view2).performClick();
        // ShadowDialog records the most recently shown dialog, which is the large-image view
        // opened by the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView large = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Glide keeps the view's request, which names the url it loads.
        String request = String.valueOf(large.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The second slot was tapped, so the request must name the second image's url, not the
        // first one's.
        assertTrue(request, request.contains("[model=http://127.0.0.1:18090/img/fb2.png,"));
    }
}
