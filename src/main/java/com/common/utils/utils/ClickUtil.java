/*
 * Throttles taps with one static timestamp that every caller shares, so a tap accepted on one
 * button also blocks taps on every other button for the gap.
 */
package com.common.utils.utils;

/**
 * Guards against repeated taps.
 */
public class ClickUtil {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this tap may go on, i.e. at least 500 ms have passed since the last accepted tap;
     * false for a tap that follows too fast.
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_DELAY_TIME);
    }

    /**
     * The same with a gap of delayMillis.
     */
    public static boolean isFastClick(long delayMillis) {
        long currentClickTime = System.currentTimeMillis();
        // Only accepted taps move lastClickTime. With a 500 ms gap, taps at t, t+300 and t+600 go:
        // accepted, refused, accepted, because the third is measured from t.
        boolean flag = currentClickTime - lastClickTime >= delayMillis;
        if (flag) {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
