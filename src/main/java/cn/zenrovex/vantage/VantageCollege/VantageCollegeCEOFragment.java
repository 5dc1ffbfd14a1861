package cn.zenrovex.vantage.VantageCollege;

import androidx.fragment.app.Fragment;

/**
 * CEO课堂
 */
public class VantageCollegeCEOFragment extends Fragment {
}
