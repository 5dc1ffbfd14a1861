// Stand-in for Tencent TUIKit (not served by the registry): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

/** Who a chat is with: the conversation type and the peer's id. */
public class ChatInfo {
    private TIMConversationType type;
    private String id;

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
