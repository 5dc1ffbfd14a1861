/*
 * Gives a linear RecyclerView even gaps and, when a divider drawable is set, paints it into the
 * gap after each item except the last. getItemOffsets and onDraw both read the orientation from
 * the layout manager's canScrollHorizontally. With vertical scrolling, leftRight=10 and
 * topBottom=8, the first item gets offsets (10,8,10,8) and later items get (10,0,10,8). Neighbours
 * are therefore 8 px apart, and the divider fills exactly that bottom band.
 */
package cn.zenrovex.vantage.Widge.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list. Horizontal: leftRight before the first item and after every item,
 * topBottom above and below each. Vertical: the mirror. mDivider, if set, fills the gaps between
 * items.
 */
public class LinearEntrust extends SpacesItemDecorationEntrust {

    public LinearEntrust(int leftRight, int topBottom, int mode) {
        super(leftRight, topBottom, mode);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || parent.getAdapter() == null) {
            return;
        }
        // The orientation is read on every draw, so a layout manager switched between orientations
        // is followed.
        boolean horizontal = parent.getLayoutManager().canScrollHorizontally();
        // The last adapter position, not the last visible child, so the final item never gets a
        // divider even though its trailing offset is reserved.
        int last = parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views without an adapter position, such as ones being removed, are skipped so no
            // divider is drawn for them.
            if (position == RecyclerView.NO_POSITION || position == last) {
                continue;
            }
            if (horizontal) {
                // The divider band starts at the child's right edge and is leftRight wide,
                // matching the right offset given in getItemOffsets.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + leftRight, child.getBottom());
            } else {
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + topBottom);
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position counts as not first and gets no leading gap.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (parent.getLayoutManager().canScrollHorizontally()) {
            outRect.set(first ? leftRight : 0, topBottom, leftRight, topBottom);
        } else {
            outRect.set(leftRight, first ? topBottom : 0, leftRight, topBottom);
        }
    }
}
