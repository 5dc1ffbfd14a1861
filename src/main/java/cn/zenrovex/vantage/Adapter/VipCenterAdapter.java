/*
 * Binds each row of the member-centre list to one of eight layouts, picked by the item's type and
 * filled from the VipCenterModel that the item carries. convert reads the member and the first ad
 * once. A switch on the type then sets text, loads images with Glide and builds nested
 * RecyclerView adapters (HomeMenuAdapter, VipBusinessAdapter, VipFocusProductAdapter). Most taps
 * open HomeBannerWebActivity with a "url" and "title" extra; others start native activities.
 * Avatar taps and product-change taps go to the VipCenterInterface given to setVipCenterInterface,
 * which must be set before a header is tapped because that click calls it without a check.
 */
package cn.zenrovex.vantage.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Entity.MenuModel;
import cn.zenrovex.vantage.Entity.VipCenterModel;
import cn.zenrovex.vantage.Entity.VipCenterMultiItemEntity;
import cn.zenrovex.vantage.Home.HomeBannerWebActivity;
import cn.zenrovex.vantage.Home.ProductRenew.ProductRenewListActivity;
import cn.zenrovex.vantage.Home.WSProdcutScheduleActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.UserInfoUtil;
import cn.zenrovex.vantage.Util.WebUrls;
import cn.zenrovex.vantage.VipCenter.FinanceManager.VipCenterFinanceManagerActivity;
import cn.zenrovex.vantage.VipCenter.ProblemFeedback.VipCenterProblemFeedbackActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterMyCouponActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterMyPrizeActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterOrderManagerActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterVipRightsActivity;
import cn.zenrovex.vantage.Widge.ItemDecoration.SpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class VipCenterAdapter extends BaseMultiItemQuickAdapter<VipCenterMultiItemEntity, BaseViewHolder> {

    /**
     * Used for every startActivity, Glide load, UserInfoUtil and nested layout manager below, so
     * it must be able to start activities.
     */
    private Context context;
    /**
     * Stays null until setVipCenterInterface runs; the PRODUCT link checks for null, the header
     * avatar click does not.
     */
    private VipCenterInterface vipCenterInterface;
    String[] mernu = new String[]{"921190727001666", "921190727001679", "921190727001665"};
    /**
     * Holds the handle made by the latest do_WX call; null before the first one.
     */
    IWXAPI api;

    public void setVipCenterInterface(VipCenterInterface vipCenterInterface) {
        this.vipCenterInterface = vipCenterInterface;
    }

    /**
     * Every type constant must be registered here or convert has no layout for it; PRODUCT and
     * STORY share one layout and differ only in the heading, link visibility and inner adapter set
     * in convert.
     */
    public VipCenterAdapter(Context context, List<VipCenterMultiItemEntity> data) {
        super(data);
        this.context = context;
        addItemType(VipCenterMultiItemEntity.HEADER, R.layout.cell_vip_center_header);
        addItemType(VipCenterMultiItemEntity.MENU, R.layout.cell_vip_center_menu);
        addItemType(VipCenterMultiItemEntity.AD, R.layout.cell_vip_center_ad);
        addItemType(VipCenterMultiItemEntity.BUSINESS, R.layout.cell_vip_center_business_manager);
        addItemType(VipCenterMultiItemEntity.RIGHTS, R.layout.cell_vip_center_rights);
        addItemType(VipCenterMultiItemEntity.COURSE, R.layout.cell_vip_center_course);
        addItemType(VipCenterMultiItemEntity.PRODUCT, R.layout.cell_vip_center_focus_product);
        addItemType(VipCenterMultiItemEntity.STORY, R.layout.cell_vip_center_focus_product);
    }

    /**
     * Opens the configured mini program at path, in preview type. Each call creates a new API
     * handle and overwrites api.
     */
    public void do_WX(String path) {
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID";
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        api.sendReq(req);
    }
    @Override
    protected void convert(BaseViewHolder helper, VipCenterMultiItemEntity item) {
        // Every item carries the model, and each case reads from model.data, so one response feeds
        // all rows.
        VipCenterModel model = item.getModel();
        VipCenterModel.Data.Member member = model.data.member;
        // adModel is null when there are no ads; the AD case uses it only to load the image, not
        // for the click.
        VipCenterModel.Data.AdsItem adModel = model.data.ads.size() > 0 ? model.data.ads.get(0) : null;
        switch (item.getItemType()) {
            case VipCenterMultiItemEntity.HEADER: {
                helper.setText(R.id.vip_level_text_view, member.level);
                helper.setText(R.id.company_name_tv, member.member_company);
                // A non-empty phone wins over uname, for example phone "" shows the uname instead.
                if (member.phone.length() > 0) {
                    helper.setText(R.id.nick_name_tv, member.phone);
                } else {
                    helper.setText(R.id.nick_name_tv, member.uname);
                }
                // Numbers are joined with "" so setText gets text; an int argument would be taken
                // as a string resource id.
                helper.setText(R.id.yue_text_view, "￥" + member.ye);
                helper.setText(R.id.xufei_text_view, member.xufei + "");
                helper.setText(R.id.gift_text_view, member.gifts + "");

                // Listeners are set again on each bind, replacing the ones from an earlier bind of
                // the same view.
                helper.getView(R.id.gift_view).setOnClickListener(view -> {
                    Intent intent = new Intent(context, VipCenterMyCouponActivity.class);
                    context.startActivity(intent);
                });
                helper.getView(R.id.avatar_content_view).setOnClickListener(view -> vipCenterInterface.avatarButtonClick());
                helper.getView(R.id.yue_view).setOnClickListener(view -> {
                    Intent intent = new Intent(context, VipCenterFinanceManagerActivity.class);
                    context.startActivity(intent);
                });
                helper.getView(R.id.xufei_view).setOnClickListener(view -> {
                    Intent intent = new Intent(context, ProductRenewListActivity.class);
                    context.startActivity(intent);
                });
                Glide.with(context).load(member.himg).into((ImageView) helper.getView(R.id.avatar_image_view));
                break;
            }
            case VipCenterMultiItemEntity.MENU: {
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                // Four columns, so the eight entries below form two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                List<Object> dataList = new ArrayList<>();
                // The click handler dispatches by index into this list, so reordering entries
                // changes which screen each one opens.
                dataList.add(new MenuModel("订单管理", R.mipmap.vip_menu_0));
                dataList.add(new MenuModel("业务管理", R.mipmap.vip_menu_1));
                dataList.add(new MenuModel("财务管理", R.mipmap.vip_menu_2));
                dataList.add(new MenuModel("会员权益", R.mipmap.vip_menu_3));
                dataList.add(new MenuModel("产品中心", R.mipmap.vip_menu_4));
                dataList.add(new MenuModel("万商学院", R.mipmap.vip_menu_6));
                dataList.add(new MenuModel("我的奖品", R.mipmap.vip_menu_5));
                dataList.add(new MenuModel("问题反馈", R.mipmap.vip_menu_7));

                HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(R.layout.item_vip_center_menu, dataList, context, 0);
                homeMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Positions 0 to 3, 6 and 7 open native screens; only 4 and 5 reach the
                        // web branch, so WebUrls.menuUrls needs at least six entries.
                        if (position == 1) {
                            Intent intent = new Intent(context, WSProdcutScheduleActivity.class);
                            intent.putExtra("title", "业务管理");
                            context.startActivity(intent);
                        } else if (position == 0) {
                            Intent intent = new Intent(context, VipCenterOrderManagerActivity.class);
                            context.startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent(context, VipCenterFinanceManagerActivity.class);
                            context.startActivity(intent);
                        } else if (position == 3) {
                            Intent intent = new Intent(context, VipCenterVipRightsActivity.class);
                            context.startActivity(intent);
                        } else if (position == 6) {
                            Intent intent = new Intent(context, VipCenterMyPrizeActivity.class);
                            context.startActivity(intent);
                        } else if (position == 7) {
                            Intent intent = new Intent(context, VipCenterProblemFeedbackActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Builds the page address from menuUrls at the same index plus the
                            // user id, for example position 4 gives menuUrls.get(4) + "?uid=" +
                            // uid + "&source=app", titled with that entry's label.
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            MenuModel menuModel = (MenuModel) dataList.get(position);
                            UserInfoUtil userInfoUtil = new UserInfoUtil(context);
                            intent.putExtra("url", WebUrls.menuUrls.get(position) + "?uid=" + userInfoUtil.getUid() + "&source=app");
                            intent.putExtra("title", menuModel.getTitle());
                            context.startActivity(intent);
                        }
                    }
                });
                recyclerView.setAdapter(homeMenuAdapter);
                break;
            }
            case VipCenterMultiItemEntity.AD: {
                ImageView imageView = helper.getView(R.id.gif);
                // The click reads ads.get(0) when it happens, not adModel. With no ad it opens
                // nothing.
                imageView.setOnClickListener(view -> {
                    if (model.data.ads.size() == 0) {
                        return;
                    }
                    Intent intent = new Intent(context, HomeBannerWebActivity.class);
                    VipCenterModel.Data.AdsItem ad = model.data.ads.get(0);
                    intent.putExtra("url", ad.link);
                    intent.putExtra("title", ad.title);
                    context.startActivity(intent);
                });
                // With no ad the image is not loaded, so the view keeps whatever it showed before.
                if (adModel != null) {
                    Glide.with(context).load(adModel.image).into(imageView);
                }
                break;
            }

            case VipCenterMultiItemEntity.BUSINESS: {
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                // Orders are shown as one horizontal row.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                TextBannerView textBannerView = helper.getView(R.id.notice_banner);

                List<String> messages = new ArrayList<>();
                // The notice is the operator name followed by the node name only when both are
                // non-null; otherwise a single "no messages" line is shown.
                if (model.data.flowlog.opempname != null && model.data.flowlog.nodeName != null) {
                    String msg = model.data.flowlog.opempname + model.data.flowlog.nodeName;
                    messages.add(msg);
                } else {
                    messages.add("暂无消息");
                }

                textBannerView.setDatas(messages);
                // Zero clears the text; otherwise it shows the count, for example 3 gives
                // "即将到期3个".
                if (member.xufei == 0) {
                    helper.setText(R.id.textView12, "");
                } else {
                    helper.setText(R.id.textView12, "即将到期" + member.xufei + "个");
                }
                VipBusinessAdapter adapter = new VipBusinessAdapter(R.layout.item_vip_center_business, model.data.order);
                // The decoration is added only when none exists, because the inner RecyclerView is
                // reused across binds and each added decoration would stack more spacing.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10, 10, 0, -1));
                }
                // The tapped position is not read; every order opens the same detail address with
                // only the user id appended.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UserInfoUtil userInfoUtil = new UserInfoUtil(context);

                        Intent intent = new Intent(context, HomeBannerWebActivity.class);
                        intent.putExtra("url", "https://m.member.shop.example/Order/workdetail/id/?uid=" + userInfoUtil.getUid());
                        intent.putExtra("title", "业务详情");
                        context.startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
                // The section link opens the full work list page.
                helper.getView(R.id.textView11).setOnClickListener(view -> {
                    Intent intent = new Intent(context, HomeBannerWebActivity.class);
                    intent.putExtra("url", "https://m.member.shop.example/Order/worklist");
                    intent.putExtra("title", "业务管理");
                    context.startActivity(intent);
                });
                //消息公告更多
                helper.getView(R.id.message_more).setOnClickListener(view -> {
                    Intent intent = new Intent(context, HomeBannerWebActivity.class);
                    intent.putExtra("url", "https://m.member.shop.example/Information/index/catid/99");
                    intent.putExtra("title", "消息中心");
                    context.startActivity(intent);

                });
                break;
            }
            case VipCenterMultiItemEntity.RIGHTS: {
                //会员专享更多
                helper.getView(R.id.textView11).setOnClickListener(view -> {
                    Intent intent = new Intent(context, HomeBannerWebActivity.class);
                    intent.putExtra("url", "https://m.member.shop.example/Right/welfare");
                    intent.putExtra("title", "会员专享");
                    context.startActivity(intent);
                });
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                List<Object> needShow = new ArrayList<>();
                // Keeps the nowlist items whose codeid appears in privilege.list, in nowlist
                // order; with no match the grid is empty.
                for (VipCenterModel.Data.Privilege.NowlistItem nowItem : model.data.privilege.nowlist) {
                    if (model.data.privilege.list.contains(nowItem.codeid)) {
                        needShow.add(nowItem);
                    }
                }
                List<Object> shownRights;
                // At most four rights are shown. For example, six matches become the first four.
                // subList is copied, so shownRights does not share storage with needShow.
                if (needShow.size() > 4) {
                    shownRights = new ArrayList<>(needShow.subList(0, 4));
                } else {
                    shownRights = needShow;
                }
                HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(R.layout.item_vip_center_rights, shownRights, context, 1);
                homeMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The target address follows the right shown at the tapped position.
                        // Rights other than the first three open the detail of their own codeid.
                        VipCenterModel.Data.Privilege.NowlistItem right = (VipCenterModel.Data.Privilege.NowlistItem) adapter.getItem(position);
                        // Three known codeids get fixed titles; any other right uses its own name
                        // as title.
                        if (right.codeid.equals("1865001")) {
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            intent.putExtra("url", "http://m.member.shop.example/Right/detail/codeid/1865001");
                            intent.putExtra("title", "400热线");
                            context.startActivity(intent);
                        } else if (right.codeid.equals("1865041")) {
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            intent.putExtra("url", "http://m.member.shop.example/Right/detail/codeid/1865041");
                            intent.putExtra("title", "在线咨询");
                            context.startActivity(intent);
                        } else if (right.codeid.equals("1865056")) {
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            intent.putExtra("url", "http://m.member.shop.example/Right/detail/codeid/1865056");
                            intent.putExtra("title", "专属客服");
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, HomeBannerWebActivity.class);
                            intent.putExtra("url", "http://m.member.shop.example/Right/detail/codeid/" + right.codeid);
                            intent.putExtra("title", right.name);
                            context.startActivity(intent);
                        }
                    }
                });
                recyclerView.setAdapter(homeMenuAdapter);
                // An empty next level name hides the next-level block; otherwise its name is
                // shown.
                if (model.data.privilege.next.levelname.length() == 0) {
                    helper.getView(R.id.next_level_view).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.textView13, model.data.privilege.next.levelname);
                }
                break;
            }
            case VipCenterMultiItemEntity.COURSE: {
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                List<Object> list = new ArrayList<>();
                // kc is copied into a List<Object> because HomeMenuAdapter takes that type; type 2
                // makes it show course rows.
                list.addAll(model.data.kc);
                HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(R.layout.item_vip_center_course, list, context, 2);
                homeMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(context, HomeBannerWebActivity.class);
                        // Reads kc again at tap time by position, which matches because list was
                        // filled from kc in the same order.
                        intent.putExtra("url", model.data.kc.get(position).article_url);
                        intent.putExtra("title", "课程详情");
                        context.startActivity(intent);
                    }
                });
                recyclerView.setAdapter(homeMenuAdapter);
                // Added once only, for the same reuse reason as in BUSINESS.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacesItemDecoration(15, 15, 10, 0, -1));
                }
                break;
            }
            case VipCenterMultiItemEntity.PRODUCT: {
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                List<Object> list = new ArrayList<>();
                // The list always holds exactly one item, fproduct; adapter type 1 casts each item
                // to Fproduct.
                list.add(model.data.fproduct);
                // The shared layout's link is shown here and hidden in STORY, so each case sets
                // its own visibility and heading.
                helper.getView(R.id.textView11).setVisibility(View.VISIBLE);
                helper.setText(R.id.textView10, "您可能关注的产品");
                helper.getView(R.id.textView11).setOnClickListener(view -> {
                    // Null-checked, so a missing interface makes this tap do nothing.
                    if (vipCenterInterface != null) {
                        vipCenterInterface.ChangeProduct();
                    }
                });
                VipFocusProductAdapter adapter = new VipFocusProductAdapter(R.layout.item_vip_center_focus_product, list, context, 1);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(context, HomeBannerWebActivity.class);
                        // Any tap opens fproduct's page, since the list has only that one entry.
                        intent.putExtra("url", model.data.fproduct.article_url);
                        intent.putExtra("title", "产品详情");
                        context.startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
                // Added once only, for the same reuse reason as in BUSINESS.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacesItemDecoration(15, 15, 10, 0, -1));
                }
                break;
            }
            case VipCenterMultiItemEntity.STORY: {
                RecyclerView recyclerView = helper.getView(R.id.list_view);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                List<Object> list = new ArrayList<>();
                list.addAll(model.data.read);
                // INVISIBLE hides the link but keeps its space in the layout.
                helper.getView(R.id.textView11).setVisibility(View.INVISIBLE);
                helper.setText(R.id.textView10, "推荐阅读");
                // Type 2 makes the adapter cast items to ReadItem and show desc.
                VipFocusProductAdapter adapter = new VipFocusProductAdapter(R.layout.item_vip_center_storys, list, context, 2);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(context, HomeBannerWebActivity.class);
                        // The detail address ends with the tapped item's article_id, read from
                        // read in the same order as list.
                        intent.putExtra("url", "http://m.member.shop.example/Article/detail/id/" + model.data.read.get(position).article_id);
                        intent.putExtra("title", "资讯详情");
                        context.startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
                break;
            }
        }
    }


    /**
     * Implemented by the host so header and product taps can be handled outside the adapter.
     */
    public interface VipCenterInterface {
        void avatarButtonClick();

        void ChangeProduct();
    }
}
