/*
 * Shows the member-centre list when a user id is stored, and opens the login screen when none is.
 * The check runs each time the fragment resumes while on screen, and each time it is un-hidden.
 * onCreateView wires the list, its adapter and this fragment's callbacks once. loadData later
 * refills the same list from the "vip/center" response and notifies the adapter. The adapter calls
 * back through VipCenterInterface: an avatar tap opens login and a product change reloads the
 * data.
 */
package cn.zenrovex.vantage.VipCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.VipCenterAdapter;
import cn.zenrovex.vantage.Entity.VipCenterModel;
import cn.zenrovex.vantage.Entity.VipCenterMultiItemEntity;
import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动页的 会员中心：已登录显示会员数据（类型 1–8 的行），未登录打开登录页
 */
public class VipCenterFragment extends Fragment implements VipCenterAdapter.VipCenterInterface {

    /**
     * Created in onCreateView and used by loadData's callback, so data must not load before the
     * view exists.
     */
    private VipCenterAdapter adapter;
    /**
     * Handed to the adapter when it is made, then cleared and refilled in place on each successful
     * load.
     */
    private List<VipCenterMultiItemEntity> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_center, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.vip_center_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VipCenterAdapter(getContext(), dataList);
        adapter.setVipCenterInterface(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its host, so the check runs only when it is shown.
        // onHiddenChanged covers the moment it becomes visible later.
        if (!isHidden()) {
            checkLogin();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkLogin();
        }
    }

    // 未登录打开登录页，已登录加载会员数据
    private void checkLogin() {
        // An empty uid means nobody is signed in. Each call builds a new UserInfoUtil and reads
        // the stored value afresh.
        if (new UserInfoUtil(getContext()).getUid().isEmpty()) {
            startActivity(new Intent(getContext(), SelectedLoginRegisterActivity.class));
        } else {
            loadData();
        }
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        // The uid is read again here rather than passed in, so loadData also works when called
        // from ChangeProduct.
        params.put("uid", new UserInfoUtil(getContext()).getUid());
        ApiClient.get(getContext(), "vip/center", params, VipCenterModel.class, new ApiClient.Callback<VipCenterModel>() {
            @Override
            public void onSuccess(VipCenterModel model) {
                // The answer can arrive after the fragment has left its activity, when getContext
                // would return null, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                // Any code other than 1 keeps the rows already shown and only displays the
                // server's message.
                if (model.code != 1) {
                    LoadingUtil.showInfo(getContext(), model.msg);
                    return;
                }
                dataList.clear();
                // One row per type value from HEADER through STORY inclusive, each built from the
                // same model. Clearing first keeps repeated loads from doubling the rows.
                for (int type = VipCenterMultiItemEntity.HEADER; type <= VipCenterMultiItemEntity.STORY; type++) {
                    dataList.add(new VipCenterMultiItemEntity(model, type));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called by the adapter when the avatar is tapped; it always opens the login screen, whether
     * or not a user is signed in.
     */
    @Override
    public void avatarButtonClick() {
        startActivity(new Intent(getContext(), SelectedLoginRegisterActivity.class));
    }

    /**
     * Called by the adapter; it refetches the whole member centre rather than updating one row.
     */
    @Override
    public void ChangeProduct() {
        loadData();
    }
}
