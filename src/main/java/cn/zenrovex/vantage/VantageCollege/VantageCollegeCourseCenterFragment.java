package cn.zenrovex.vantage.VantageCollege;

import androidx.fragment.app.Fragment;

/**
 * 课程中心
 */
public class VantageCollegeCourseCenterFragment extends Fragment {
    public int index;

    public void refreshView(int id) {
    }
}
