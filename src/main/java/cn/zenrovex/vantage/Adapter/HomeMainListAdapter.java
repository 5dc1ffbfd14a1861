/*
 * Builds a scrolling home screen from one list of HomeMultiItemEntity rows, where each row's item
 * type picks its cell layout. convert casts each row's model to the class that cell expects and
 * fills it in. Some cells also choose their content by the row's layout position, so the caller
 * must place rows in a fixed order. The menu, small-banner and salon cells hold nested
 * RecyclerViews that get a fresh inner adapter on every bind. Taps go to the HomeAdapterInterface
 * set through setHomeAdapterInterface, except salon taps, which open the login or salon detail
 * screen directly.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.HomeBannerModel;
import cn.zenrovex.vantage.Entity.HomeMultiItemEntity;
import cn.zenrovex.vantage.Entity.HomeNewsModel;
import cn.zenrovex.vantage.Entity.HomeNoticeModel;
import cn.zenrovex.vantage.Entity.HomeSalonModel;
import cn.zenrovex.vantage.Entity.MenuModel;
import cn.zenrovex.vantage.IndustryCircle.IndustrySolonDetailActivity;
import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.GlideImageLoader;
import cn.zenrovex.vantage.Util.UserInfoUtil;
import cn.zenrovex.vantage.Widge.ItemDecoration.SpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMainListAdapter extends BaseMultiItemQuickAdapter<HomeMultiItemEntity, BaseViewHolder> {
    /**
     * Used for layout managers, Glide loads and starting activities from salon taps.
     */
    private Context context;
    /**
     * Only handed on to HomeSolonAdapter.
     */
    private FragmentActivity activity;

    /**
     * Maps item types 1 to 9 to their cell layouts. Every element of data must be a
     * HomeMultiItemEntity whose type is one of these. Types 6 and 9 get a layout but convert fills
     * in nothing for them.
     */
    public HomeMainListAdapter(Context context,FragmentActivity activity,List data) {
        super(data);
        this.context = context;
        this.activity = activity;
        addItemType(1, R.layout.cell_home_banner);
        addItemType(2, R.layout.cell_home_menu);
        addItemType(3, R.layout.cell_home_notice);
        addItemType(4, R.layout.cell_home_header);
        addItemType(5, R.layout.cell_home_small_banner);
        addItemType(6, R.layout.cell_home_separator);
        addItemType(7, R.layout.cell_home_solon);
        addItemType(8, R.layout.cell_home_news);
        addItemType(9, R.layout.custom_hidden_cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeMultiItemEntity item) {
        // The view type equals the item type registered in the constructor, so each case below
        // matches one registered layout.
        switch (helper.getItemViewType()) {
            case 1: {
                Banner banner = helper.getView(R.id.banner);
                // The image loader is set again on every bind because the Banner view may be
                // recycled.
                banner.setImageLoader(new GlideImageLoader());
                // The top row at position 0 shows ad group 0. Any other banner row shows ad group
                // 3. For example, a banner row at position 8 reads model.data.get(3).
                if (helper.getLayoutPosition() == 0) {
                    ArrayList<String> images = new ArrayList<>();
                    HomeBannerModel model = (HomeBannerModel) item.getModel();
                    if (model != null) {
                        // model.data must hold at least one group here; only the ads of the first
                        // group are shown.
                        HomeBannerModel.DataItem dataItem = model.data.get(0);
                        for (HomeBannerModel.Ads_settingItem ads_settingItem : dataItem.ads_setting) {
                            images.add(ads_settingItem.image);
                        }
                        // The listener captures the same dataItem whose images were loaded, so a
                        // tap at banner position n reports ads_setting.get(n).
                        // homeAdapterInterface must be set before any tap.
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                HomeMainListAdapter.this.homeAdapterInterface.clickBanner(dataItem.ads_setting.get(position));
                            }
                        });
                    }

                    // When the model is null the banner starts with an empty image list.
                    banner.setImages(images);
                    banner.start();
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    HomeBannerModel model = (HomeBannerModel) item.getModel();
                    if (model != null) {
                        // This branch needs model.data to hold at least four groups.
                        HomeBannerModel.DataItem dataItem = model.data.get(3);
                        for (HomeBannerModel.Ads_settingItem ads_settingItem : dataItem.ads_setting) {
                            images.add(ads_settingItem.image);
                        }
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                HomeMainListAdapter.this.homeAdapterInterface.clickBanner(dataItem.ads_setting.get(position));
                            }
                        });
                    }

                    banner.setImages(images);
                    banner.start();
                }
                break;
            }
            case 2: {
                RecyclerView menuView = helper.getView(R.id.menu_list_view);
                // Five columns over the ten entries below give two rows of five.
                menuView.setLayoutManager(new GridLayoutManager(context, 5));
                List<Object> list = new ArrayList<>();
                list.add(new MenuModel("扫码登录", R.mipmap.home_smdl_icon));
                list.add(new MenuModel("专属客服", R.mipmap.home_zskf_icon));
                list.add(new MenuModel("推荐有礼", R.mipmap.home_tj_icon));
                list.add(new MenuModel("直播沙龙", R.mipmap.home_solon_icon));
                list.add(new MenuModel("问题反馈", R.mipmap.home_wenti_icon));
                list.add(new MenuModel("进度查询", R.mipmap.home_jindu_icon));
                list.add(new MenuModel("产品续费", R.mipmap.home_cpxf_icon));
                list.add(new MenuModel("开具发票", R.mipmap.home_fapiao_icon));
                list.add(new MenuModel("代金券", R.mipmap.home_dqj_icon));
                list.add(new MenuModel("资料上传", R.mipmap.home_menu_upload));
                // Type 0 makes HomeMenuAdapter read each entry as a MenuModel title and local
                // icon.
                HomeMenuAdapter menuAdapter = new HomeMenuAdapter(R.layout.cell_home_menu_item,list,context,0);
                menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position is the index into the list built above, 0 to 9. For example, 3
                        // is the fourth entry added.
                        HomeMainListAdapter.this.homeAdapterInterface.clickMenu(position);
                    }
                });

                menuView.setAdapter(menuAdapter);
                break;
            }
            case 3: {
                TextBannerView bannerView = helper.getView(R.id.notice_banner);

                List<String> list = new ArrayList<>();
                // A null model leaves a single placeholder title instead of an empty list.
                HomeNoticeModel model = (HomeNoticeModel) item.getModel();
                if (model != null) {

                    for (HomeNoticeModel.DataItem dataItem : model.data) {
                        list.add(dataItem.message_title);
                    }

                } else {
                    list.add("暂无通知");
                }

                // The two text lines show the first two titles. With one title, including the
                // placeholder, the first line shows it and the second is blanked.
                if (list.size() > 1) {
                    helper.setText(R.id.notice_text_view1,list.get(0));
                    helper.setText(R.id.notice_text_view2,list.get(1));
                } else {
                    helper.setText(R.id.notice_text_view1,list.size() > 0 ? list.get(0) : "");
                    helper.setText(R.id.notice_text_view2,"");
                }

                // The whole notice view takes the tap, not the single text lines.
                helper.getView(R.id.notice_view).setOnClickListener(v -> {
                    HomeMainListAdapter.this.homeAdapterInterface.clickNoticeView();
                });


                break;
            }
            case 4: {
                // The header title and its "more" action follow the row's position. Position 4
                // gives services, 9 the lecture section and 12 salons. Any other position, such as
                // 15, falls through to recommended reading.
                if (helper.getLayoutPosition() == 4) {
                    helper.setText(R.id.title_text_view, "特色服务");
                    helper.getView(R.id.more_text_view).setOnClickListener(v -> {
                        HomeMainListAdapter.this.homeAdapterInterface.clickServiceMore();
                    });
                } else if (helper.getLayoutPosition() == 9) {
                    helper.setText(R.id.title_text_view, "示例讲堂");
                    helper.getView(R.id.more_text_view).setOnClickListener(v -> {
                        HomeMainListAdapter.this.homeAdapterInterface.clickCollegeMore();
                    });
                } else if (helper.getLayoutPosition() == 12) {
                    helper.setText(R.id.title_text_view, "直播沙龙");
                    helper.getView(R.id.more_text_view).setOnClickListener(v -> {
                        HomeMainListAdapter.this.homeAdapterInterface.clickSalonMore();
                    });
                } else {
                    helper.setText(R.id.title_text_view, "推荐阅读");
                    helper.getView(R.id.more_text_view).setOnClickListener(v -> {
                        HomeMainListAdapter.this.homeAdapterInterface.clickNewsMore();
                    });
                }
                break;
            }
            case 5: {
                RecyclerView smallBannerView = helper.getView(R.id.small_banner_recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                smallBannerView.setLayoutManager(linearLayoutManager);
                List<HomeBannerModel.Ads_settingItem> list = new ArrayList<>();
                // The small banner row at position 5 shows ad group 1. Any other small banner row
                // shows group 2, so model.data needs at least three groups.
                if (helper.getLayoutPosition() == 5) {
                    HomeBannerModel model = (HomeBannerModel) item.getModel();
                    if (model != null) {
                        for (HomeBannerModel.Ads_settingItem ads_settingItem : model.data.get(1).ads_setting) {
                            list.add(ads_settingItem);
                        }
                    }
                } else {
                    HomeBannerModel model = (HomeBannerModel) item.getModel();
                    if (model != null) {
                        for (HomeBannerModel.Ads_settingItem ads_settingItem : model.data.get(2).ads_setting) {
                            list.add(ads_settingItem);
                        }
                    }
                }
                // The adapter gets Ads_settingItem objects rather than URLs, so a tap can hand the
                // whole item to clickSmallBanner.
                HomeSmallBannerAdapter homeSmallBannerAdapter = new HomeSmallBannerAdapter(R.layout.cell_home_small_banner_item, list);
                smallBannerView.setAdapter(homeSmallBannerAdapter);
                // addItemDecoration appends, so without this check every rebind of a recycled view
                // would add another spacing decoration and widen the gaps.
                if (smallBannerView.getItemDecorationCount() == 0) {
                    smallBannerView.addItemDecoration(new SpacesItemDecoration(20, 20, 5, 0, -1));
                }
                break;
            }
            // The separator cell is static and needs no binding.
            case 6: {
                break;
            }
            case 7: {
                RecyclerView solonRecyclerView = helper.getView(R.id.solon_recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                solonRecyclerView.setLayoutManager(linearLayoutManager);
                // When the salon model is null no adapter is set, and the recycled view may keep
                // its previous one.
                HomeSalonModel solonModel = (HomeSalonModel) item.getModel();
                if (solonModel != null) {
                    HomeSolonAdapter solonAdapter = new HomeSolonAdapter(R.layout.cell_home_solon_item, solonModel.data, context, activity);
                    solonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            UserInfoUtil infoUtil = new UserInfoUtil(context);
                            // With a null or empty uid the user is sent to login instead of the
                            // salon detail.
                            if (infoUtil.getUid() == null || infoUtil.getUid().isEmpty()) {
                                Intent intent = new Intent(context, SelectedLoginRegisterActivity.class);
                                context.startActivity(intent);
                            } else {
                                // position indexes solonModel.data, the same list given to
                                // HomeSolonAdapter, so the id matches the tapped card.
                                HomeSalonModel.DataItem dataItem = solonModel.data.get(position);
                                Intent intent = new Intent(context, IndustrySolonDetailActivity.class);
                                // The detail screen receives the salon id under the "solon_id"
                                // extra.
                                intent.putExtra("solon_id", dataItem.id);
                                context.startActivity(intent);
                            }
                        }
                    });
                    solonRecyclerView.setAdapter(solonAdapter);
                }
                if (solonRecyclerView.getItemDecorationCount() == 0) {
                    solonRecyclerView.addItemDecoration(new SpacesItemDecoration(20, 20, 10, 0, -1));
                }
                break;
            }
            case 8: {
                // Each news row carries one article DataItem, not the whole news model, so the
                // list holds one row per article.
                HomeNewsModel.DataItem dataItem = (HomeNewsModel.DataItem) item.getModel();
                if (dataItem != null) {
                    helper.setText(R.id.news_title_text_view, dataItem.article_title);
                    helper.setText(R.id.news_content_text_view, dataItem.article_desc);

                    ImageView imageView = helper.getView(R.id.new_icon);
                    Glide.with(context).load(dataItem.article_thumb).into(imageView);
                }
                break;
            }
            case 10: {
                // Only the first image of ad group 3 is loaded into a plain ImageView, so that
                // group needs at least one ad.
                ImageView imageView = helper.getView(R.id.banner);
                ArrayList<String> images = new ArrayList<>();
                HomeBannerModel model = (HomeBannerModel) item.getModel();
                if (model != null) {
                    for (HomeBannerModel.Ads_settingItem ads_settingItem : model.data.get(3).ads_setting) {
                        images.add(ads_settingItem.image);
                    }
                    Glide.with(context).load(images.get(0)).into(imageView);
                }
                break;
            }

        }
    }

    /**
     * Stays null until setHomeAdapterInterface is called. Every tap path except the salon cards
     * calls it directly.
     */
    private HomeAdapterInterface homeAdapterInterface;

    public HomeAdapterInterface getHomeAdapterInterface() {
        return homeAdapterInterface;
    }

    public void setHomeAdapterInterface(HomeAdapterInterface homeAdapterInterface) {
        this.homeAdapterInterface = homeAdapterInterface;
    }

    /**
     * Shows one ad image per card, and a tap on it reports that ad to clickSmallBanner.
     */
    private class HomeSmallBannerAdapter extends BaseQuickAdapter<HomeBannerModel.Ads_settingItem, BaseViewHolder> {
        public HomeSmallBannerAdapter(int layoutResId, @Nullable List<HomeBannerModel.Ads_settingItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeBannerModel.Ads_settingItem item) {
            ImageView imageView = helper.getView(R.id.small_banner_image_view);
            Glide.with(HomeMainListAdapter.this.context).load(item.image).into(imageView);
            imageView.setOnClickListener(v -> {
                HomeMainListAdapter.this.homeAdapterInterface.clickSmallBanner(item);
            });
        }
    }

    /**
     * One callback per tappable area of the home list. Menu taps pass the entry index and banner
     * taps pass the ad item.
     */
    public interface HomeAdapterInterface {
        void clickCollegeMore();

        void clickBanner(HomeBannerModel.Ads_settingItem item);

        void clickSalonMore();

        void clickNewsMore();

        void clickNoticeView();

        void clickServiceMore();

        void clickMenu(int position);

        void clickSmallBanner(HomeBannerModel.Ads_settingItem item);
    }


}
