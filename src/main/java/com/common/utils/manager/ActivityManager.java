/*
 * Tracks open activities in one process-wide list so that any screen can close others of chosen
 * classes. addActivity and removeActivity keep the list in step with activity lifetimes, and
 * finishActivity reads and shrinks it. All three methods synchronize on the single INSTANCE, so
 * list changes made from different threads never interleave.
 */
package com.common.utils.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities (the base activities add and remove themselves) so a screen can
 * close others by class.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are skipped, so an activity that is added twice is held only once and one
        // removeActivity call drops it.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity of the given classes.
     */
    public synchronized void finishActivity(Class<?>... classes) {
        // The loop walks a copy, so removing from mActivities inside it cannot throw
        // ConcurrentModificationException.
        Iterator<Activity> iterator = new ArrayList<>(mActivities).iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            for (Class<?> clazz : classes) {
                // The classes must match exactly, so a subclass of a requested class is left open.
                if (activity.getClass().equals(clazz)) {
                    mActivities.remove(activity);
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    break;
                }
            }
        }
    }
}
