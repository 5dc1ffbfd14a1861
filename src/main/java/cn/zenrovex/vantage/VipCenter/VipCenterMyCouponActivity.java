package cn.zenrovex.vantage.VipCenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 代金券
 */
public class VipCenterMyCouponActivity extends AppCompatActivity {
}
