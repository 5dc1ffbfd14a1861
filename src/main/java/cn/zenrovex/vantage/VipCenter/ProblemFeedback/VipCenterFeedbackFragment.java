package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import androidx.fragment.app.Fragment;

/**
 * 反馈列表（argument type）
 */
public class VipCenterFeedbackFragment extends Fragment {
}
