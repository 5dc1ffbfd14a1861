/*
 * Binds each article item to one row of the layout given to the constructor, showing its title, a
 * source-and-date line, a Glide-loaded thumbnail and a tag. The source line takes the first ten
 * characters of article_sys01 and falls back to a fixed name when the source is empty.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.Entity.WSIndustrySolonItemModel;
import cn.zenrovex.vantage.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustrySuccessCaseAdapter extends BaseQuickAdapter<WSIndustrySolonItemModel.DataItem, BaseViewHolder> {

    private Context context;

    public IndustrySuccessCaseAdapter(int layoutResId, @Nullable List<WSIndustrySolonItemModel.DataItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WSIndustrySolonItemModel.DataItem item) {
        helper.setText(R.id.title_text_view,item.article_title);
        if (item.article_source != null)
        {
            // An empty source uses the fallback name, and article_sys01 must hold at least ten
            // characters for substring to succeed.
            helper.setText(R.id.time_text_view, (item.article_source.length() == 0 ? "万商云集" : item.article_source) + " | " + item.article_sys01.substring(0, 10));
        }
        else
        {
            helper.setText(R.id.time_text_view, "");
        }
        ImageView imageView = helper.getView(R.id.image_view);
        Glide.with(context).load(item.article_thumb).into(imageView);
        // The tag text is set to plate_name first and then replaced by shortname when shortname is
        // non-empty, so plate_name shows only when shortname is empty.
        helper.setText(R.id.tag_text_view,item.plate_name);
        // Visibility depends only on plate_name. An empty plate_name hides the tag even when
        // shortname has text, and plate_name and shortname must both be non-null.
        if (item.plate_name.length()==0)
        {
            helper.getView(R.id.tag_text_view).setVisibility(View.INVISIBLE);
        }
        else
        {
            helper.getView(R.id.tag_text_view).setVisibility(View.VISIBLE);
        }
        if (item.shortname.length()>0)
        {
            helper.setText(R.id.tag_text_view,item.shortname);
            helper.getView(R.id.tag_text_view_content).setVisibility(View.VISIBLE);
        }
        else
        {
            helper.getView(R.id.tag_text_view_content).setVisibility(View.INVISIBLE);
        }
    }
}
