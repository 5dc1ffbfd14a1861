package cn.zenrovex.vantage.VipCenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 会员权益
 */
public class VipCenterVipRightsActivity extends AppCompatActivity {
}
