package cn.zenrovex.vantage.VipCenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 订单管理
 */
public class VipCenterOrderManagerActivity extends AppCompatActivity {
}
