/*
 * Converts Base64 text to a UTF-8 string, and reads a whole file into one Base64 line.
 */
package com.common.utils.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base64 for strings and files.
 */
public class Base64Utils {

    /**
     * Decodes Base64 text to a UTF-8 string.
     */
    public static String decodeToString(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The file's bytes as Base64 text without line breaks; an empty string if it cannot be read.
     */
    public static String fileToBase64Str(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from file.length(), so bytes added to the file after this
            // point are not read.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // One read may return fewer bytes than asked, so the loop goes on until the buffer is
            // full or the stream ends.
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            // Only the off bytes actually read are encoded, so a file that shrank during reading
            // adds no trailing zero bytes.
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
