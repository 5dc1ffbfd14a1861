/*
 * Searches news and products by keyword and keeps a local history. A keyword reaches search from
 * the keyboard's search action, the search text button or a tap on a history entry; search trims
 * it, refuses an empty one, moves it to the front of logs, saves logs as a JSON array in the
 * "search_logs" preferences, then requests search and fills the news and goods lists. The history
 * list and logs are the same object, so changes to logs only need a notify.
 */
package cn.zenrovex.vantage.Home;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeNewsListAdapter;
import cn.zenrovex.vantage.Adapter.HomeSearchProductAdapter;
import cn.zenrovex.vantage.Adapter.HomeSerchLogsAdapter;
import cn.zenrovex.vantage.Entity.HomeSearchResultModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索：关键字、搜索记录（保存在本机，最新的在前）、结果中的资讯和产品
 * 两个结果 adapter 按宿主的类名选分支，所以 context 必须是本 activity
 */
public class HomeSearchResultActivity extends AppCompatActivity {

    private EditText searchEditText;
    /**
     * Newest first; a keyword searched again moves to the front rather than appearing twice.
     */
    private ArrayList<String> logs;
    private HomeSerchLogsAdapter logsAdapter;
    private HomeNewsListAdapter newsAdapter;
    private HomeSearchProductAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_result);
        QMUIStatusBarHelper.translucent(this);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("搜索");
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        searchEditText = findViewById(R.id.search_edit_text);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; any other action returns false so
            // default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchEditText.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.search_action_text_view).setOnClickListener(v -> search(searchEditText.getText().toString()));

        // 搜索记录：点一条再搜一次
        String saved = getSharedPreferences("search_logs", MODE_PRIVATE).getString("logs", "[]");
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that search can
        // remove from and insert into.
        logs = new ArrayList<>(Arrays.asList(new Gson().fromJson(saved, String[].class)));
        logsAdapter = new HomeSerchLogsAdapter(R.layout.cell_home_search_log, logs);
        logsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes logs directly, since the adapter shows that very list.
            String keyword = logs.get(position);
            searchEditText.setText(keyword);
            search(keyword);
        });
        RecyclerView logListView = findViewById(R.id.search_log_list_view);
        logListView.setLayoutManager(new LinearLayoutManager(this));
        logListView.setAdapter(logsAdapter);

        newsAdapter = new HomeNewsListAdapter(R.layout.cell_home_search_news, null, this);
        RecyclerView newsListView = findViewById(R.id.search_news_list_view);
        newsListView.setLayoutManager(new LinearLayoutManager(this));
        newsListView.setAdapter(newsAdapter);

        goodsAdapter = new HomeSearchProductAdapter(R.layout.cell_industry_product, null, this);
        RecyclerView goodsListView = findViewById(R.id.search_goods_list_view);
        goodsListView.setLayoutManager(new LinearLayoutManager(this));
        goodsListView.setAdapter(goodsAdapter);
    }

    private void search(String text) {
        // "  tax " becomes "tax"; input of only spaces becomes empty and is refused with a prompt,
        // neither saved nor sent.
        String keyword = text.trim();
        if (keyword.length() == 0) {
            LoadingUtil.showInfo(this, "请输入搜索内容");
            return;
        }
        // Remove, then insert at 0: with logs [a, b, c], searching b gives [b, a, c].
        logs.remove(keyword);
        logs.add(0, keyword);
        logsAdapter.notifyDataSetChanged();
        // The whole history is rewritten on every search, with no limit on its length; apply saves
        // in the background.
        getSharedPreferences("search_logs", MODE_PRIVATE).edit().putString("logs", new Gson().toJson(logs)).apply();

        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        ApiClient.get(this, "search", params, HomeSearchResultModel.class, model -> {
            // A success replaces both result lists; a failure keeps the previous results and shows
            // the server's message.
            if (model.code == 1) {
                newsAdapter.setNewData(new ArrayList<>(model.data.news));
                goodsAdapter.setNewData(new ArrayList<>(model.data.goods));
            } else {
                LoadingUtil.showInfo(this, model.msg);
            }
        });
    }
}
