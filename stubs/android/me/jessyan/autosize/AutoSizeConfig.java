// A small replacement for AndroidAutoSize (me.jessyan.autosize), written for this app: only the members
// the app calls. Knows the device screen size in pixels.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        // Unlike AndroidAutoSize, this never subtracts the status bar height.
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
