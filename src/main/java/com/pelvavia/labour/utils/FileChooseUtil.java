/*
 * Resolves a picked Uri to a local path in three steps. A file Uri gives its own path. A primary
 * external-storage document or a content Uri is resolved through the document id or the media DATA
 * column. Anything unresolved, or missing on disk, is copied into the app cache. Callers get
 * either a path or null.
 */
package com.pelvavia.labour.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把文件选择器（或相册）返回的 Uri 变成本地文件路径。
 * 能从媒体库查到真实路径时用真实路径，否则把内容复制到应用缓存目录后返回副本的路径。
 */
public class FileChooseUtil {

    private final Context mContext;

    private FileChooseUtil(Context context) {
        mContext = context;
    }

    /**
     * Creates a new instance on every call and keeps the given Context for the content resolver
     * and the cache directory.
     */
    public static FileChooseUtil getInstance(Context context) {
        return new FileChooseUtil(context);
    }

    /**
     * @return 本地路径，取不到时返回 null
     */
    public String getChooseFileResultPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            // The path is returned without checking that the file exists.
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(mContext, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A primary document id looks like "primary:Download/a.pdf", which becomes the
            // external storage directory plus "/Download/a.pdf". Ids for other volumes leave path
            // null and fall through to the copy.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                path = Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(uri);
        }
        // The existence check catches stale or unreadable DATA paths and sends them to the copy
        // instead.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(uri);
    }

    /**
     * Returns null when the provider has no DATA column (index -1), returns no row, or throws.
     */
    private String getDataColumn(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private String getDisplayName(Uri uri) {
        try (Cursor cursor = mContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private String copyToCache(Uri uri) {
        String name = getDisplayName(uri);
        if (TextUtils.isEmpty(name)) {
            // For a Uri ending in "/document/42", the name becomes "42".
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            // The timestamp is a last resort, so the copy always gets a name.
            name = String.valueOf(System.currentTimeMillis());
        }
        // getName() keeps only the last part of the path, so a name that contains slashes still
        // lands directly in the cache directory. A cached file with the same name is overwritten.
        File file = new File(mContext.getCacheDir(), new File(name).getName());
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure while opening or copying gives null, the same result as a Uri that
            // cannot be read.
            return null;
        }
    }
}
