package cn.zenrovex.vantage.VantageCollege;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 收藏的课程
 */
public class VantageCollegeCollectFragment extends Fragment {
    SwipeRecyclerView listView;
    RefreshLayout refreshLayout;
}
