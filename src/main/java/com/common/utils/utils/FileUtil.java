/*
 * Copies files with a cancel hook, empties folders, deletes single files, splits names and paths,
 * and finds an app-private folder. Every method turns null input into false or "" instead of
 * throwing.
 */
package com.common.utils.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copying, deleting and names.
 */
public class FileUtil {

    /**
     * Asked between blocks while copying; returning true stops the copy.
     */
    public interface CopyFileListener {
        /**
         * Polled once for each 8 KB block, before that block is written.
         */
        boolean isCancel();
    }

    /**
     * Copies a file, creating the target's folder. Returns true when the whole file was copied.
     */
    public static boolean copyFile(String srcPath, String destPath, CopyFileListener listener) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        File src = new File(srcPath);
        // isFile rejects both folders and missing paths.
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            // The mkdirs result is not checked. If the folder cannot be made, opening the output
            // stream throws and the copy returns false.
            dest.getParentFile().mkdirs();
        }
        // try-with-resources closes both streams on every exit, including a cancel and an
        // exception.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                if (listener != null && listener.isCancel()) {
                    // A cancelled copy leaves the bytes written so far in the target.
                    return false;
                }
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself.
     */
    public static boolean deleteAllInDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        // listFiles returns null for a missing path or a non-folder, and the method then returns
        // false.
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            if (child.isDirectory()) {
                // A subfolder is emptied first because File.delete removes only empty folders. &=
                // keeps going after a failure, so everything that can be deleted is deleted and
                // the result is false if any single delete failed.
                ok &= deleteAllInDir(child.getPath());
            }
            ok &= child.delete();
        }
        return ok;
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Folders are not deleted here and give false.
        return file.isFile() && file.delete();
    }

    /**
     * The extension without the dot: "a.mp4" gives "mp4"; empty when there is none.
     */
    public static String getFileExtension(File file) {
        if (file == null) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The last dot counts: "a.tar.gz" gives "gz", and ".bashrc" gives "bashrc".
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /**
     * The name without its extension: "a.mp4" gives "a".
     */
    public static String getFileNameNoExtension(File file) {
        if (file == null) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The last dot counts: "a.tar.gz" gives "a.tar".
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * The last part of a path or URL: "http://h/x/a.pdf?k=1" gives "a.pdf".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // The query is cut off before the slash search, so a slash inside the query does not
        // change the result.
        int query = path.indexOf('?');
        if (query != -1) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        // Text without a slash is returned whole.
        return slash == -1 ? path : path.substring(slash + 1);
    }

    /**
     * The app's external files folder of that name (internal files when there is no external
     * storage), created if missing.
     */
    public static String getFilePath(Context context, String dirName) {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            // The mkdirs result is not checked, and the path is returned either way.
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
