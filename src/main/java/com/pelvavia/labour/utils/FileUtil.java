/*
 * Deletes a single path; File.delete cannot remove a non-empty directory, so that case also
 * returns false.
 */
package com.pelvavia.labour.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 本地文件操作
 */
public class FileUtil {

    /**
     * 删除文件（或空目录）；路径为空或文件不存在时返回 false
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
