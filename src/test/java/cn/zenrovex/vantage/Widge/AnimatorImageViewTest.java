/*
 * Checks that AnimatorImageView starts its AnimationDrawable when it becomes visible, stops it
 * when invisible or gone, and starts it when attached to a window while already visible. It also
 * checks that setting a plain drawable and changing visibility does not fail.
 */
package cn.zenrovex.vantage.Widge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatorImageViewTest {

    @Test
    public void animatesOnlyWhileVisible() {
        AnimationDrawable animation = new AnimationDrawable();
        // Two 100 ms frames make a drawable that can run; the colors only tell the frames apart.
        animation.addFrame(new ColorDrawable(0xffff0000), 100);
        animation.addFrame(new ColorDrawable(0xff0000ff), 100);
        AnimatorImageView view = new AnimatorImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(animation);

        view.setVisibility(View.VISIBLE);
        // Both INVISIBLE and GONE must stop the animation, and each return to VISIBLE must restart
        // it.
        assertTrue(animation.isRunning());
        view.setVisibility(View.INVISIBLE);
        assertFalse(animation.isRunning());
        view.setVisibility(View.VISIBLE);
        assertTrue(animation.isRunning());
        view.setVisibility(View.GONE);
        assertFalse(animation.isRunning());

        // Attached to a window while visible, with no visibility change, it animates too.
        AnimatorImageView attached = new AnimatorImageView(RuntimeEnvironment.getApplication());
        attached.setImageDrawable(animation);
        // setContentView attaches the view to the activity's window, the case where visibility
        // never changes.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(attached);
        assertTrue(animation.isRunning());

        // Any other drawable is left alone.
        view.setImageDrawable(new ColorDrawable(0xff00ff00));
        // No assertion follows; the step only requires that a visibility change with a
        // ColorDrawable throws nothing.
        view.setVisibility(View.VISIBLE);
    }
}
