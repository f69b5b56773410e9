/*
 * Shrinks a photo on disk by decoding it at a power-of-two sample size and saving it again as a
 * JPEG at quality 80 beside the original. The first decode reads only the dimensions; the second
 * decode loads the pixels.
 */
package com.common.utils.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compression for photos before upload.
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Scales the image down so its longer side is at most 1280 px and saves it as a JPEG next to
     * the original ("name_compress.jpg"). Returns the new path, or the original path when it
     * cannot be read or written.
     */
    public static String compressImage(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longer side fits. For a 2600 px side, 2600/2 = 1300 is
        // still over 1280 and 2600/4 = 650 fits, so sample is 4 and the result can be far under
        // the limit. An unreadable file leaves the sizes at -1, so the loop stops at once and the
        // next decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File source = new File(path);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        // A file with that name is overwritten. A name without a dot keeps all of it: "photo"
        // gives "photo_compress.jpg".
        File target = new File(source.getParentFile(), base + "_compress.jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // The bitmap is recycled on both paths because compress has finished with it by then.
            bitmap.recycle();
        }
        return target.getPath();
    }
}
