package cn.zenrovex.vantage.VantageCollege;

import androidx.fragment.app.Fragment;

/**
 * 学院首页
 */
public class VantageCollegeHomeFragment extends Fragment {
}
