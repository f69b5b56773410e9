// A small replacement for AndroidAutoSize (me.jessyan.autosize), written for this app: only the members
// the app calls. Rescales a Resources' density so that the screen width (or height) measures a given
// number of dp, keeping the user's font scale.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * After this, the screen's width (isBaseOnWidth) or height is sizeInDp dp in resources.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenPx = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (resources == null || sizeInDp <= 0 || screenPx <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = screenPx / sizeInDp;
        // Only density, scaledDensity and densityDpi change here; the library also sets xdpi and
        // the Configuration's screen width and height in dp.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
