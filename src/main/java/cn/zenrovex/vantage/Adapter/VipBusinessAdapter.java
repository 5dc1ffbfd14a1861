/*
 * Lists VIP service orders, one row per order, with the product name, a service date range and a
 * status label. The status text also picks one colour that is applied to both the label and a side
 * strip view.
 */
package cn.zenrovex.vantage.Adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.Entity.VipCenterModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipBusinessAdapter extends BaseQuickAdapter<VipCenterModel.Data.OrderItem, BaseViewHolder> {
    public VipBusinessAdapter(int layoutResId,@Nullable List<VipCenterModel.Data.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCenterModel.Data.OrderItem item) {
        helper.setText(R.id.product_name_tv,item.projectname);
        // Both timestamps go through DateUtil with the same day pattern and are joined into a
        // start-to-end range.
        helper.setText(R.id.time_tv, DateUtil.getDate2String(item.btime,"yyyy-MM-dd")+"至"+DateUtil.getDate2String(item.serviceendtime,"yyyy-MM-dd"));
        TextView textView = helper.getView(R.id.status_tv);
        textView.setText(item.statusM);
        // statusM must be non-null. Two known status strings get their own colours, and every
        // other value, including an empty one, falls back to red.
        if (item.statusM.equals("生产中"))
        {
            // Each branch sets both colours, so a recycled row never keeps the colour of an order
            // it showed before.
            View view = helper.getView(R.id.log_view);
            textView.setTextColor(Color.parseColor("#c2a661"));
            view.setBackgroundColor(Color.parseColor("#c2a661"));
        }
        else if (item.statusM.equals("使用中"))
        {
            View view = helper.getView(R.id.log_view);
            textView.setTextColor(Color.parseColor("#129A92"));
            view.setBackgroundColor(Color.parseColor("#129A92"));
        }
        else
        {
            View view = helper.getView(R.id.log_view);
            textView.setTextColor(Color.RED);
            view.setBackgroundColor(Color.RED);
        }

    }
}
