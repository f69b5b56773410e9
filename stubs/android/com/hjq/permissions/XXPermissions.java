// A small replacement for XXPermissions (com.hjq.permissions), written for this app: only the members
// the app calls. Checks runtime permissions and requests them through PermissionX (which also handles
// the all-files-access setting behind MANAGE_EXTERNAL_STORAGE).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private final Context mContext;
    private final Fragment mFragment;
    private final Set<String> mPermissions = new LinkedHashSet<>();

    private XXPermissions(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            mPermissions.add(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(mPermissions);
        if (asked.isEmpty() || isGranted(mContext, asked.toArray(new String[0]))) {
            callback.onGranted(asked, true);
            return;
        }
        PermissionMediator mediator;
        Activity activity;
        if (mFragment != null) {
            mediator = PermissionX.init(mFragment);
            activity = mFragment.getActivity();
        } else if (mContext instanceof FragmentActivity) {
            mediator = PermissionX.init((FragmentActivity) mContext);
            activity = (Activity) mContext;
        } else {
            // No screen to ask from: answer with what is granted now.
            answer(callback, asked, null);
            return;
        }
        mediator.permissions(asked).request((allGranted, grantedList, deniedList) ->
                answer(callback, asked, activity));
    }

    private void answer(OnPermissionCallback callback, List<String> asked, Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            (isGranted(mContext, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                for (String p : denied) {
                    // Right after a refusal the system no longer offers a rationale only for
                    // permissions refused for good.
                    if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        never = true;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return checked(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && checked(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return checked(context, permission);
    }

    private static boolean checked(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
