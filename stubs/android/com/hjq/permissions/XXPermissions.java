// A small replacement for XXPermissions (com.hjq.permissions), written for this app: only the members
// the app calls. Checks runtime permissions and asks the platform for the missing ones through a headless
// fragment on the caller's screen (MANAGE_EXTERNAL_STORAGE: the all-files-access settings screen on
// Android 11+, read and write storage before).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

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
        FragmentActivity activity;
        // Without a FragmentActivity, this stub still calls the callback with the current grants
        // and asks nothing. XXPermissions itself finds no activity to ask from, so it throws in
        // debug mode, or otherwise returns without calling back.
        if (mFragment != null) {
            activity = mFragment.getActivity();
        } else if (mContext instanceof FragmentActivity) {
            activity = (FragmentActivity) mContext;
        } else {
            // No screen to ask from: answer with what is granted now.
            answer(mContext, callback, asked, null);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mAsked = asked;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static void answer(Context context, OnPermissionCallback callback, List<String> asked, Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            (isGranted(context, p) ? granted : denied).add(p);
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
            return checked(context, READ_EXTERNAL_STORAGE)
                    && checked(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return checked(context, permission);
    }

    private static boolean checked(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Headless fragment added to the caller's screen for one request: asks the platform for the missing
     * runtime permissions, then (Android 11+) opens the all-files-access settings when MANAGE_EXTERNAL_STORAGE
     * is asked and not held, then answers the callback with what is granted and removes itself.
     */
    public static final class RequestFragment extends Fragment {
        private static final int RUNTIME = 1;
        private static final int ALL_FILES = 2;

        List<String> mAsked;
        OnPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // Recreated with its screen: the caller that waited for the answer is gone.
                remove();
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String p : mAsked) {
                if (isGranted(requireContext(), p)) {
                    continue;
                }
                if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        missing.add(READ_EXTERNAL_STORAGE);
                        missing.add(Permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                askAllFiles();
            } else {
                requestPermissions(missing.toArray(new String[0]), RUNTIME);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == RUNTIME && mCallback != null) {
                askAllFiles();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == ALL_FILES && mCallback != null) {
                done();
            }
        }

        private void askAllFiles() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mAsked.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                    && !Environment.isExternalStorageManager()) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), ALL_FILES);
            } else {
                done();
            }
        }

        private void done() {
            FragmentActivity activity = requireActivity();
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            remove();
            answer(activity, callback, mAsked, activity);
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
