/*
 * Writes info-level messages to Logcat, either under the shared tag or under one the caller gives.
 */
package com.common.utils.utils.log;

import android.util.Log;

/**
 * Info logging under a common tag.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
