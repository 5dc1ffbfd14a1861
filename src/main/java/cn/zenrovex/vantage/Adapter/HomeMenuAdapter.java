/*
 * Fills a grid cell with a title and an icon. The type given at construction decides how each
 * untyped item is cast and where its icon comes from. Type 0 and any unknown type read a MenuModel
 * with a local drawable. Type 1 reads a VIP privilege entry and loads its icon URL. Type 2 reads a
 * course entry and loads its image path under a fixed host prefix. All items in one adapter must
 * be of the class that its type expects.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.Entity.MenuModel;
import cn.zenrovex.vantage.Entity.VipCenterModel;
import cn.zenrovex.vantage.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    /**
     * Selects the item class for every row and stays fixed for the adapter's lifetime.
     */
    private int type;
    public HomeMenuAdapter(int layoutResId, @Nullable List<Object> data,Context context,int type) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        switch (this.type) {
            case 0: {
                MenuModel menuModel = (MenuModel) item;
                helper.setText(R.id.menu_title, menuModel.getTitle());
                helper.setImageResource(R.id.menu_icon, menuModel.getResId());
                break;
            }
            case 1: {
                VipCenterModel.Data.Privilege.NowlistItem nowlistItem = (VipCenterModel.Data.Privilege.NowlistItem) item;
                helper.setText(R.id.menu_title, nowlistItem.name);
                ImageView imageView = helper.getView(R.id.menu_icon);
                Glide.with(context).load(nowlistItem.ios_yes_ico).into(imageView);
                break;
            }
            case 2: {
                VipCenterModel.Data.KcItem kcItem = (VipCenterModel.Data.KcItem) item;
                helper.setText(R.id.menu_title, kcItem.article_title);
                ImageView imageView = helper.getView(R.id.menu_icon);
                // article_himg is taken as a path relative to this prefix and appended to it
                // without any separator.
                String url = "http://member.example/";
                Glide.with(context).load(url + kcItem.article_himg).into(imageView);
                break;
            }
            default: {
                MenuModel menuModel = (MenuModel) item;
                helper.setText(R.id.menu_title, menuModel.getTitle());
                helper.setImageResource(R.id.menu_icon, menuModel.getResId());
                break;
            }



        }
    }
}
