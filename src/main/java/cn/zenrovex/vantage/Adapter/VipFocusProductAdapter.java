/*
 * Binds a focused product or reading items into image, title and text rows, choosing the item
 * class by the type given at construction rather than per item. Images in both branches load from
 * the site root joined with article_himg.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.Entity.VipCenterModel;
import cn.zenrovex.vantage.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipFocusProductAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private int type;
    private Context context;
    public VipFocusProductAdapter(int layoutResId, @Nullable List<Object> data, Context context, int type) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Type 1 casts every item to Fproduct and shows article_content; any other type casts to
        // ReadItem and shows desc, so a list must match its type.
        if (type == 1) {
            VipCenterModel.Data.Fproduct model = (VipCenterModel.Data.Fproduct) item;
            Glide.with(context).load("http://member.shop.example/" + model.article_himg).into((ImageView) helper.getView(R.id.imageView2));
            helper.setText(R.id.textView17, model.article_title);
            helper.setText(R.id.textView18, model.article_content);
        } else {
            VipCenterModel.Data.ReadItem model = (VipCenterModel.Data.ReadItem) item;
            Glide.with(context).load("http://member.shop.example/" + model.article_himg).into((ImageView) helper.getView(R.id.imageView2));
            helper.setText(R.id.textView17, model.article_title);
            helper.setText(R.id.textView18, model.desc);
        }
    }
}
