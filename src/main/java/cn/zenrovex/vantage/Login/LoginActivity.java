package cn.zenrovex.vantage.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity {
}
