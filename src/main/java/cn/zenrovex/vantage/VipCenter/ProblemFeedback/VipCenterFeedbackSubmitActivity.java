package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 提交反馈
 */
public class VipCenterFeedbackSubmitActivity extends AppCompatActivity {
}
