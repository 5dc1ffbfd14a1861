package cn.zenrovex.vantage.VantageCollege;

import androidx.fragment.app.Fragment;

/**
 * 产品
 */
public class VantageCollegeProductFragment extends Fragment {
}
