/*
 * Tells whether external storage is currently mounted with read and write access.
 */
package com.pelvavia.labour.ui.qrcode.cropper;

import android.os.Environment;

public class StorageUtil {
    public static boolean isExternalStorageAvailable(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
