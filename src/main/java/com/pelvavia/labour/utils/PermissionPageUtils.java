/*
 * Sends the user to this app's system details screen so they can grant a denied permission;
 * getInstance builds a new object around the given context on every call.
 */
package com.pelvavia.labour.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页，让用户手动开启被拒绝的权限
 */
public class PermissionPageUtils {

    private final Context mContext;

    private PermissionPageUtils(Context context) {
        mContext = context;
    }

    public static PermissionPageUtils getInstance(Context context) {
        return new PermissionPageUtils(context);
    }

    public void OpenPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
