/*
 * Runs delayed tasks on a shared pool of two daemon threads. Both methods synchronize, so a task
 * is never scheduled on the old pool between its shutdown and its replacement.
 */
package com.common.utils.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Delayed background work.
 */
public class ThreadUtil {
    private static final ThreadFactory FACTORY = r -> {
        Thread thread = new Thread(r, "ThreadUtil");
        // Daemon threads do not keep the JVM alive once other threads end.
        thread.setDaemon(true);
        return thread;
    };
    private static ScheduledExecutorService sScheduler = Executors.newScheduledThreadPool(2, FACTORY);

    /**
     * Runs the runnable on a background thread after delayMillis.
     */
    public static synchronized void schedule(Runnable runnable, long delayMillis) {
        sScheduler.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Drops every pending scheduled task; later schedule calls work again.
     */
    public static synchronized void releaseSchedules() {
        // shutdownNow drops queued tasks and interrupts running ones. A new pool is built because
        // a shut-down executor rejects new tasks.
        sScheduler.shutdownNow();
        sScheduler = Executors.newScheduledThreadPool(2, FACTORY);
    }
}
