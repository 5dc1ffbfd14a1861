package cn.zenrovex.vantage.Widge.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing and divider work for one kind of layout manager, handed over by SpacesItemDecoration.
 * leftRight and topBottom are gap sizes in pixels; mDivider stays null when there is no divider.
 */
public abstract class SpacesItemDecorationEntrust {

    protected int leftRight;
    protected int topBottom;
    protected Drawable mDivider;

    /**
     * mode is accepted for the subclasses' constructors; nothing here reads it.
     */
    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int mode) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    public abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
