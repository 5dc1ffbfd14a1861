/*
 * Binds product rows with a title, description, logo and a horizontal strip of keyword tags. The
 * item class depends on the hosting activity's simple class name. In HomeSearchResultActivity,
 * items are search-result goods rendered with the search tag cell. In any other host they are
 * industry salon product DataItems rendered with the industry tag cell. Each bind builds a new
 * ProductTagAdapter for the nested tag list.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.HomeSearchResultModel;
import cn.zenrovex.vantage.Entity.WSIndustrySolonProductModel;
import cn.zenrovex.vantage.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchProductAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    public HomeSearchProductAdapter(int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The context must be the activity itself, because a wrapper context would report another
        // class name and fall into the else branch.
        String hostName = context.getClass().getSimpleName();
        if (hostName.equals("HomeSearchResultActivity")) {
            HomeSearchResultModel.GoodsItem goodsItem = (HomeSearchResultModel.GoodsItem) item;
            helper.setText(R.id.title_text_view, goodsItem.product_name);
            helper.setText(R.id.desc_text_view, goodsItem.product_desc);

            ImageView imageView =  helper.getView(R.id.image_view);
            Glide.with(context).load(goodsItem.product_logo).into(imageView);

            RecyclerView tagListView = helper.getView(R.id.tag_list_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            tagListView.setLayoutManager(layoutManager);

            // Keywords are split on the full-width comma. plate_seo_keywords must not be null.
            String[] tags = goodsItem.plate_seo_keywords.split("，");
            List<String> tagList = new ArrayList<>();
            // Tags are shown only when there are more than three pieces, and then only the first
            // three. For example, "a，b，c，d" gives four pieces and shows a, b and c. "a，b，c" gives
            // three pieces, so no tags are shown.
            if (tags.length > 3) {
                tagList.add(tags[0]);
                tagList.add(tags[1]);
                tagList.add(tags[2]);
            }
            ProductTagAdapter tagAdapter = new ProductTagAdapter(R.layout.search_list_tags_cell,tagList);
            tagListView.setAdapter(tagAdapter);
        } else {
            // Any host other than the search result screen is treated as listing industry salon
            // products.
            WSIndustrySolonProductModel.DataItem dataItem = (WSIndustrySolonProductModel.DataItem) item;
            helper.setText(R.id.title_text_view, dataItem.product_name);
            helper.setText(R.id.desc_text_view, dataItem.product_desc);

            ImageView imageView =  helper.getView(R.id.image_view);
            Glide.with(context).load(dataItem.product_logo).into(imageView);

            RecyclerView tagListView = helper.getView(R.id.tag_list_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            tagListView.setLayoutManager(layoutManager);

            String[] tags = dataItem.plate_seo_keywords.split("，");
            List<String> tagList = new ArrayList<>();
            if (tags.length > 3) {
                tagList.add(tags[0]);
                tagList.add(tags[1]);
                tagList.add(tags[2]);
            }
            // This branch uses the industry tag cell layout instead of the search one.
            ProductTagAdapter tagAdapter = new ProductTagAdapter(R.layout.cell_industry_product_tags,tagList);
            tagListView.setAdapter(tagAdapter);
        }
    }

    /**
     * Shows each tag string unchanged in the cell's text_view.
     */
    private class ProductTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ProductTagAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text_view,item);
        }
    }
}
