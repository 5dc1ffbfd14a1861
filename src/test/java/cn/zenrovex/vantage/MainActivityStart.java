/*
 * Starts the test server and the main screen, waits until the home list and its banner image have
 * loaded, prints every shown non-empty text on the screen, and saves a PNG of the whole window.
 * The fixed qualifiers set the screen size and density, and native graphics mode lets draw()
 * produce real pixels.
 */
package cn.zenrovex.vantage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrovex.vantage.Adapter.HomeMainListAdapter;
import cn.zenrovex.vantage.Entity.HomeMultiItemEntity;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start (README), not a test: the server stand-in and MainActivity; prints the texts on the first
 * screen and writes target/start.png. Run alone (its native graphics take a sandbox of their own, whose
 * stand-in would hold the port the tests' stand-in needs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityStart {

    @Test
    public void start() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView listView = activity.findViewById(R.id.home_list_view);
        List<HomeMultiItemEntity> rows = ((HomeMainListAdapter) listView.getAdapter()).getData();
        // The home list needs more than 16 rows, with models at positions 0, 2 and 13, before the
        // first screen counts as loaded.
        TestServer.await(() -> rows.size() > 16 && rows.get(0).getModel() != null
                && rows.get(2).getModel() != null && rows.get(13).getModel() != null);
        // The banner's first image must have a drawable, so the screenshot shows a loaded picture
        // and not an empty frame.
        TestServer.await(() -> {
            Banner banner = listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
            return banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null;
        });

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap matches the decor view, which covers the whole window laid out for the
        // configured screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/start.png " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private static void print(View view) {
        // Walks the view tree depth first, printing a text view only if it and its parents are
        // shown and its text is not empty. Its children are not searched.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
