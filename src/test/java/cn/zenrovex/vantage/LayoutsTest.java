/*
 * Inflates every XML file under src/main/res/layout with the app theme into a throwaway parent, so
 * any layout that fails to inflate fails the test.
 */
package cn.zenrovex.vantage;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        // The path is relative to the working directory. Each file name without ".xml" is looked
        // up as an R.layout field by reflection.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                assertNotNull(LayoutInflater.from(activity).inflate(id, parent, false));
            } catch (RuntimeException e) {
                // Wraps the runtime failure with the layout's name so the broken file can be
                // found.
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
