/*
 * Binds each HomeSalonModel.DataItem to one cell: the salon title, the start time formatted by
 * DateUtil with the pattern "yyyy-MM-dd HH:mm", and the thumbnail loaded by Glide into the cell's
 * image view, using the context kept at construction.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.zenrovex.vantage.Entity.HomeSalonModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.DateUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The home screen's horizontal salon strip: title, start time and picture of each salon.
 */
public class HomeSolonAdapter extends BaseQuickAdapter<HomeSalonModel.DataItem, BaseViewHolder> {
    /**
     * Used only by Glide in convert to start each image load.
     */
    private Context context;

    public HomeSolonAdapter(int layoutResId, List<HomeSalonModel.DataItem> data, Context context, FragmentActivity activity) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSalonModel.DataItem item) {
        helper.setText(R.id.title_text_view, item.salon_title);
        helper.setText(R.id.time_text_view, DateUtil.getDate2String(item.atime, "yyyy-MM-dd HH:mm"));
        ImageView imageView = helper.getView(R.id.image_view);
        // Glide loads asynchronously and clears any earlier request on the same view, so a
        // recycled cell does not keep showing the previous salon's picture.
        Glide.with(context).load(item.salon_thumb).into(imageView);
    }
}
