package cn.zenrovex.vantage.Widge.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing that hands each call to GridEntrust for a GridLayoutManager and to LinearEntrust
 * otherwise. The entrust is made on the first call, once the layout manager is known.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int leftRight;
    private int topBottom;
    private int mode;
    private int color;
    private SpacesItemDecorationEntrust entrust;

    /**
     * @param leftRight horizontal gap in pixels
     * @param topBottom vertical gap in pixels
     * @param mode      passed on to the entrust
     * @param color     divider colour; 0 draws no divider
     * @param reserved  every caller passes -1; it is not read
     */
    public SpacesItemDecoration(int leftRight, int topBottom, int mode, int color, int reserved) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.mode = mode;
        this.color = color;
    }

    private SpacesItemDecorationEntrust getEntrust(RecyclerView parent) {
        if (entrust == null) {
            entrust = parent.getLayoutManager() instanceof GridLayoutManager
                    ? new GridEntrust(leftRight, topBottom, mode)
                    : new LinearEntrust(leftRight, topBottom, mode);
            if (color != 0) {
                entrust.mDivider = new ColorDrawable(color);
            }
        }
        return entrust;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getEntrust(parent).getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a layout manager nothing is laid out, and the entrust could not be chosen yet.
        if (parent.getLayoutManager() != null) {
            getEntrust(parent).onDraw(c, parent, state);
        }
    }
}
