package cn.zenrovex.vantage.IndustryCircle;

import androidx.fragment.app.Fragment;

/**
 * 启动页的 行业圈
 */
public class IndustryCircleFragment extends Fragment {
}
