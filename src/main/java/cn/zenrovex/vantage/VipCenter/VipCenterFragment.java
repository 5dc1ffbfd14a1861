package cn.zenrovex.vantage.VipCenter;

import androidx.fragment.app.Fragment;

/**
 * 启动页的 会员中心
 */
public class VipCenterFragment extends Fragment {
}
