/*
 * Feeds a list that mixes article rows with a header banner of ads. Article rows show a title, a
 * source-and-date line, a thumbnail and tag labels. The header builds parallel lists of images,
 * links and titles from the ads, and hands banner taps to an IndustryCircleRecommendInterface that
 * the owner sets through setRecommendInterface.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenrovex.vantage.Entity.IndustrySolonItemMultiItemEntity;
import cn.zenrovex.vantage.Entity.WSIndustryHomeSolonModel;
import cn.zenrovex.vantage.Entity.WSIndustrySolonItemModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.GlideImageLoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class IndustrySolonItemAdapter extends BaseMultiItemQuickAdapter<IndustrySolonItemMultiItemEntity,BaseViewHolder> {
    private Context context;

    /**
     * The listener must be set before a banner is tapped, because the click handler calls it
     * without a null check.
     */
    private IndustryCircleRecommendInterface recommendInterface;

    public IndustryCircleRecommendInterface getRecommendInterface() {
        return recommendInterface;
    }

    public void setRecommendInterface(IndustryCircleRecommendInterface recommendInterface) {
        this.recommendInterface = recommendInterface;
    }

    /**
     * Only the ITEM and HEADER types get layouts, so any other type returned by an entity has none
     * registered.
     */
    public IndustrySolonItemAdapter(List<IndustrySolonItemMultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(IndustrySolonItemMultiItemEntity.ITEM,R.layout.cell_home_search_news);
        addItemType(IndustrySolonItemMultiItemEntity.HEADER,R.layout.cell_industry_circle_recommend_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustrySolonItemMultiItemEntity item) {
        if (item.getItemType() == IndustrySolonItemMultiItemEntity.ITEM) {
            WSIndustrySolonItemModel.DataItem model = (WSIndustrySolonItemModel.DataItem)item.getModel();
            helper.setText(R.id.title_text_view,model.article_title);
            if (model.article_source != null)
            {
                // article_sys01 must be at least ten characters long, or substring throws. An
                // empty source shows "万商云集", and a null source blanks the time text.
                helper.setText(R.id.time_text_view, (model.article_source.length() == 0 ? "万商云集" : model.article_source) + " | " + model.article_sys01.substring(0, 10));
            }
            else
            {
                helper.setText(R.id.time_text_view, "");
            }
            ImageView thumbView = helper.getView(R.id.image_view);
            Glide.with(context).load(model.article_thumb).into(thumbView);
            // shortname and plate_name must be non-null, since their lengths are read directly.
            // The tag text comes from shortname, while plate_name controls only whether the tag
            // view is visible.
            if (model.shortname.length()>0)
            {
                helper.setText(R.id.tag_text_view,model.shortname);
                helper.getView(R.id.tag_text_view_content).setVisibility(View.VISIBLE);
            }
            else
            {
                helper.getView(R.id.tag_text_view_content).setVisibility(View.INVISIBLE);
            }
            if (model.plate_name.length()==0)
            {
                helper.getView(R.id.tag_text_view).setVisibility(View.INVISIBLE);
            }
            else
            {
                helper.getView(R.id.tag_text_view).setVisibility(View.VISIBLE);
            }

        }
        else
        {
            Banner banner = helper.getView(R.id.banner);
            // The image loader is set again on every bind, before any images are handed over, so
            // the banner can load them through Glide.
            banner.setImageLoader(new GlideImageLoader());
            WSIndustryHomeSolonModel.Data data = (WSIndustryHomeSolonModel.Data) item.getModel();
            // A null model leaves the banner without images, a listener or a start call.
            if (data!=null)
            {
                List<String> images = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // data.ads must be non-null. Each ad adds exactly one entry to each of the three
                // lists, so the same index points at an ad's image, link and title.
                for (WSIndustryHomeSolonModel.AdsItem ad: data.ads
                ) {
                    images.add(ad.image);
                    urls.add(ad.link);
                    if (ad.title != null&&ad.title.length()>0)
                    {
                        titles.add(ad.title);
                    }
                    else
                    {
                        // Missing or empty titles become "" rather than being skipped, which keeps
                        // titles the same length as urls and images.
                        titles.add("");
                    }

                }
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The banner's position indexes urls and titles directly. It is within
                        // range because all three lists were built from the same ads in the same
                        // order.
                        recommendInterface.clickBanner(position,urls.get(position),titles.get(position));
                    }
                });
                banner.setImages(images);
                banner.start();
            }

        }
    }

    /**
     * Callback for banner taps. It receives the tapped index, that ad's link and its title, which
     * may be "".
     */
    public interface IndustryCircleRecommendInterface{
        void clickBanner(int position, String link,String title);
    }
}
