/*
 * Builds a ViewPager of three tabs, each page an IndustryCircleListFragment created by the pager
 * adapter with a "type" string argument, and binds the SmartTabLayout to it. The root view is kept
 * in viewGroup, so a later onCreateView returns it without rebuilding the pager.
 */
package cn.zenrovex.vantage.IndustryCircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zenrovex.vantage.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 启动页的 行业圈：推荐 / 成功案例 / 产品 三个标签，每页一个 IndustryCircleListFragment（argument type）
 */
public class IndustryCircleFragment extends Fragment {
    private ViewGroup viewGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewGroup == null) {
            viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_industry_circle, container, false);
            ViewPager viewPager = viewGroup.findViewById(R.id.viewpager);
            SmartTabLayout smartTabLayout = viewGroup.findViewById(R.id.viewpagertab);
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
            creator.add("推荐", IndustryCircleListFragment.class, type(IndustryCircleListFragment.TYPE_RECOMMEND));
            creator.add("成功案例", IndustryCircleListFragment.class, type(IndustryCircleListFragment.TYPE_CASE));
            creator.add("产品", IndustryCircleListFragment.class, type(IndustryCircleListFragment.TYPE_PRODUCT));
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            viewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create()));
            // With only three pages, a limit of 3 keeps every page alive, so swiping does not
            // recreate a page and load its list again.
            viewPager.setOffscreenPageLimit(3);
            //绑定
            smartTabLayout.setViewPager(viewPager);
        }
        return viewGroup;
    }

    /**
     * The "type" key is what IndustryCircleListFragment reads in onCreateView.
     */
    private static Bundle type(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }
}
