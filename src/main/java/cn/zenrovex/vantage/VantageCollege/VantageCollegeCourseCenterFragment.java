/*
 * Shows the courses of one category. onCreateView only sets up an empty list with a course-cell
 * adapter. Nothing is fetched until refreshView is given a category id; it then asks
 * college/courses for that clsid and replaces the list with the result. refreshView uses the
 * adapter made in onCreateView, so it must not run before that.
 */
package cn.zenrovex.vantage.VantageCollege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.College.WSCollegeCourseListModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程中心：refreshView(分类id) 加载该分类的课程，index 是选中的分类
 */
public class VantageCollegeCourseCenterFragment extends Fragment {
    public int index;
    private BaseQuickAdapter<WSCollegeCourseListModel.DataItem, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vantage_college_course_center, container, false);
        RecyclerView listView = view.findViewById(R.id.course_list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<WSCollegeCourseListModel.DataItem, BaseViewHolder>(R.layout.cell_college_course, null) {
            @Override
            protected void convert(BaseViewHolder helper, WSCollegeCourseListModel.DataItem item) {
                // Fields are read straight off the item, unlike the collect list, whose fields sit
                // under item.data.
                helper.setText(R.id.course_title_text_view, item.title);
                helper.setText(R.id.course_author_text_view, item.authorname);
                ImageView imageView = helper.getView(R.id.course_image_view);
                Glide.with(getActivity()).load(item.himg).into(imageView);
            }
        };
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * Called by the container once its pages exist, so the view is there.
     */
    public void refreshView(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("clsid", String.valueOf(id));
        // The lambda supplies only onSuccess, and ApiClient's default onFailure does nothing, so
        // after a failed request the list stays as it was and no message appears.
        ApiClient.get(getActivity(), "college/courses", params, WSCollegeCourseListModel.class, model -> adapter.setNewData(model.data));
    }
}
