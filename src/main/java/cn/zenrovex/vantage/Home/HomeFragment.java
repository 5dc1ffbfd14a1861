/*
 * Builds the home tab as one RecyclerView whose fixed rows are laid out by ROWS, each starting
 * with a null model. Four independent requests (banner, notice, salon, news) fill rows in as they
 * answer: setModel swaps in the model for every fixed row of the given types, while the news
 * answer rebuilds the tail past ROWS.length with one row per article. Taps come back from the
 * adapter through HomeAdapterInterface and open a web page, another screen or a MainActivity tab.
 * The contacts entry goes through a permission check, a request, and onRequestPermissionsResult
 * calling openContacts again.
 */
package cn.zenrovex.vantage.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeMainListAdapter;
import cn.zenrovex.vantage.Entity.BaseModel;
import cn.zenrovex.vantage.Entity.ContactInfoModel;
import cn.zenrovex.vantage.Entity.HomeBannerModel;
import cn.zenrovex.vantage.Entity.HomeMultiItemEntity;
import cn.zenrovex.vantage.Entity.HomeNewsModel;
import cn.zenrovex.vantage.Entity.HomeNoticeModel;
import cn.zenrovex.vantage.Entity.HomeSalonModel;
import cn.zenrovex.vantage.Home.ProductRenew.ProductRenewListActivity;
import cn.zenrovex.vantage.MainActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.WebUrls;
import cn.zenrovex.vantage.VipCenter.ProblemFeedback.VipCenterProblemFeedbackActivity;
import cn.zenrovex.vantage.VipCenter.VipCenterMyCouponActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页的 首页
 */
public class HomeFragment extends Fragment implements HomeMainListAdapter.HomeAdapterInterface {
    /**
     * Row types in the order the adapter's position rules need: 0 banner (ad group 0), 1 menu,
     * 2 notice, 4 header 特色服务, 5 small banner (group 1), 7 small banner (group 2), 9 header
     * 示例讲堂, 10 banner (group 3), 12 header 直播沙龙, 13 salons, 15 header 推荐阅读, then one news
     * row per article; 6 is a separator.
     */
    private static final int[] ROWS = {1, 2, 3, 6, 4, 5, 6, 5, 6, 4, 1, 6, 4, 7, 6, 4};
    /**
     * Matched in onRequestPermissionsResult to know the answer belongs to the contacts request.
     */
    private static final int CONTACTS_REQUEST = 1;

    /**
     * Kept across onCreateView calls, so a second call returns the same hierarchy without
     * rebuilding the list or loading again.
     */
    private View view;
    private HomeMainListAdapter adapter;
    /**
     * Indices 0 to ROWS.length - 1 are the fixed rows in ROWS order; anything after them is a news
     * row.
     */
    private List<HomeMultiItemEntity> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            QMUITopBarLayout topbar = view.findViewById(R.id.home_topbar);
            topbar.setTitle("首页");
            topbar.setBottomDividerAlpha(0);
            topbar.addRightTextButton("搜索", 112).setOnClickListener(v ->
                    startActivity(new Intent(getActivity(), HomeSearchResultActivity.class)));

