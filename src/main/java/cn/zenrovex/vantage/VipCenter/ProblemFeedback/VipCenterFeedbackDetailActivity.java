package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 反馈详情
 */
public class VipCenterFeedbackDetailActivity extends AppCompatActivity {

    public class VipCenterFeedbackDetailAdapter {
        public void _lambda$convert$0$VipCenterFeedbackDetailActivity$VipCenterFeedbackDetailAdapter(ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, View view) {
        }
    }
}
