package cn.zenrovex.vantage.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 推荐联系人
 */
public class HomeCustomerRecommendActivity extends AppCompatActivity {
}
