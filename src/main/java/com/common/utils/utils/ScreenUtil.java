/*
 * Reads display sizes and density from Resources.getSystem(), which belongs to no activity, and
 * dims an activity window by changing its alpha.
 */
package com.common.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Screen sizes and dp conversion from the system display metrics.
 */
public class ScreenUtil {

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        // Adding 0.5f rounds positive values to the nearest integer: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Dims (alpha below 1) or restores (1) the activity window behind a popup.
     */
    public static void setBackgroundAlpha(Context context, float alpha) {
        // A context that is not an Activity has no window to change here, so the call does
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Changing lp alone does not update the window; setAttributes applies the change.
        activity.getWindow().setAttributes(lp);
    }
}
