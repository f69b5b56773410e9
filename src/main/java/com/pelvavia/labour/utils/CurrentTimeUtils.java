/*
 * Returns wall-clock time in milliseconds since the epoch, so values jump if the device clock is
 * changed.
 */
package com.pelvavia.labour.utils;

/**
 * 当前时间（毫秒时间戳）
 */
public class CurrentTimeUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
