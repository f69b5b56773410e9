/*
 * Adds up the bytes of a file, or recursively of every file under a folder. It formats the total
 * with a 1024-based unit and two decimals.
 */
package com.common.utils.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files and folders as readable text.
 */
public class FileSizeUtil {

    /**
     * Size of the file, or of everything in the folder, as text such as "1.25MB".
     */
    public static String getAutoFolderOrFileSize(String path) {
        if (path == null) {
            return FormetFileSize(0);
        }
        return FormetFileSize(getSize(new File(path)));
    }

    private static long getSize(File file) {
        // Missing paths count as 0. Folders add nothing themselves, only the files inside them do.
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a folder cannot be listed, and that folder then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The limits are 1024, 1024² and 1024³. For example, 5,000,000 bytes is 5,000,000 /
        // 1,048,576 ≈ 4.768, which shows as "4.77MB".
        if (size <= 0) {
            // Zero and negative sizes give "0B" with no decimals, while 1 to 1023 bytes keep them,
            // e.g. "512.00B".
            return "0B";
        } else if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / 1073741824) + "GB";
        }
    }
}
