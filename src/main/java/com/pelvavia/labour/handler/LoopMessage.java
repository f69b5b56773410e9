/*
 * Runs a repeating one-minute timer from one shared instance: startLooper schedules a
 * ThreadRunnable, whose run posts a LooperRunner to the UI handler, and building that runner
 * schedules the same ThreadRunnable again, so rounds chain until removeAll nulls the runnable and
 * releases schedules. isStart becomes true when the first round runs.
 */
package com.pelvavia.labour.handler;

import com.common.utils.utils.ThreadUtil;
import com.common.utils.utils.UIHandler;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.LoopMessageInfo;

import java.util.List;

public class LoopMessage {
    /**
     * Delay before each round in milliseconds: 60 * 1000 = 60,000, one minute.
     */
    private static final int DELAYTIME = 60 * 1000;
    private static LoopMessage mLoopMessage;
    private ThreadRunnable mThreadRunnable;
    private boolean isStart;

    public LoopMessage() {
        System.out.println("sorry !you can not new");
    }

    public static LoopMessage instance() {
        if (mLoopMessage == null) {
            synchronized (LoopMessage.class) {
                if (mLoopMessage == null) {
                    mLoopMessage = new LoopMessage();
                }
            }
        }
        return mLoopMessage;
    }

    /**
     * Does nothing once a round has run; before that, each call builds and schedules a new
     * runnable.
     */
    public void startLooper() {
        if (!isStart) {
            mThreadRunnable = new ThreadRunnable();
            ThreadUtil.schedule(mThreadRunnable, DELAYTIME);
        }
    }

    class ThreadRunnable implements Runnable {

        @Override
        public void run() {
            isStart = true;
            synchronized (LooperRunner.class) {
                UIHandler.run(new LooperRunner());
            }
        }
    }

    class LooperRunner implements Runnable {

        // Constructing the runner schedules the next loop round
        public LooperRunner() {
            // The null check ends the chain once removeAll has cleared the runnable.
            if (mThreadRunnable != null) {
                ThreadUtil.schedule(mThreadRunnable, DELAYTIME);
            }
        }

        @Override
        public void run() {
        }
    }

    /**
     * Shows one notification per entry, using each info id cast to int as the notification id, so
     * entries with the same cast id overwrite one notification.
     */
    private void dealMessage(List<LoopMessageInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            LoopMessageInfo info = list.get(i);
            synchronized (this) {
                //消息展示
                NotificationManagerUtils.instance()
                    .startNotification((int) info.getId(), info.getMsgTp(), BaseApplication.getContext(), info.getMsgTitle(), info.getMsgDesc());
            }
        }
    }

    public void removeAll() {
        if (mThreadRunnable != null) {
            ThreadUtil.releaseSchedules();
            // Clearing the field stops LooperRunner from rescheduling, so a round already posted
            // cannot restart the chain.
            mThreadRunnable = null;
        }
        isStart = false;
    }


}
