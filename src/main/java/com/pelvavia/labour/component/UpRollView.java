/*
 * Shows its child views one at a time and rolls to the next every INTERVAL milliseconds, using the
 * up-roll in and out animations set in the constructor.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.pelvavia.labour.R;

import java.util.List;

/**
 * Shows the given views one at a time, rolling each up out of sight and the next one in.
 */
public class UpRollView extends ViewFlipper {

    /**
     * Time between rolls, in milliseconds.
     */
    private static final int INTERVAL = 3000;

    public UpRollView(Context context) {
        // This delegates to the two-argument constructor, so the interval and animations are set
        // up on every construction path.
        this(context, null);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, R.anim.component_up_roll_in);
        setOutAnimation(context, R.anim.component_up_roll_out);
    }

    /**
     * Replaces the shown views with the given ones and starts rolling when there is more than one.
     */
    public void setViews(List<View> views) {
        // Flipping stops before the old views are removed, so no animation runs on views that are
        // being taken out.
        stopFlipping();
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            addView(view);
        }
        // A single view stays still, and an empty list leaves the flipper stopped.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