            list = new ArrayList<>();
            // Every fixed row exists before any answer, with a null model, so the adapter draws
            // the layout at once and positions stay fixed as data arrive.
            for (int type : ROWS) {
                list.add(new HomeMultiItemEntity(null, type));
            }
            RecyclerView listView = view.findViewById(R.id.home_list_view);
            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new HomeMainListAdapter(getActivity(), getActivity(), list);
            adapter.setHomeAdapterInterface(this);
            listView.setAdapter(adapter);
            // Called only after list and adapter are assigned, since every callback in loadData
            // uses both.
            loadData();
        }
        return view;
    }

    private void loadData() {
        // The requests answer in any order; each callback writes only its own rows, so order does
        // not matter. A code other than 1 leaves those rows with a null model and shows nothing.
        ApiClient.get(getActivity(), "home/banner", null, HomeBannerModel.class, model -> {
            if (model.code == 1) {
                // The same banner model goes to four rows: type 1 at indices 0 and 10, type 5 at
                // indices 5 and 7; the adapter picks the ad group by position.
                setModel(model, 1, 5);
            }
        });
        ApiClient.get(getActivity(), "home/notice", null, HomeNoticeModel.class, model -> {
            if (model.code == 1) {
                setModel(model, 3);
            }
        });
        ApiClient.get(getActivity(), "home/salon", null, HomeSalonModel.class, model -> {
            if (model.code == 1) {
                // Type 7 appears once in ROWS, at index 13.
                setModel(model, 7);
            }
        });
        ApiClient.get(getActivity(), "home/news", null, HomeNewsModel.class, model -> {
            if (model.code == 1) {
                // Drops earlier news rows first, so a repeated answer replaces them instead of
                // appending; with 16 fixed rows, a list of 19 loses indices 16 to 18.
                list.subList(ROWS.length, list.size()).clear();
                for (HomeNewsModel.DataItem dataItem : model.data) {
                    // The article itself is the row's model, which works because
                    // HomeNewsModel.DataItem extends BaseModel.
                    list.add(new HomeMultiItemEntity(dataItem, 8));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Gives the model to the fixed rows of these types. */
    private void setModel(BaseModel model, int... types) {
        // Checks every ROWS index against each requested type; setModel(model, 1, 5) replaces
        // indices 0, 5, 7 and 10, then one notifyDataSetChanged redraws them all.
        for (int i = 0; i < ROWS.length; i++) {
            for (int type : types) {
                if (ROWS[i] == type) {
                    list.set(i, new HomeMultiItemEntity(model, type));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(getActivity(), HomeBannerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void clickCollegeMore() {
        ((MainActivity) getActivity()).selectTab(MainActivity.TAB_COLLEGE);
    }

    @Override
    public void clickBanner(HomeBannerModel.Ads_settingItem item) {
        // Small banners take the same path, opening the ad's link with its title.
        openWeb(item.link, item.title);
    }

    @Override
    public void clickSalonMore() {
        ((MainActivity) getActivity()).selectTab(MainActivity.TAB_INDUSTRY);
    }

    @Override
    public void clickNewsMore() {
        startActivity(new Intent(getActivity(), HomeNewsListActivity.class));
    }

    @Override
    public void clickNoticeView() {
        openWeb(WebUrls.messagesUrl, "消息列表");
    }

    @Override
    public void clickServiceMore() {
        openWeb(WebUrls.products_url, "特色服务");
    }

    @Override
    public void clickMenu(int position) {
        // 0 扫码登录, 7 开具发票 and 9 资料上传 have no screen here.
        switch (position) {
            case 1:
                startActivity(new Intent(getActivity(), HomeChatListActivity.class));
                break;
            case 2:
                openContacts();
                break;
            case 3:
                ((MainActivity) getActivity()).selectTab(MainActivity.TAB_INDUSTRY);
                break;
            case 4:
                startActivity(new Intent(getActivity(), VipCenterProblemFeedbackActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), WSProdcutScheduleActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), ProductRenewListActivity.class));
                break;
            case 8:
                startActivity(new Intent(getActivity(), VipCenterMyCouponActivity.class));
                break;
        }
    }

    @Override
    public void clickSmallBanner(HomeBannerModel.Ads_settingItem item) {
        openWeb(item.link, item.title);
    }

    /** Reads the phone's contacts into the recommend list, asking for the permission first. */
    private void openContacts() {
        // Without the permission it only asks and returns; the grant comes back through
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Fragment.requestPermissions routes the result to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_REQUEST);
            return;
        }
        ArrayList<ContactInfoModel> contacts = new ArrayList<>();
        // Queries phone-number rows sorted by display name, so a contact with two numbers yields
        // two entries; getString(0) and getString(1) follow the projection's order, name then
        // number.
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // A null cursor leaves the list empty, and the list screen is still opened.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contacts.add(new ContactInfoModel(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        HomeCustomerListActivity.launchActivity(getActivity(), contacts);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or an empty result when the request is cancelled, does nothing; a grant reruns
        // openContacts, which now passes the check.
        if (requestCode == CONTACTS_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openContacts();
        }
    }
}
