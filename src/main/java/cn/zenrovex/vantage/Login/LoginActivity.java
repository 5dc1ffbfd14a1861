/*
 * Collects a phone number and password, posts them to the login path through ApiClient, and on a
 * success code stores the returned user fields in the "users" shared preferences before closing
 * with RESULT_OK. onCreate wires the back button and the login button. login() checks the input,
 * and the asynchronous callback, run on the main thread, either shows the server's message or
 * saves the user. A caller that starts this screen for a result can tell a finished login from a
 * back press by the result code.
 */
package cn.zenrovex.vantage.Login;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.Entity.LoginModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity {
    private EditText phoneEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        QMUITopBarLayout topbar = findViewById(R.id.login_topbar);
        topbar.setTitle("登录");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        phoneEditText = findViewById(R.id.login_phone_edit_text);
        passwordEditText = findViewById(R.id.login_password_edit_text);
        findViewById(R.id.login_button).setOnClickListener(v -> login());
    }

    private void login() {
        // The phone is trimmed, but the password is sent exactly as typed, so leading or trailing
        // spaces count as part of it.
        String phone = phoneEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Each empty check shows a toast and returns before any request is made, which leaves the
        // screen open.
        if (phone.isEmpty()) {
            LoadingUtil.showInfo(this, "请输入手机号");
            return;
        }
        if (password.isEmpty()) {
            LoadingUtil.showInfo(this, "请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        ApiClient.post(this, "login", params, LoginModel.class, new ApiClient.Callback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                // A parsed response with any code other than 1 is a rejection; its msg is shown
                // and nothing is stored.
                if (model.code != 1) {
                    LoadingUtil.showInfo(LoginActivity.this, model.msg);
                    return;
                }
                LoginModel.User user = model.data;
                // UserInfoUtil 读取的用户信息
                getSharedPreferences("users", Context.MODE_PRIVATE).edit()
                        .putString("uid", user.uid)
                        .putString("uname", user.uname)
                        .putString("phone", user.phone)
                        .putString("companyid", user.companyid)
                        .putString("customerid", user.customerid)
                        .putString("admin_uid", user.admin_uid)
                        .putString("kefu_im_id", user.kefu_im_id)
                        .putString("kefu_im_name", user.kefu_im_name)
                        .putString("himg", user.himg)
                        .commit();
                // commit() has already written the preferences synchronously, so whoever reacts to
                // RESULT_OK reads the new user; SelectedLoginRegisterActivity uses this code to
                // close itself too.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // Network, status and parse errors all arrive here with ApiClient's single generic
                // message.
                LoadingUtil.showInfo(LoginActivity.this, msg);
            }
        });
    }
}
