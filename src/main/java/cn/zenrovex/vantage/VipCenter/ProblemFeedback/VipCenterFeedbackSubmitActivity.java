/*
 * Lets the user write a feedback message and posts it, with the stored uid, to feedback/submit.
 * Empty or whitespace-only text is refused locally with a toast. On a success code the screen
 * finishes with result code 1002; any other code shows the server's message and keeps the text for
 * another try.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback.WSVipCenterProblemFeedbackDetailModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交反馈：成功后返回 1002，问题反馈列表据此重建
 */
public class VipCenterFeedbackSubmitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_feedback_submit);
        QMUIStatusBarHelper.translucent(this);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("提交反馈");
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText contentEditText = findViewById(R.id.feedback_content_edit_text);
        findViewById(R.id.feedback_submit_button).setOnClickListener(v -> {
            // The text is trimmed before both the empty check and sending, so surrounding spaces
            // never reach the server.
            String content = contentEditText.getText().toString().trim();
            if (content.length() == 0) {
                LoadingUtil.showInfo(this, "请输入反馈内容");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("uid", new UserInfoUtil(this).getUid());
            params.put("content", content);
            // The server answers with the new feedback's detail.
            ApiClient.post(this, "feedback/submit", params, WSVipCenterProblemFeedbackDetailModel.class, model -> {
                if (model.code == 1) {
                    // 1002 is a custom result code, not RESULT_OK, so a caller must compare
                    // against this exact value.
                    setResult(1002);
                    finish();
                } else {
                    LoadingUtil.showInfo(this, model.msg);
                }
            });
        });
    }
}
