package cn.zenrovex.vantage.Home.ProductRenew;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 产品续费
 */
public class ProductRenewListActivity extends AppCompatActivity {
}
