/*
 * Callback receiving scanned text and the scanning Activity; Serializable, so implementers' fields
 * must serialize.
 */
package com.pelvavia.labour.ui.qrcode.listener;

import android.app.Activity;

import java.io.Serializable;

public interface ScanFinishListener extends Serializable {

    /**
     * 执行结果
     * @param resultStr
     * @param activity
     */
    void onScanFinish(String resultStr, Activity activity);
}
