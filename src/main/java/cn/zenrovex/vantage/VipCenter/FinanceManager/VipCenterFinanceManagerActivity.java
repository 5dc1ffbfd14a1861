package cn.zenrovex.vantage.VipCenter.FinanceManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 财务管理
 */
public class VipCenterFinanceManagerActivity extends AppCompatActivity {
}
