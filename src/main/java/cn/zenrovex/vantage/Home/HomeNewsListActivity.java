package cn.zenrovex.vantage.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 资讯列表
 */
public class HomeNewsListActivity extends AppCompatActivity {
}
