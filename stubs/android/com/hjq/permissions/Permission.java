// A small replacement for XXPermissions (com.hjq.permissions), written for this app: only the members
// the app calls. The permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
