/*
 * Binds each string in the list unchanged to the row's text_view. The caller supplies the row
 * layout, which must contain that id.
 */
package cn.zenrovex.vantage.Adapter;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter over search log strings. Each row shows its keyword.
 */
public class HomeSerchLogsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSerchLogsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, item);
    }
}
