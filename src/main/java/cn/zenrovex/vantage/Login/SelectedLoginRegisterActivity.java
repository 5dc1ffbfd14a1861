package cn.zenrovex.vantage.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 登录/注册选择
 */
public class SelectedLoginRegisterActivity extends AppCompatActivity {
}
