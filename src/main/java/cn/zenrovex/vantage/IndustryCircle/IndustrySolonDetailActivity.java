package cn.zenrovex.vantage.IndustryCircle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 沙龙详情（extra solon_id）
 */
public class IndustrySolonDetailActivity extends AppCompatActivity {
}
