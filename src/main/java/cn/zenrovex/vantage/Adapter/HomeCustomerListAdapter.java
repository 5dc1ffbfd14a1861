package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.widget.CheckBox;

import cn.zenrovex.vantage.Entity.ContactInfoModel;
import cn.zenrovex.vantage.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact rows with a tick box. The ticked contacts are kept by model, so a tick survives the list
 * being filtered; each change reports the whole selection.
 */
public class HomeCustomerListAdapter extends BaseQuickAdapter<ContactInfoModel, BaseViewHolder> {

    private final ArrayList<ContactInfoModel> selected = new ArrayList<>();
    private HomeCustomerListInterface listInterface;

    public HomeCustomerListAdapter(int layoutResId, List<ContactInfoModel> data, Context context) {
        super(layoutResId, data);
    }

    public void setListInterface(HomeCustomerListInterface listInterface) {
        this.listInterface = listInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfoModel item) {
        helper.setText(R.id.customer_name, item.getName());
        CheckBox checkBox = helper.getView(R.id.check_box);
        // Clear the reused holder's listener before restoring the state, so it does not fire.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected.contains(item));
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            selected.remove(item);
            if (checked) {
                selected.add(item);
            }
            if (listInterface != null) {
                listInterface.refreshFooterView(selected);
            }
        });
    }

    public interface HomeCustomerListInterface {
        void refreshFooterView(ArrayList<ContactInfoModel> list);
    }
}
