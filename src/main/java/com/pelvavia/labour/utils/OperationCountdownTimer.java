/*
 * Countdown for an operation code's timeout that passes each tick's remaining milliseconds and the
 * finish to a Callback. It works like MessageCountTimer but carries no tag. It begins with the
 * inherited start(), and release cancels it and drops the callback.
 */
package com.pelvavia.labour.utils;

import android.os.CountDownTimer;

/**
 * Description: 操作验证码超时倒计时
 */


public class OperationCountdownTimer extends CountDownTimer {
    protected Callback callback;

    public OperationCountdownTimer(long millisInFuture, long countDownInterval, Callback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onCountdownFinish();
        }
    }

    public void release() {
        cancel();
        // After release, the null checks in onTick and onFinish turn any late calls into no-ops.
        callback = null;
    }

    public interface Callback {
        /**
         * 毫秒时间
         *
         * @param millisUntilFinished
         */
        void onTick(long millisUntilFinished);

        /**
         * 倒计时结束
         */
        void onCountdownFinish();
    }
}
