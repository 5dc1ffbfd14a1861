/*
 * Binds news rows whose item class depends on which activity hosts the list. The host is
 * identified by the simple class name of the context. In HomeSearchResultActivity, rows are
 * search-result news items with a source, date, thumbnail and optional tag. In
 * HomeNewsListActivity they are home news DataItems with a title, description and thumbnail. Under
 * MainActivity, or any other host, rows are left unbound.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zenrovex.vantage.Entity.HomeNewsModel;
import cn.zenrovex.vantage.Entity.HomeSearchResultModel;
import cn.zenrovex.vantage.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeNewsListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    public HomeNewsListAdapter(int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The check compares simple class names, so the context must be the host activity itself
        // and not a wrapper or the application.
        String hostName = context.getClass().getSimpleName();
        if (hostName.equals("HomeSearchResultActivity")) {
            HomeSearchResultModel.NewsItem newsItem = (HomeSearchResultModel.NewsItem) item;
            helper.setText(R.id.title_text_view,newsItem.article_title);
            if (newsItem.article_source != null) {
                // An empty source falls back to a fixed label. Only the first ten characters of
                // article_sys01 are shown, so it must hold at least ten. When the source is null,
                // this line is blanked.
                helper.setText(R.id.time_text_view,(newsItem.article_source.length() == 0 ? "示例资讯" : newsItem.article_source) + " | " + newsItem.article_sys01.substring(0, 10));
            } else {
                helper.setText(R.id.time_text_view, "");
            }

            ImageView imageView = helper.getView(R.id.image_view);
            Glide.with(context).load(newsItem.article_thumb).into(imageView);

            helper.setText(R.id.tag_text_view,newsItem.circle_tag);
            // INVISIBLE hides the tag box but keeps its space, so rows line up whether or not they
            // have a tag. circle_tag must not be null.
            if (newsItem.circle_tag.length() == 0) {
                helper.getView(R.id.tag_text_view_content).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.tag_text_view_content).setVisibility(View.VISIBLE);
            }

        } else if (hostName.equals("HomeNewsListActivity")) {
            HomeNewsModel.DataItem dataItem = (HomeNewsModel.DataItem) item;
            helper.setText(R.id.news_title_text_view, dataItem.article_title);
            helper.setText(R.id.news_content_text_view, dataItem.article_desc);

            ImageView imageView = helper.getView(R.id.new_icon);
            Glide.with(context).load(dataItem.article_thumb).into(imageView);
        } else if (hostName.equals("MainActivity")) {


        }
    }
}
