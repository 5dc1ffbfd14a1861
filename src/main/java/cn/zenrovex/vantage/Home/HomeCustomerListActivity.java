/*
 * Lists the contacts passed in through the list extra, filters them as the user types and lets the
 * adapter report which are selected. Each selection change rebuilds a footer with the selected
 * names and a count on the recommend button. That button passes the selection to
 * HomeCustomerRecommendActivity with source 2. While alive the activity is on the default
 * EventBus, and any String event closes it.
 */
package cn.zenrovex.vantage.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenrovex.vantage.Adapter.HomeCustomerListAdapter;
import cn.zenrovex.vantage.Entity.ContactEntity;
import cn.zenrovex.vantage.Entity.ContactInfoModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.Trans2PinYinUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCustomerListActivity extends AppCompatActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopbar;

    @BindView(R.id.list_view)
    RecyclerView mlistView;

    @BindView(R.id.recommend_action_text_view)
    TextView actionTextView;

    @BindView(R.id.recommend_name_text_view)
    TextView nameTextView;

    @BindView(R.id.recommend_footer_view)
    View footerView;

    @BindView(R.id.main_search)
    SearchEditText mSearchEditText;


    /**
     * Full list from the intent. It is never changed here and is the source every search filters.
     */
    private ArrayList<ContactInfoModel> contactList;
    private HomeCustomerListAdapter listAdapter;
    private HashMap<String, ArrayList<ContactEntity>> sectionMap;
    private TextView recommendNameTextView;
    /**
     * The list object handed to the adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private ArrayList<ContactInfoModel> searchResultlist;
    /**
     * Set only by refreshFooterView, to the adapter's current selection.
     */
    private ArrayList<ContactInfoModel> selectedContact;

    /**
     * 打开通讯录
     *
     * @param context 上下文
     * @param list    通讯录列表
     */
    public static void launchActivity(Context context, ArrayList<ContactInfoModel> list) {
        Intent intent = new Intent(context, HomeCustomerListActivity.class);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_customer_list);
        QMUIStatusBarHelper.translucent(this);
        // Binding follows setContentView because the @BindView lookups need the inflated views.
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, tying the subscription to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
        // 数据的获取
        contactList = (ArrayList<ContactInfoModel>) getIntent().getSerializableExtra("list");
        // The list extra must be present; without it contactList is null and addAll throws.
        searchResultlist = new ArrayList<>();
        searchResultlist.addAll(contactList);
        footerView.setVisibility(View.GONE);

        // 推荐
        actionTextView.setOnClickListener(v -> {
            // An empty selection shows a notice instead of opening the recommend screen.
            if(selectedContact.size() == 0){
                LoadingUtil.showSystemInfo(this, "请选择联系人");
                return;
            }
            Intent intent = new Intent(this, HomeCustomerRecommendActivity.class);
            intent.putExtra("list" ,selectedContact);
            intent.putExtra("source","2");
            startActivity(intent);
        });

        // 列表相关
        listAdapter = new HomeCustomerListAdapter(R.layout.view__contact_item, searchResultlist, this);
        // The adapter calls this with the full current selection, which replaces selectedContact
        // and redraws the footer.
        listAdapter.setListInterface(new HomeCustomerListAdapter.HomeCustomerListInterface() {
            @Override
            public void refreshFooterView(ArrayList<ContactInfoModel> list) {
                selectedContact = list;
                String names = "";
                int sum = 0;
                for (ContactInfoModel contactInfoModel : list) {
                    names = names + contactInfoModel.getName() + "、";
                    sum += 1;
                }
                // names is empty exactly when the list is empty, since every contact adds at least
                // the separator.
                if (names.equals("")) {
                    footerView.setVisibility(View.GONE);
                } else {
                    footerView.setVisibility(View.VISIBLE);
                    // For contacts A and B, names is A、B、. Cutting at the last separator gives
                    // A、B, and sum 2 makes the button read 推荐（2）.
                    nameTextView.setText(names.substring(0, names.lastIndexOf("、")));
                    actionTextView.setText("推荐（" + sum + "）");
                }
            }
        });
        mlistView.setAdapter(listAdapter);
        //搜索
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared and refilled in place, because the adapter holds this same list object.
                HomeCustomerListActivity.this.searchResultlist.clear();
                if (s.length() > 0) {
                    for (ContactInfoModel model : contactList) {

                        // Matches when the typed text occurs in the name's pinyin or in the name
                        // itself, compared case-sensitively; typing 张 keeps a contact named 张三.
                        if (Trans2PinYinUtil.trans2PinYin(model.getName()).contains(s.toString()) || model.getName().contains(s.toString())) {
                            HomeCustomerListActivity.this.searchResultlist.add(model);
                        }

                    }

                } else {
                    // Empty text restores every contact.
                    HomeCustomerListActivity.this.searchResultlist.addAll(contactList);
                }
                listAdapter.notifyDataSetChanged();

            }
        });
        mlistView.setLayoutManager(new LinearLayoutManager(this));


        // 初始化标题栏
        mTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopbar.setTitle(R.string.home_contact_title);
        mTopbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any String posted to the default bus, whatever its content, and
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String event) {
        finish();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.customer_name);
        }
    }
}
