package cn.zenrovex.vantage.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 搜索
 */
public class HomeSearchResultActivity extends AppCompatActivity {
}
