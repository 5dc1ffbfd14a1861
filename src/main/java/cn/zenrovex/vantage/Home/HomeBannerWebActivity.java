/*
 * Shows the page named by the url extra in a DSBridge WebView under the title extra. The WebView
 * stays invisible from each page start until a script has hidden the page's first nav element.
 * Links load in place except tel: links, which go to an ACTION_VIEW intent, and the back button
 * walks web history before closing. Pages can call goDetail to open IndustryWebActivity with a
 * path plus stored user values, or goLogin to open the login screen.
 */
package cn.zenrovex.vantage.Home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.IndustryCircle.IndustryWebActivity;
import cn.zenrovex.vantage.Login.SelectedLoginRegisterActivity;
import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class HomeBannerWebActivity extends AppCompatActivity {

    private QMUITopBarLayout mTopbar;
    private DWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_banner_web);
        QMUIStatusBarHelper.translucent(this);
        // 初始化标题栏
        mTopbar = findViewById(R.id.topbar);
        // webView is assigned just below; the lambda reads it only when tapped, after onCreate has
        // set it.
        mTopbar.addLeftBackImageButton().setOnClickListener(v -> {

            if (webView.canGoBack()){
                webView.goBack();
            }else {
                finish();
            }

        });
        webView = findViewById(R.id.web_view);
        // Hidden until onPageFinished has run its script, so the page's nav element is not seen
        // before it is removed.
        webView.setVisibility(View.INVISIBLE);

        // A null namespace exposes goDetail and goLogin to page scripts under their bare names.
        webView.addJavascriptObject(this, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //            解决拨打电话
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    // Returning true stops the WebView from loading the tel: URL itself.
                    return true;
                }
                // Other URLs load here rather than in an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The WebView is shown only in this callback, so it stays invisible until the
                // script has run.
                view.evaluateJavascript("document.getElementsByTagName('nav')[0].style.display='none'",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                webView.setVisibility(View.VISIBLE);
                            }
                        });

            }
        });
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");


        Logger.d(url);
        // 设置标题栏
        mTopbar.setTitle(title);
        mTopbar.setBottomDividerAlpha(0);
        UserInfoUtil infoUtil = new UserInfoUtil(this);
        // Set before loadUrl so the first request already carries the uid-based user agent.
        webView.getSettings().setUserAgentString("zenrovex-app-" + infoUtil.getUid());
        webView.loadUrl(url);

    }

    @JavascriptInterface
    public void goDetail(Object msg, CompletionHandler<String> handler) {
        JsonElement je = new JsonParser().parse(msg.toString());
        JsonObject jo = je.getAsJsonObject();
        SharedPreferences sp = getSharedPreferences("users", MODE_PRIVATE);
        String uid = sp.getString("uid", "");
        String customerid = sp.getString("customerid", "");
        String companyid = sp.getString("companyid", "");
        String uname = sp.getString("uname", "");
        // The message must contain path, because get returns null for a missing key and
        // getAsString would then throw. With path a/b and uid 7 the URL becomes
        // host/a/b?uid=7&customerid=…; a stored value that is missing gives an empty parameter
        // such as uid=.
        String path = jo.get("path").getAsString();
        String url = "http://m.app.example/" + path + "?uid=" + uid + "&customerid=" + customerid + "&companyid=" + companyid + "&phone=" + uname + "&source=app";
        Intent intent = new Intent(this, IndustryWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @JavascriptInterface
    public void goLogin(Object msg, CompletionHandler<String> handler) {
        Intent intent = new Intent(this, SelectedLoginRegisterActivity.class);
        startActivity(intent);
    }
}
