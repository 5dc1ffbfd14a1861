/*
 * Checks the offsets SpacesItemDecoration gives rows in a three-span grid whose first item spans
 * all three, and in a vertical linear list. offsets() builds a 600x800 RecyclerView with four
 * items of the contact row layout and lays it out. It then asks the layout manager for each
 * child's decoration rect and joins their short strings.
 */
package cn.zenrovex.vantage.Widge.ItemDecoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpacesItemDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays out four rows with SpacesItemDecoration(30, 10, …) and returns their offsets. */
    private String offsets(RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(layoutManager);
        // The expected rects below show 30 as the outer side offset and 10 as the bottom offset of
        // every row and the top offset of the first row.
        list.addItemDecoration(new SpacesItemDecoration(30, 10, 5, 0, -1));
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view__contact_item,
                Arrays.asList("a", "b", "c", "d")) {
            // Binding does nothing; only the rows' positions and spans matter for the offsets.
            protected void convert(BaseViewHolder helper, String item) { }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        String offsets = "";
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect();
            // Rect.toShortString writes "[left,top][right,bottom]", so each row adds one such
            // pair.
            layoutManager.calculateItemDecorationsForChild(list.getChildAt(i), rect);
            offsets += rect.toShortString();
        }
        return offsets;
    }

    @Test
    public void gridSharesTheGapsAcrossSpansAndALinearListGetsEvenGaps() {
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1; // a full-width first row
            }
        });
        // The full-width row gets 30 on both sides and 10 above. The three one-span rows split the
        // side gaps as 30/10, 20/20 and 10/30, each totalling 40 so all columns keep the same
        // width, with no top offset.
        assertEquals("[30,10][30,10]" + "[30,0][10,10]" + "[20,0][20,10]" + "[10,0][30,10]", offsets(grid));
        // The linear list gives every row 30 on both sides and 10 below, and only the first row
        // gets 10 above.
        assertEquals("[30,10][30,10]" + "[30,0][30,10]" + "[30,0][30,10]" + "[30,0][30,10]",
                offsets(new LinearLayoutManager(context)));
    }
}
