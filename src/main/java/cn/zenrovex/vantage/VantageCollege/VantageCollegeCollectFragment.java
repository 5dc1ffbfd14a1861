/*
 * Lists the current user's collected courses. onCreateView inflates the layout, binds it with
 * ButterKnife, builds an adapter that fills a course cell from each item's nested data, and calls
 * loadData once; pulling to refresh calls it again. loadData queries college/collect with the
 * stored uid, and both outcomes end the refresh spinner before they replace the list or show a
 * message.
 */
package cn.zenrovex.vantage.VantageCollege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import cn.zenrovex.vantage.Entity.College.VantageCollegeCollectModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏的课程：下拉刷新重新加载
 */
public class VantageCollegeCollectFragment extends Fragment {
    SwipeRecyclerView listView;
    RefreshLayout refreshLayout;
    private BaseQuickAdapter<VantageCollegeCollectModel.Data.ListItem, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vantage_college_collect, container, false);
        ButterKnife.bind(this, view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<VantageCollegeCollectModel.Data.ListItem, BaseViewHolder>(R.layout.cell_college_course, null) {
            @Override
            protected void convert(BaseViewHolder helper, VantageCollegeCollectModel.Data.ListItem item) {
                // Each row's title, author and image come from item.data, one level below the list
                // item itself.
                helper.setText(R.id.course_title_text_view, item.data.title);
                helper.setText(R.id.course_author_text_view, item.data.authorname);
                ImageView imageView = helper.getView(R.id.course_image_view);
                Glide.with(getActivity()).load(item.data.himg).into(imageView);
            }
        };
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        // The first load runs right away; the refresh listener only covers later pulls.
        loadData();
        return view;
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", new UserInfoUtil(getActivity()).getUid());
        ApiClient.get(getActivity(), "college/collect", params, VantageCollegeCollectModel.class, new ApiClient.Callback<VantageCollegeCollectModel>() {
            @Override
            public void onSuccess(VantageCollegeCollectModel model) {
                // The spinner is stopped first on both paths, so every finished request ends it,
                // whatever the response code.
                refreshLayout.finishRefresh();
                if (model.code == 1) {
                    // setNewData swaps the whole list, so a refresh replaces the rows rather than
                    // appending to them.
                    adapter.setNewData(model.data.list);
                } else {
                    LoadingUtil.showInfo(getActivity(), model.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                refreshLayout.finishRefresh();
                LoadingUtil.showInfo(getActivity(), msg);
            }
        });
    }
}
