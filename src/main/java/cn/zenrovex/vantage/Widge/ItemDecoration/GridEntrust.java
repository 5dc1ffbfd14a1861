/*
 * Spaces the items of a RecyclerView grid and can paint a divider into those spaces.
 * getItemOffsets reserves leftRight around columns and topBottom under rows, split so that every
 * item in a row gets the same total inset. onDraw works out where the gaps lie from those
 * decoration sizes and draws mDivider in them. Both methods cast the layout manager to
 * GridLayoutManager and handle vertical and horizontal orientation with mirrored math. leftRight,
 * topBottom and mDivider come from the superclass.
 */
package cn.zenrovex.vantage.Widge.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEntrust extends SpacesItemDecorationEntrust {

    public GridEntrust(int leftRight, int topBottom, int mode) {
        super(leftRight, topBottom, mode);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        // With no divider or no attached children nothing is drawn, and the spacing from
        // getItemOffsets still applies.
        if (mDivider == null || gridLayoutManager.getChildCount() == 0) {
            return;
        }

        int spanCount = gridLayoutManager.getSpanCount();
        final int childCount = parent.getChildCount();
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            for (int i = 0; i <= childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                //得到要画的起始位置x和起始位置y
                float dx = ((float) (gridLayoutManager.getLeftDecorationWidth(child) + gridLayoutManager.getRightDecorationWidth(child)) * spanCount / (spanCount + 1) + 1.0F - leftRight) / 2.0F;
                // This is integer division: when the bottom decoration equals topBottom it is 1/2
                // = 0, so row dividers start right at the child's top.
                float dy = (float) ((gridLayoutManager.getBottomDecorationHeight(child) + 1 - topBottom) / 2);
                //当前Item是否位于行末
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
                int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, gridLayoutManager.getSpanCount());
                // True when the item reaches the last span, for example spanCount 3 with spanIndex
                // 1 and spanSize 2. Such an item gets no column divider on its right.
                boolean isFullLine = ((spanSize + spanIndex) == spanCount);
                //第一行
                boolean isFirstRow = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                //绘制行间分割线
                if (!isFirstRow && spanIndex == 0) {
                    // Only the first item of each row below the first draws the row divider, so
                    // each gap is painted once. It is drawn in the space above the child, inset by
                    // the left decoration at both ends.
                    int left = gridLayoutManager.getLeftDecorationWidth(child);
                    int right = parent.getWidth() - gridLayoutManager.getLeftDecorationWidth(child);
                    int top = (int) (child.getTop() - dy) - topBottom;
                    int bottom = top + topBottom;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                //绘制列间分割线
                if (!isFullLine) {
                    // The column divider starts at the child's right edge plus dx. Outside the
                    // first row it extends up by dy so it meets the row divider.
                    int left = (int) (child.getRight() + dx);
                    int right = left + leftRight;
                    int top = child.getTop();
                    if (!isFirstRow) {
                        top = (int) (top - dy);
                    }
                    int bottom = (int) (child.getBottom() + dy);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        } else {
            // Horizontal grids swap the roles: spans stack vertically and span groups are columns.
            // The group divider is therefore vertical and drawn to the left of the child.
            for (int i = 0; i <= childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                //得到要画的起始位置x和起始位置y
                float dx = (gridLayoutManager.getRightDecorationWidth(child) + 1 - leftRight) / 2;
                float dy = ((float) (gridLayoutManager.getTopDecorationHeight(child) + gridLayoutManager.getBottomDecorationHeight(child)) * spanCount / (spanCount + 1) - topBottom) / 2.0F;
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
                int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, gridLayoutManager.getSpanCount());
                boolean isFullLine = ((spanSize + spanIndex) == spanCount);
                //第一列
                boolean isFirstRow = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                //绘制列间分割线
                if (!isFirstRow && spanIndex == 0) {
                    int left = (int) (child.getLeft() - dx) - leftRight;
                    int right = left + leftRight;
                    int top = gridLayoutManager.getRightDecorationWidth(child);
                    int bottom = parent.getHeight() - gridLayoutManager.getTopDecorationHeight(child);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                //绘制行间分割线
                if (!isFullLine) {
                    int left = child.getLeft();
                    if (!isFirstRow) {
                        left = (int) (left - dx);
                    }
                    int right = (int) (child.getRight() + dy);
                    int top = (int) (child.getBottom() + dx);
                    int bottom = top + leftRight;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Span data comes from the child's layout params, so this works only for views laid out by
        // this GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            //第一行顶部留出间距
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0) {
                // Only the first row gets top spacing, while every row gets bottom spacing, so the
                // gaps between rows are topBottom and not doubled.
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            // A full-span item gets the full leftRight on both sides, matching the outer edge gaps
            // of split rows.
            if (lp.getSpanSize() == spanCount) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // Insets step down across the row so that each item totals
                // leftRight*(spanCount+1)/spanCount. With spanCount 3 and leftRight 30, spanIndex
                // 0, 1 and 2 get left insets of 30, 20 and 10 and right insets of 10, 20 and 30.
                // That gives 30 at both edges and 10+20=30 between columns.
                outRect.left = (int) ((spanCount - lp.getSpanIndex()) / (float) spanCount * leftRight);
                outRect.right = (int) ((leftRight * (spanCount + 1) / (float) spanCount) - outRect.left);
            }
        } else {
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (lp.getSpanSize() == spanCount) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                // Same split as the vertical case, applied to top and bottom across the spans of a
                // column.
                outRect.top = (int) ((spanCount - lp.getSpanIndex()) / (float) spanCount * topBottom);
                outRect.bottom = (int) ((topBottom * (spanCount + 1) / (float) spanCount) - outRect.top);
            }
        }
    }

}
