/*
 * Hides or shows the soft keyboard through InputMethodManager. The closeKeyboard overloads funnel
 * from Activity to View to Context plus View, and each one returns quietly on null.
 */
package com.common.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyBoardUtil {

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void closeKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token, which still hides the
        // keyboard for that window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        closeKeyboard(view);
    }

    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        closeKeyboard(view.getContext(), view);
    }

    public static void closeKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding works through the window token, so any view attached to the same window will
            // do. A detached view has no token and nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeSoftKeyboard(Context context, View view) {
        closeKeyboard(context, view);
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void openKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view takes focus first because showSoftInput applies to the view that has input
        // focus. SHOW_IMPLICIT is a soft request the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
