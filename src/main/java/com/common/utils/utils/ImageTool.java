/*
 * Scales a bitmap to an exact size with filtering, ignoring its aspect ratio. A null bitmap or a
 * non-positive size returns the input unchanged.
 */
package com.common.utils.utils;

import android.graphics.Bitmap;

/**
 * Bitmap scaling.
 */
public class ImageTool {

    /**
     * The bitmap scaled to the given size.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
