/*
 * Lists the user's feedback tickets for one status type. onCreateView sets up an adapter that
 * shows each ticket's title, state and formatted time, and opens VipCenterFeedbackDetailActivity
 * with the ticket's wo_id when a row is tapped. It then requests feedback/list with the stored uid
 * and the type argument. A success code replaces the list; any other code shows the server's
 * message.
 */
package cn.zenrovex.vantage.VipCenter.ProblemFeedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.VipCenter.ProblemFeedback.WSVipCenterProblemFeedbackModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.DateUtil;
import cn.zenrovex.vantage.Util.LoadingUtil;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 反馈列表（argument type：0 全部，1 处理中，4 待评价，5 已完成/关闭）
 */
public class VipCenterFeedbackFragment extends Fragment {
    private BaseQuickAdapter<WSVipCenterProblemFeedbackModel.Data.ResItem, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_center_feedback, container, false);
        RecyclerView listView = view.findViewById(R.id.feedback_list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<WSVipCenterProblemFeedbackModel.Data.ResItem, BaseViewHolder>(R.layout.cell_vip_center_feedback, null) {
            @Override
            protected void convert(BaseViewHolder helper, WSVipCenterProblemFeedbackModel.Data.ResItem item) {
                helper.setText(R.id.feedback_title_text_view, item.wo_title);
                helper.setText(R.id.feedback_state_text_view, item.wo_state);
                // wo_time is in seconds, as text
                helper.setText(R.id.feedback_time_text_view, DateUtil.getDate2String(Long.parseLong(item.wo_time), "yyyy-MM-dd HH:mm"));
            }
        };
        // The item is looked up by position at click time, so it is whatever the adapter holds
        // after the latest setNewData.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            Intent intent = new Intent(getActivity(), VipCenterFeedbackDetailActivity.class);
            intent.putExtra("wo_id", adapter.getItem(position).wo_id);
            startActivity(intent);
        });
        listView.setAdapter(adapter);

        Map<String, String> params = new HashMap<>();
        params.put("uid", new UserInfoUtil(getActivity()).getUid());
        // The creator must supply arguments holding a "type" string; without arguments
        // getArguments() returns null and this call fails.
        params.put("type", getArguments().getString("type"));
        // The request starts as soon as the view is created, and again each time the view is
        // recreated.
        ApiClient.get(getActivity(), "feedback/list", params, WSVipCenterProblemFeedbackModel.class, model -> {
            if (model.code == 1) {
                adapter.setNewData(model.data.res);
            } else {
                LoadingUtil.showInfo(getActivity(), model.msg);
            }
        });
        return view;
    }
}
