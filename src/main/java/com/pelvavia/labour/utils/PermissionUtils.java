/*
 * Returns the storage permission names to request, chosen by Android version: from API 30
 * (Build.VERSION_CODES.R) on, MANAGE_EXTERNAL_STORAGE replaces WRITE_EXTERNAL_STORAGE. A new array
 * is built on each call.
 */
package com.pelvavia.labour.utils;

import android.Manifest;
import android.os.Build;

public class PermissionUtils {

    /**
     * 存储相机权限
     * @return
     */
    public static String[] getStorageCameraPermissions() {
        // The camera permission is the same on every version; only the storage entry changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
        }
    }

    /**
     * 存储权限, 兼容11
     * @return
     */
    public static String[] getStoragePermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }


}
