// Stand-in for Tencent TUIKit (not served by the registry): only the members this app calls.
// The IM service itself is not rebuilt: the message list stays empty.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** A chat screen: a title bar above a message list. */
public class ChatLayout extends LinearLayout {
    private TitleBar titleBar;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title bar and the (empty) message list. */
    public void initDefault() {
        // Builds only a title bar 48 dp tall and a message list that takes the rest of the height
        // and stays empty. TUIKit's ChatLayout also has an input bar for typing and sending
        // messages, which this stub does not add.
        removeAllViews();
        titleBar = new TitleBar(getContext());
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        RecyclerView messageList = new RecyclerView(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ITitleBarLayout getTitleBar() {
        return titleBar;
    }

    private static class TitleBar extends LinearLayout implements ITitleBarLayout {
        private final TextView left;
        private final TextView middle;
        private final TextView right;

        TitleBar(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            left = new TextView(context);
            middle = new TextView(context);
            middle.setGravity(Gravity.CENTER);
            middle.setSingleLine(true);
            right = new TextView(context);
            addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void setTitle(String title, POSITION position) {
            TextView view = position == POSITION.LEFT ? left : position == POSITION.RIGHT ? right : middle;
            view.setText(title);
        }

        @Override
        public TextView getMiddleTitle() {
            return middle;
        }
    }
}
