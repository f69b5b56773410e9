/*
 * Keeps one eagerly created DialogUtils in a static field and returns it from instance().
 */
package com.pelvavia.labour.utils.dialog;

public class DialogUtils {
    public static DialogUtils mUtils = new DialogUtils();

    public static DialogUtils instance() {
        return mUtils;
    }
}
