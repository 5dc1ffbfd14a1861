/*
 * Hosts four course tabs in a pager under a top bar. The bar's right button opens a menu screen
 * for logged-in users and the login screen otherwise. The view tree is built once and cached, so
 * later calls to onCreateView return the same tree and the same adapter. The fragment registers
 * with EventBus in onResume and unregisters in onDestroy. While registered, string events move the
 * pager to the course-center tab and set that page's index before refreshing it.
 */
package cn.zenrovex.vantage.VantageCollege;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zenrovex.vantage.Entity.VipCenter.BusinessManagerModel;
import cn.zenrovex.vantage.Login.LoginActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VantageCollegeContainerFragment extends Fragment{
    private ViewGroup viewGroup;
    private QMUITopBarLayout topbar;
    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    private FragmentPagerItems.Creator creator;
    private FragmentPagerItemAdapter pagerItemAdapter;
    ArrayList<FragmentPagerItem> list;
    private UserInfoUtil infoUtil;
    private BusinessManagerModel businessManagerModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check matches the guarded register call in onResume, so the fragment
        // unregisters only if it is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only when no cached view exists, so listeners and the adapter are not created
        // twice when the view is rebuilt.
        if (viewGroup == null) {
            viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_vantage_college_container, container, false);
            infoUtil = new UserInfoUtil(getActivity());
            topbar = viewGroup.findViewById(R.id.topbar);
            topbar.setTitle("万商学院");
            topbar.setBottomDividerAlpha(0);
            topbar.addRightImageButton(R.mipmap.recent_study, 111).setOnClickListener(view -> {
                // A null or empty uid counts as logged out, and the login screen gets the extra
                // from set to detail.
                if (infoUtil.getUid() != null && infoUtil.getUid().length() != 0) {
                    startActivity(new Intent(getActivity(), VantageCollegeMenuActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("from", "detail");
                    startActivity(intent);
                }
            });
            creator = FragmentPagerItems.with(getActivity());
            viewPager = viewGroup.findViewById(R.id.viewpager);
            smartTabLayout = viewGroup.findViewById(R.id.viewpagertab);
            creator.add("首页"   , VantageCollegeHomeFragment.class);
            creator.add("CEO课堂"   , VantageCollegeCEOFragment.class);
            creator.add("课程中心"   , VantageCollegeCourseCenterFragment.class);
            creator.add("产品"   , VantageCollegeProductFragment.class);
            // The child fragment manager makes the tab pages owned by this fragment, not by the
            // activity.
            pagerItemAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
            viewPager.setAdapter(pagerItemAdapter);
            // With four tabs, a limit of 4 keeps every page alive once created, so getPage below
            // can reach the course-center page while another tab shows.
            viewPager.setOffscreenPageLimit(4);
            //绑定
            smartTabLayout.setViewPager(viewPager);
        }
        return viewGroup;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoCourseCenter(String event) {
        // This switch happens for any string posted, even one that matches none of the branches
        // below.
        viewPager.setCurrentItem(2);
        // For example, gotoCourseCenter sets index 6 and calls refreshView(25), gotoKCenter uses 0
        // and 0, and gotoSmallAppCenter uses 5 and 90. The cast assumes page 2 is the
        // course-center fragment, as added in creation order.
        if (event.equals("gotoCourseCenter")) {
            VantageCollegeCourseCenterFragment fragment = (VantageCollegeCourseCenterFragment) pagerItemAdapter.getPage(2);
            fragment.index = 6;
            fragment.refreshView(25);
        } else if (event.equals("gotoKCenter")) {
            VantageCollegeCourseCenterFragment fragment = (VantageCollegeCourseCenterFragment) pagerItemAdapter.getPage(2);
            fragment.index = 0;
            fragment.refreshView(0);
        } else if (event.equals("gotoSmallAppCenter")) {
            VantageCollegeCourseCenterFragment fragment = (VantageCollegeCourseCenterFragment) pagerItemAdapter.getPage(2);
            fragment.index = 5;
            fragment.refreshView(90);
        }
    }

    public void refreshViewPager() {
        // Page 3 is the product tab, the fourth added to the creator.
        viewPager.setCurrentItem(3);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The helper is recreated on each resume, so it is bound to the current activity.
        infoUtil = new UserInfoUtil(getActivity());
        // onResume runs many times, so the check keeps the fragment from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
