/*
 * Keeps a frame animation in step with the view's lifecycle. Attaching and visibility changes call
 * animator, which restarts or stops the AnimationDrawable currently set as the image.
 */
package cn.zenrovex.vantage.Widge;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that runs its AnimationDrawable only while visible. The animation is started by
 * setVisibility(VISIBLE) and by attaching while visible.
 */
public class AnimatorImageView extends AppCompatImageView {

    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching while visible starts the animation from its first frame.
        if(getVisibility() == VISIBLE)
            animator(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the animation from running while the view is off screen.
        animator(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both stop the animation.
        if (visibility == VISIBLE){
            animator(true);
        } else {
            animator(false);
        }
    }

    /**
     * Stops first, so animator(true) restarts from the first frame instead of resuming. A drawable
     * that is not an AnimationDrawable throws on the cast, and that is only logged.
     */
    public void animator(boolean start){
        try {
            AnimationDrawable animation = (AnimationDrawable) getDrawable();
            // With no drawable set there is nothing to start or stop.
            if (animation == null) {
                return;
            }
            animation.stop();
            if(start){
                animation.start();
            }
        } catch (Exception e){
            Log.e("AnimatorImageView", e.getMessage());
        }
    }
}
