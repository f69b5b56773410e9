/*
 * Posts runnables to the main looper through one static Handler, so work sent from any thread runs
 * later on the UI thread in the order it was posted.
 */
package com.common.utils.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class UIHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Posts the runnable to the main thread.
     */
    public static void run(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
