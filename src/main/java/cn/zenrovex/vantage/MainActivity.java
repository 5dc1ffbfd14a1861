/*
 * Hosts the four bottom tabs in one container. Each child of the tab bar selects the tab at its
 * own index. selectTab adds that tab's fragment the first time, only shows it later, and hides the
 * others. Fragments are found again by the tags "tab0" to "tab3", which getTabFragment also uses,
 * and current records the shown tab so that picking it again does nothing.
 */
package cn.zenrovex.vantage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.zenrovex.vantage.Home.HomeFragment;
import cn.zenrovex.vantage.IndustryCircle.IndustryCircleFragment;
import cn.zenrovex.vantage.VantageCollege.VantageCollegeContainerFragment;
import cn.zenrovex.vantage.VipCenter.VipCenterFragment;

/**
 * 启动页：底部栏 首页 / 行业圈 / 万商学院 / 会员中心
 */
public class MainActivity extends AppCompatActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_INDUSTRY = 1;
    public static final int TAB_COLLEGE = 2;
    public static final int TAB_VIP = 3;
    /**
     * The order must match the TAB_ constants and the order of the tab bar's children, because one
     * index picks the fragment class, the tag and the TextView to color.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, IndustryCircleFragment.class,
            VantageCollegeContainerFragment.class, VipCenterFragment.class};

    private ViewGroup tabBar;
    /**
     * -1 means no tab is shown yet, so the first selectTab(TAB_HOME) in onCreate is never skipped.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            int tab = i;
            tabBar.getChildAt(i).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(TAB_HOME);
    }

    /** Shows the tab's fragment, created the first time it is chosen. */
    public void selectTab(int tab) {
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (i == tab && fragment == null) {
                transaction.add(R.id.main_container, Fragment.instantiate(this, TABS[i].getName()), "tab" + i);
            } else if (i == tab) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            ((TextView) tabBar.getChildAt(i)).setTextColor(Color.parseColor(i == tab ? "#00b6be" : "#333333"));
        }
        // commitNow applies the change at once, so getTabFragment finds a newly added fragment as
        // soon as this returns.
        transaction.commitNow();
        current = tab;
    }

    public Fragment getTabFragment(int tab) {
        return getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }
}
