package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.zenrovex.vantage.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 问题反馈列表
 */

public class VipCenterProblemFeedbackActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    private FragmentStatePagerItemAdapter pagerItemAdapter;
    private QMUITopBarLayout topbar;
    /**
     * Builder used by loadView. A reload starts a new one, or the old tabs stay.
     */
    private FragmentPagerItems.Creator creator;
    ArrayList<FragmentPagerItem> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_problem_feedback);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        topbar = findViewById(R.id.topbar);
        topbar.setTitle("问题反馈");
        topbar.setBottomDividerAlpha(0);
        // 1001 is both this button's id and the request code for the submit screen.
        topbar.addRightTextButton("提交反馈", 1001).setOnClickListener(v -> {
            Intent intent = new Intent(this, VipCenterFeedbackSubmitActivity.class);
            startActivityForResult(intent, 1001);
        });
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Created here; onActivityResult starts a new one before reloading.
        creator = FragmentPagerItems.with(this);
        
        viewPager = findViewById(R.id.viewpager);
        smartTabLayout = findViewById(R.id.viewpagertab);
        loadView();
    }

    /**
     * Builds four tabs, each a VipCenterFeedbackFragment. Its "type" argument ("0", "1", "4", "5")
     * pairs with the label added beside it. Callers must start a new creator first, or the adapter
     * gets eight pages.
     */
    private void loadView() {
        Bundle bundle0 = new Bundle();
        bundle0.putString("type", "0");

        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");

        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "4");

        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "5");

        creator.add("全部", VipCenterFeedbackFragment.class, bundle0);
        creator.add("处理中", VipCenterFeedbackFragment.class, bundle1);
        creator.add("待评价", VipCenterFeedbackFragment.class, bundle4);
        creator.add("已完成/关闭", VipCenterFeedbackFragment.class, bundle5);

        pagerItemAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(pagerItemAdapter);
        // A limit of 4 covers every other page from any tab, so none of the four fragments is
        // destroyed while switching.
        viewPager.setOffscreenPageLimit(4);
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any activity returning 1002 rebuilds the tabs so the
        // lists reload.
        if (resultCode == 1002) {
            // With the old creator, loadView would append a second set of four tabs.
            creator = FragmentPagerItems.with(this);
            loadView();
        }
    }
}
