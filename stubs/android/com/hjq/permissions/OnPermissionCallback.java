// A small replacement for XXPermissions (com.hjq.permissions), written for this app: only the members
// the app calls. Answer of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions were granted; all tells whether every one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never tells whether one of them may no longer be asked for. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
