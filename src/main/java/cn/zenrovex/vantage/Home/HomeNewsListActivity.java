/*
 * Shows the full article list: sets up the top bar with a back button, attaches an adapter that
 * starts empty, and on the home/news answer either replaces the adapter's data with the articles
 * or shows the server's message. Nothing is cached; each creation of the activity requests again.
 */
package cn.zenrovex.vantage.Home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeNewsListAdapter;
import cn.zenrovex.vantage.Entity.HomeNewsModel;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.ApiClient;
import cn.zenrovex.vantage.Util.LoadingUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 资讯列表（adapter 按宿主的类名选分支，所以 context 必须是本 activity）
 */
public class HomeNewsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_news_list);
        QMUIStatusBarHelper.translucent(this);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("推荐阅读");
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // Null data means the list starts empty until the answer arrives.
        HomeNewsListAdapter adapter = new HomeNewsListAdapter(R.layout.cell_home_news, null, this);
        RecyclerView listView = findViewById(R.id.news_list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        ApiClient.get(this, "home/news", null, HomeNewsModel.class, model -> {
            if (model.code == 1) {
                // A new ArrayList is handed over, so the adapter holds its own list rather than
                // the model's.
                adapter.setNewData(new ArrayList<>(model.data));
            } else {
                LoadingUtil.showInfo(this, model.msg);
            }
        });
    }
}
