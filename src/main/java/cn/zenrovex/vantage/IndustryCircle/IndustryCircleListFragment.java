/*
 * Shows one tab of the industry circle as a single RecyclerView. onCreateView reads the "type"
 * argument and picks a loader, which attaches a matching adapter and sends its request; the
 * recommend tab merges two requests into one adapter, the case and product tabs use one each. A
 * new view and new requests come with every onCreateView call.
 */
package cn.zenrovex.vantage.IndustryCircle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeSearchProductAdapter;
import cn.zenrovex.vantage.Adapter.IndustrySolonItemAdapter;
import cn.zenrovex.vantage.Adapter.IndustrySuccessCaseAdapter;
import cn.zenrovex.vantage.Entity.IndustrySolonItemMultiItemEntity;
import cn.zenrovex.vantage.Entity.WSIndustryHomeSolonModel;
import cn.zenrovex.vantage.Entity.WSIndustrySolonItemModel;
import cn.zenrovex.vantage.Entity.WSIndustrySolonProductModel;
import cn.zenrovex.vantage.Home.HomeBannerWebActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;

import java.util.ArrayList;

/**
 * 行业圈的一个标签页（argument type）：推荐（广告 + 文章）、成功案例、产品
 */
public class IndustryCircleListFragment extends Fragment {
    /**
     * Must match the values IndustryCircleFragment puts in the argument; compared by equals, so
     * any value other than "0" or "1" shows products.
     */
    public static final String TYPE_RECOMMEND = "0";
    public static final String TYPE_CASE = "1";
    public static final String TYPE_PRODUCT = "2";

    private Context context;
    private RecyclerView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        listView = (RecyclerView) inflater.inflate(R.layout.fragment_industry_circle_list, container, false);
        listView.setLayoutManager(new LinearLayoutManager(context));
        // The fragment must be created with an arguments bundle; without one getArguments returns
        // null and this line throws.
        String type = getArguments().getString("type");
        if (TYPE_RECOMMEND.equals(type)) {
            loadRecommend();
        } else if (TYPE_CASE.equals(type)) {
            loadSuccessCases();
        } else {
            loadProducts();
        }
        return listView;
    }

    /**
     * 第一行是广告 banner（model 为 Data），其后是文章行
     */
    private void loadRecommend() {
        // Starts with a modifiable list, since both callbacks insert into getData().
        IndustrySolonItemAdapter adapter = new IndustrySolonItemAdapter(new ArrayList<>(), context);
        adapter.setRecommendInterface((position, link, title) -> {
            Intent intent = new Intent(context, HomeBannerWebActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("title", title);
            startActivity(intent);
        });
        listView.setAdapter(adapter);
        // The two requests race; the header is inserted at index 0 and articles are appended, so
        // it ends first either way: articles first gives [a1, a2], then the header gives [H, a1,
        // a2].
        ApiClient.get(context, "industry/home", null, WSIndustryHomeSolonModel.class, model -> {
            // On failure the message is shown and the list keeps whatever the other request added.
            if (model.code != 1) {
                LoadingUtil.showInfo(context, model.msg);
                return;
            }
            adapter.getData().add(0, new IndustrySolonItemMultiItemEntity(model.data, IndustrySolonItemMultiItemEntity.HEADER));
            adapter.notifyDataSetChanged();
        });
        ApiClient.get(context, "industry/article", null, WSIndustrySolonItemModel.class, model -> {
            if (model.code != 1) {
                LoadingUtil.showInfo(context, model.msg);
                return;
            }
            // The articles sit one level down, in data.data.
            for (WSIndustrySolonItemModel.DataItem item : model.data.data) {
                adapter.getData().add(new IndustrySolonItemMultiItemEntity(item, IndustrySolonItemMultiItemEntity.ITEM));
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void loadSuccessCases() {
        // Success cases reuse the search result's news cell layout.
        IndustrySuccessCaseAdapter adapter = new IndustrySuccessCaseAdapter(R.layout.cell_home_search_news, null, context);
        listView.setAdapter(adapter);
        ApiClient.get(context, "industry/case", null, WSIndustrySolonItemModel.class, model -> {
            if (model.code == 1) {
                adapter.setNewData(model.data.data);
            } else {
                LoadingUtil.showInfo(context, model.msg);
            }
        });
    }

    private void loadProducts() {
        // Products use the same adapter and cell as the search screen's product results.
        HomeSearchProductAdapter adapter = new HomeSearchProductAdapter(R.layout.cell_industry_product, null, context);
        listView.setAdapter(adapter);
        ApiClient.get(context, "industry/product", null, WSIndustrySolonProductModel.class, model -> {
            if (model.code == 1) {
                adapter.setNewData(new ArrayList<>(model.data));
            } else {
                LoadingUtil.showInfo(context, model.msg);
            }
        });
    }
}
