// Stand-in for TextBannerViewLibrary (not served by the registry): only the members this app calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** Shows a list of strings one at a time, one TextView child per string, starting with the first. */
public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setDatas(List<String> datas) {
        stopFlipping();
        removeAllViews();
        if (datas == null) return;
        for (String text : datas) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (datas.size() > 1) startFlipping();
    }
}
