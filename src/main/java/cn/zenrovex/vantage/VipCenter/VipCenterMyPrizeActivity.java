package cn.zenrovex.vantage.VipCenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 我的奖品
 */
public class VipCenterMyPrizeActivity extends AppCompatActivity {
}
