/*
 * Stores a service chat id and name in the "users" preferences, opens HomeChatListActivity, and
 * checks that its ChatLayout holds a one-to-one chat with that id and shows the name as the title.
 */
package cn.zenrovex.vantage.Home;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.zenrovex.vantage.R;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeChatListActivityTest {

    @Test
    public void opensTheServiceChatOfTheStoredUser() {
        // commit() writes synchronously, so the values are there when the activity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE).edit()
                .putString("kefu_im_id", "kf_9").putString("kefu_im_name", "客服小万").commit();

        HomeChatListActivity activity = Robolectric.buildActivity(HomeChatListActivity.class).setup().get();

        ChatLayout chat = activity.findViewById(R.id.chat_layout);
        assertEquals("kf_9", chat.getChatInfo().getId());
        assertEquals(TIMConversationType.C2C, chat.getChatInfo().getType());
        assertEquals("客服小万", chat.getTitleBar().getMiddleTitle().getText().toString());
    }
}
