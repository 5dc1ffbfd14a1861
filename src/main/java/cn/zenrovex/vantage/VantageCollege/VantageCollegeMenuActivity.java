package cn.zenrovex.vantage.VantageCollege;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 最近学习
 */
public class VantageCollegeMenuActivity extends AppCompatActivity {
}
