/*
 * Computes neighbouring days and month ends with Calendar. Each method that takes a calendar works
 * on a clone, so the caller's calendar is never changed. Month ends are formatted with the
 * TimeUtils patterns.
 */
package com.common.utils.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day and month boundaries built on Calendar.
 */
public class DateUtil {

    /**
     * Timestamp (ms) of the day before today, at the current time of day.
     */
    public static long getCurrentLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls into the previous month and year, so the first of a month gives the
        // last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Timestamp (ms) of the day before the given day.
     */
    public static long getLastDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTimeInMillis();
    }

    /**
     * Timestamp (ms) of the day after the given day.
     */
    public static long getAfterDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * Last day of the current month as "yyyy年MM月dd日".
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum uses the real month length, so a leap-year February gives 29. Only the
        // day field changes, and the time of day stays.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Last day of the given calendar's month as "yyyy-MM-dd".
     */
    public static String getLastDayOfMonth(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        // The clone means the caller's calendar keeps its own day of month.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_DEVIDE, Locale.CHINA).format(c.getTime());
    }
}
