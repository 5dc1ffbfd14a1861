package cn.zenrovex.vantage.Home;

import androidx.fragment.app.Fragment;

/**
 * 启动页的 首页
 */
public class HomeFragment extends Fragment {
}
