/*
 * Shows one salon's details and signs the user up. loadData requests salon/detail with solon_id
 * and the user's uid and, on success, fills dataList with one row per ROW_TYPES entry, each
 * holding the whole model. The sign button opens SolonSingDialog only once a model has loaded; the
 * chosen count is posted to salon/sign, and a success closes the dialog and calls loadData again
 * so the rows show the new state.
 */
package cn.zenrovex.vantage.IndustryCircle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.IndustrySolonDetailAdapter;
import cn.zenrovex.vantage.Entity.IndustrySolonDetailModel;
import cn.zenrovex.vantage.Entity.IndustrySolonDetailMultiItemEntity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;
import cn.zenrovex.vantage.Util.UserInfoUtil;
import cn.zenrovex.vantage.Widge.SolonSingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 沙龙详情（extra solon_id）：头部、时间、地点、费用、人数、直播、介绍、提示，底部报名
 */
public class IndustrySolonDetailActivity extends AppCompatActivity {

    // 行的顺序即适配器按位置取的顺序：0 头部，1–4 时间/地点/费用/人数，5 直播，6 介绍，7 提示
    private static final int[] ROW_TYPES = {1, 2, 2, 2, 2, 4, 3, 5};

    private String solonId;
    /**
     * Null until the first successful load; showSignDialog uses it as its gate.
     */
    private IndustrySolonDetailModel model;
    private IndustrySolonDetailAdapter adapter;
    /**
     * The adapter holds this very list, so loadData clears and refills it in place instead of
     * assigning a new one.
     */
    private List<IndustrySolonDetailMultiItemEntity> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_solon_detail);
        solonId = getIntent().getStringExtra("solon_id");
        RecyclerView recyclerView = findViewById(R.id.solon_detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndustrySolonDetailAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.solon_sign_button).setOnClickListener(v -> showSignDialog());
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", solonId);
        params.put("uid", new UserInfoUtil(this).getUid());
        ApiClient.get(this, "salon/detail", params, IndustrySolonDetailModel.class, new ApiClient.Callback<IndustrySolonDetailModel>() {
            @Override
            public void onSuccess(IndustrySolonDetailModel result) {
                if (result.code != 1) {
                    LoadingUtil.showInfo(IndustrySolonDetailActivity.this, result.msg);
                    return;
                }
                model = result;
                // Cleared first so the reload after signing does not double the rows; the list
                // always ends with eight rows.
                dataList.clear();
                for (int type : ROW_TYPES) {
                    dataList.add(new IndustrySolonDetailMultiItemEntity(model, type));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showSignDialog() {
        // A tap before the detail has loaded is ignored.
        if (model == null) {
            return;
        }
        SolonSingDialog dialog = new SolonSingDialog(this, R.layout.dialog_solon_sign, model.data.salon, model);
        // The count picked in the dialog is sent as a decimal string with the salon id and uid.
        dialog.setSolonDialogInterface(count -> {
            Map<String, String> params = new HashMap<>();
            params.put("id", solonId);
            params.put("uid", new UserInfoUtil(this).getUid());
            params.put("count", String.valueOf(count));
            ApiClient.post(this, "salon/sign", params, IndustrySolonDetailModel.class, new ApiClient.Callback<IndustrySolonDetailModel>() {
                @Override
                public void onSuccess(IndustrySolonDetailModel result) {
                    // The server's message shows on success and failure alike; on failure the
                    // dialog stays open so the user can try again.
                    LoadingUtil.showInfo(IndustrySolonDetailActivity.this, result.msg);
                    if (result.code == 1) {
                        dialog.dismiss();
                        loadData();
                    }
                }
            });
        });
        dialog.show();
    }
}
