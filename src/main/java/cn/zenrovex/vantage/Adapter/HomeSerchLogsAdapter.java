package cn.zenrovex.vantage.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter over search log strings. Rows show the inflated layout as it is, with nothing bound from
 * the item.
 */
public class HomeSerchLogsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSerchLogsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
