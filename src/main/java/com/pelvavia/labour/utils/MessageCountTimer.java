/*
 * Counts down the wait before a message can be sent again, and passes each tick and the finish to
 * a Callback with an optional tag. The tag lets one callback serve several timers. Start it with
 * the inherited start(); release cancels it and drops the callback.
 */
package com.pelvavia.labour.utils;

import android.os.CountDownTimer;

/**
 * Description: 重新发送消息倒计时
 */

public class MessageCountTimer extends CountDownTimer {
    protected Callback callback;
    /**
     * Passed back unchanged on every callback; it is null when the three-argument constructor is
     * used.
     */
    protected String timerTag;

    public MessageCountTimer(long millisInFuture, long countDownInterval, Callback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    public MessageCountTimer(long millisInFuture, long countDownInterval, Callback callback, String timerTag) {
        this(millisInFuture, countDownInterval, callback);
        this.timerTag = timerTag;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished, timerTag);
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onCountdownFinish(timerTag);
        }
    }

    public void release() {
        cancel();
        // Clearing the callback turns any later onTick or onFinish into a no-op and drops the
        // reference to the callback's owner.
        callback = null;
    }

    public interface Callback {
        /**
         * 毫秒时间
         *
         * @param millisUntilFinished
         */
        void onTick(long millisUntilFinished, String countTag);

        /**
         * 倒计时结束
         */
        void onCountdownFinish(String countTag);
    }
}
