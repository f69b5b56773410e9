/*
 * Every public overload builds a RequestOptions and passes it to load, which checks for nulls and
 * starts the Glide request. The placeholder also serves as the error image. The round variants
 * convert the radius from dp to pixels using the context's density.
 */
package com.common.utils.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading over Glide. The model is whatever Glide loads: a URL or path string, a File or a
 * drawable resource id. The boolean "isCache" overloads load without the memory and disk caches
 * when it is false, so a picture changed on the server shows at once.
 */
public class GlideUtil {

    public static void loadImage(Object model, Context context, ImageView imageView, int placeholder) {
        // Caches are on by default.
        loadImage(model, context, imageView, placeholder, true);
    }

    public static void loadImage(Object model, Context context, ImageView imageView, int placeholder, boolean isCache) {
        load(model, context, imageView, cacheOptions(isCache).placeholder(placeholder).error(placeholder));
    }

    public static void loadImage(Object model, Context context, ImageView imageView, boolean isCache) {
        load(model, context, imageView, cacheOptions(isCache));
    }

    public static void loadImage(Object model, Context context, ImageView imageView, DiskCacheStrategy strategy, int placeholder) {
        // The disk strategy is used as given, and the memory cache stays on.
        load(model, context, imageView, new RequestOptions().diskCacheStrategy(strategy).placeholder(placeholder).error(placeholder));
    }

    public static void loadCircleImage(Object model, Context context, ImageView imageView, int placeholder) {
        loadCircleImage(model, context, imageView, placeholder, true);
    }

    public static void loadCircleImage(Object model, Context context, ImageView imageView, int placeholder, boolean isCache) {
        load(model, context, imageView, cacheOptions(isCache).circleCrop().placeholder(placeholder).error(placeholder));
    }

    /**
     * Corners rounded by radius dp.
     */
    public static void loadRoundImage(Object model, Context context, ImageView imageView, int radius, int placeholder) {
        // Checked here because the density comes from the context; load checks again.
        if (context == null) {
            return;
        }
        // Rounds dp to pixels and keeps at least 1, because RoundedCorners needs a positive
        // radius: 8 dp at density 3 gives 24 px, and 0 dp gives 1.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        load(model, context, imageView, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))
                .placeholder(placeholder).error(placeholder));
    }

    /**
     * Rounded image with the given disk-cache strategy, optionally skipping the memory cache.
     */
    public static void loadRoundImage(Object model, Context context, ImageView imageView, DiskCacheStrategy strategy, boolean skipMemoryCache, int radius, int placeholder) {
        if (context == null) {
            return;
        }
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        load(model, context, imageView, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))
                .diskCacheStrategy(strategy).skipMemoryCache(skipMemoryCache).placeholder(placeholder).error(placeholder));
    }

    private static void load(Object model, Context context, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) {
            return;
        }
        // into replaces any earlier request on the same ImageView.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    private static RequestOptions cacheOptions(boolean isCache) {
        RequestOptions options = new RequestOptions();
        if (!isCache) {
            // With both caches off, each load fetches the image from its source again.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }
}
