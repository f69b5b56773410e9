/*
 * Holder that cannot be instantiated; its nested SoftInputUtils closes the soft keyboard for an
 * activity.
 */
package com.pelvavia.labour.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holder of the soft keyboard helper used by the input screens.
 */
public final class InputEditText {

    private InputEditText() {
    }

    public static class SoftInputUtils {

        /** Hides the soft keyboard of the activity's focused view, if shown. */
        public static void hideSoftInput(Activity activity) {
            View view = activity.getCurrentFocus();
            if (view == null) {
                // With nothing focused, the decor view supplies the window token, so the keyboard
                // can still be hidden.
                view = activity.getWindow().getDecorView();
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
