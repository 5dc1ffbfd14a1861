/*
 * Opens a one-to-one (C2C) Tencent IM chat with the account whose ID and name come from
 * UserInfoUtil. It runs inside a ChatLayout whose title bar shows that name.
 */
package cn.zenrovex.vantage.Home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class HomeChatListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar gets a fixed colour. Any exception here is only
        // printed, so the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00b6be"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserInfoUtil infoUtil = new UserInfoUtil(this);
        setContentView(R.layout.activity_home_chat_list);
        ChatLayout layout = findViewById(R.id.chat_layout);
        // The layout is set up with its defaults first, then given the conversation to show.
        layout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(infoUtil.getKefuImID());
        layout.setChatInfo(chatInfo);
        layout.getTitleBar().setTitle(infoUtil.getKefuImName(), ITitleBarLayout.POSITION.MIDDLE);

    }

}
