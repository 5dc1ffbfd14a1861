/*
 * Shows one feedback ticket and its replies. onCreate builds the header texts and a reply list,
 * then fetches feedback/detail for the wo_id extra and, on a success code, fills in the title,
 * content and replies. The inner adapter binds each reply's name, time and up to five images, and
 * gives every image view one shared VipCenterFeedbackImageClickListener that calls back into
 * showLargeImage with the clicked view. The clicked view's tag carries the image url, so convert
 * must set that tag before a click can open the full-screen dialog.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback.WSVipCenterProblemFeedbackDetailModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.DateUtil;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈详情（extra wo_id）
 */
public class VipCenterFeedbackDetailActivity extends AppCompatActivity {
    private TextView titleTextView;
    private TextView contentTextView;
    /**
     * Created in onCreate before the request starts, so the response callback always finds it.
     */
    private VipCenterFeedbackDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_feedback_detail);
        QMUIStatusBarHelper.translucent(this);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("反馈详情");
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        titleTextView = findViewById(R.id.feedback_detail_title_text_view);
        contentTextView = findViewById(R.id.feedback_detail_content_text_view);
        RecyclerView listView = findViewById(R.id.feedback_detail_list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipCenterFeedbackDetailAdapter(R.layout.cell_vip_center_feedback_reply, null);
        listView.setAdapter(adapter);

        Map<String, String> params = new HashMap<>();
        // The id is sent as a query parameter; a missing extra becomes an empty value in
        // ApiClient's encoding.
        params.put("wo_id", getIntent().getStringExtra("wo_id"));
        // The lambda handles responses only; after a network failure ApiClient's default onFailure
        // does nothing and the screen stays empty.
        ApiClient.get(this, "feedback/detail", params, WSVipCenterProblemFeedbackDetailModel.class, model -> {
            if (model.code == 1) {
                titleTextView.setText(model.data.wo_title);
                contentTextView.setText(model.data.wo_content);
                adapter.setNewData(model.data.data);
            } else {
                LoadingUtil.showInfo(this, model.msg);
            }
        });
    }

    /**
     * 回复列表：每条最多五张图，点图看大图
     */
    public class VipCenterFeedbackDetailAdapter extends BaseQuickAdapter<WSVipCenterProblemFeedbackDetailModel.Data.DataItem, BaseViewHolder> {

        public VipCenterFeedbackDetailAdapter(int layoutResId, List<WSVipCenterProblemFeedbackDetailModel.Data.DataItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WSVipCenterProblemFeedbackDetailModel.Data.DataItem item) {
            helper.setText(R.id.reply_name_text_view, item.adminname);
            // content_time is taken as epoch seconds and shown to the minute in the device's time
            // zone.
            helper.setText(R.id.reply_time_text_view, DateUtil.getDate2String(item.content_time, "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.reply_content_text_view, item.content);
            ImageView imageView1 = helper.getView(R.id.reply_image_view1);
            ImageView imageView2 = helper.getView(R.id.reply_image_view2);
            ImageView imageView3 = helper.getView(R.id.reply_image_view3);
            ImageView imageView4 = helper.getView(R.id.reply_image_view4);
            ImageView imageView5 = helper.getView(R.id.reply_image_view5);
            ImageView[] imageViews = {imageView1, imageView2, imageView3, imageView4, imageView5};
            // One listener per bound row serves all five views; it tells them apart only by the
            // view passed to onClick.
            View.OnClickListener listener = new VipCenterFeedbackImageClickListener(this, imageView1, imageView2, imageView3, imageView4, imageView5);
            // Views past the reply's image count, or all five when content_img is null, are set
            // GONE, so a recycled row never keeps another reply's pictures. For example, three
            // urls fill views 1 to 3 and hide 4 and 5; any url past the fifth is not shown.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setOnClickListener(listener);
                if (item.content_img != null && i < item.content_img.size()) {
                    // The url stays on the view for the large image.
                    imageViews[i].setTag(item.content_img.get(i));
                    imageViews[i].setVisibility(View.VISIBLE);
                    Glide.with(VipCenterFeedbackDetailActivity.this).load(item.content_img.get(i)).into(imageViews[i]);
                } else {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
        }

        /**
         * 大图：全屏显示点中的那张图，点一下关闭
         */
        public void showLargeImage(ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, View view) {
            // The full-screen black theme with no title bar makes the dialog cover the whole
            // screen.
            Dialog dialog = new Dialog(VipCenterFeedbackDetailActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView imageView = new ImageView(VipCenterFeedbackDetailActivity.this);
            imageView.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(imageView);
            // The url comes from the tag that convert set on the clicked view.
            Glide.with(VipCenterFeedbackDetailActivity.this).load((String) view.getTag()).into(imageView);
            dialog.show();
        }
    }
}
