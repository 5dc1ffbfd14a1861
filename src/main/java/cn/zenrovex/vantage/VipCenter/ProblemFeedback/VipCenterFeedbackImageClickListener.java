/*
 * Forwards a click on one of five feedback images to the detail adapter. The adapter receives all
 * five image views plus the clicked view, so it can open the large-image preview with the whole
 * set. The adapter and views are fixed at construction, so one listener serves a single group of
 * images.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.view.View;
import android.widget.ImageView;

public final class VipCenterFeedbackImageClickListener implements View.OnClickListener {
    private final VipCenterFeedbackDetailActivity.VipCenterFeedbackDetailAdapter adapter;
    private final ImageView imageView1;
    private final ImageView imageView2;
    private final ImageView imageView3;
    private final ImageView imageView4;
    private final ImageView imageView5;

    public VipCenterFeedbackImageClickListener(VipCenterFeedbackDetailActivity.VipCenterFeedbackDetailAdapter adapter, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.adapter = adapter;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.showLargeImage(this.imageView1, this.imageView2, this.imageView3, this.imageView4, this.imageView5, view);
    }
}
