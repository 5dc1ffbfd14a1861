/*
 * Screen for recent study that shows the collected-course list. It makes the status bar
 * translucent, sets up a top bar with a back button and no divider line, and on first creation
 * places a VantageCollegeCollectFragment in its container, which then does all of the loading and
 * refreshing.
 */
package cn.zenrovex.vantage.VantageCollege;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.R;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 最近学习：收藏的课程
 */
public class VantageCollegeMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vantage_college_menu);
        QMUIStatusBarHelper.translucent(this);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("最近学习");
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.college_menu_container, new VantageCollegeCollectFragment()).commit();
        }
    }
}
