/*
 * Keeps one shared set of 60-second countdowns keyed by a tag, so the remaining time for a tag can
 * be polled from anywhere through the single instance. addTimer starts a MessageCountTimer for the
 * tag. Its callbacks record the remaining milliseconds in mapMillion and clear both maps when it
 * finishes, and getSecondsLeft reads that value. The public methods synchronize on the instance.
 */
package com.pelvavia.labour.ui.task.fragment;

import com.pelvavia.labour.utils.MessageCountTimer;

import java.util.HashMap;
import java.util.Map;

public class MessageTimerUtils {
    public static MessageTimerUtils mMessageTimerUtils = new MessageTimerUtils();
    /**
     * 倒计时集合
     */
    public Map<String, MessageCountTimer> map = new HashMap<>();
    /**
     * Last remaining time in milliseconds for each tag, written on each tick.
     */
    public Map<String, Long> mapMillion = new HashMap<>();
    public static MessageTimerUtils getInstance() {
        return mMessageTimerUtils;
    }
    /**
     * 增加定时器
     */
    public synchronized void addTimer(String timeTag) {
        // Restarting a tag cancels its old timer and drops its entries first.
        removeTimer(timeTag);
        // 60000 ms in total with a 1000 ms tick. The tag is handed back to each callback.
        MessageCountTimer timer = new MessageCountTimer(60000, 1000, new MessageCountTimer.Callback() {

            @Override
            public void onTick(long millisUntilFinished, String timerTag) {
                if (millisUntilFinished <= 60000) {
                    mapMillion.put(timerTag, millisUntilFinished);
                } else {
                    map.remove(timeTag);
                    mapMillion.remove(timeTag);
                }
            }

            @Override
            public void onCountdownFinish(String timerTag) {
                // Entries are removed only if a timer is still stored under the tag.
                MessageCountTimer timer = map.get(timeTag);
                if (timer != null) {
                    map.remove(timeTag);
                    mapMillion.remove(timeTag);
                }
            }
        }, timeTag);
        timer.start();
        map.put(timeTag, timer);
    }
    /**
     * 取消定时器
     */
    public synchronized void removeTimer(String timeTag) {
        MessageCountTimer timer = map.remove(timeTag);
        if (timer != null) {
            timer.cancel();
        }
        mapMillion.remove(timeTag);
    }

    /**
     * Whole seconds left, rounded down: 45500 ms gives 45. An unknown or finished tag gives 0.
     */
    synchronized public int getSecondsLeft(String timeTag) {
        if (mapMillion.containsKey(timeTag)) {
            if (mapMillion.get(timeTag) <= 60000) {
                return (int) (mapMillion.get(timeTag) / 1000);
            } else {
                map.remove(timeTag);
                mapMillion.remove(timeTag);
            }
        }
        return 0;
    }
}
