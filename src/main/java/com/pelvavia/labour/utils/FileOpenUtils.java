/*
 * Opens a local file in an installed app that handles its type: openFile checks the path, turns
 * the file into a URI, tags it with a MIME type from getMimeType and starts a view intent, showing
 * a toast for a missing file or a missing app.
 */
package com.pelvavia.labour.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统里能打开该类型文件的应用打开本地文件（经 FileProvider 授权读取）
 */
public class FileOpenUtils {

    /**
     * FileProvider.getUriForFile only resolves an authority that a FileProvider declares;
     * PictureUtils reuses this value for camera output files.
     */
    public static final String AUTHORITY = "com.pelvavia.labour.fileprovider";

    public static void openFile(String filePath, Context context) {
        // An empty path returns silently, while a path to a missing file shows a toast.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "*/*";
    }
}
