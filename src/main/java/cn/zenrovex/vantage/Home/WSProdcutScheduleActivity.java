package cn.zenrovex.vantage.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 进度查询
 */
public class WSProdcutScheduleActivity extends AppCompatActivity {
}
