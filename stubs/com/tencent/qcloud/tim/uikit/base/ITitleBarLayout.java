// Stand-in for Tencent TUIKit (not served by the registry): only the members this app calls.
package com.tencent.qcloud.tim.uikit.base;

import android.widget.TextView;

/** A title bar with left, middle and right titles. */
public interface ITitleBarLayout {
    enum POSITION { LEFT, MIDDLE, RIGHT }

    void setTitle(String title, POSITION position);

    TextView getMiddleTitle();
}
