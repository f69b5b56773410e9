/*
 * Shows short toasts through the application context and skips null or empty messages. showToast
 * simply forwards to showSysToast.
 */
package com.common.utils.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    /**
     * A system toast; empty messages are not shown.
     */
    public static void showSysToast(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        // The application context keeps the toast from holding an activity. Toast.makeText needs a
        // thread with a Looper, such as the main thread.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showSysToast(context, message);
    }
}
