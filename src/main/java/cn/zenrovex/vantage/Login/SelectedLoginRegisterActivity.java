/*
 * Offers the login entry point: its button starts LoginActivity for a result, and when that result
 * is RESULT_OK this screen finishes as well, so both screens close together.
 */
package cn.zenrovex.vantage.Login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.R;

/**
 * 登录/注册选择
 */
public class SelectedLoginRegisterActivity extends AppCompatActivity {
    /**
     * Request code that marks results coming back from LoginActivity.
     */
    private static final int LOGIN_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_login_register);
        findViewById(R.id.selected_login_button).setOnClickListener(v ->
                startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录成功后一起关闭
        if (requestCode == LOGIN_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }
}
