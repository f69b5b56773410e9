/*
 * Keeps the month calendar's marked days in one process-wide instance. MonthView reads and changes
 * the marks on taps and when drawing, and any other code can add, remove or clear them. Months
 * inside keys are zero-based, so the key "Y:0" holds the marked days of January of year Y.
 */
package com.pelvavia.labour.component.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared store of the month calendar's marked days ("task hints"), keyed "year:month" with a
 * zero-based month, and of whether choosing days is single-select (radio).
 */
public class CalendarUtils {

    private static CalendarUtils sUtils;

    /**
     * Maps each "year:month" key to a list of distinct days. removeTaskHint drops a key when its
     * last day goes, so an empty list is never kept.
     */
    private final Map<String, List<Integer>> sMonthTaskHint = new HashMap<>();
    private boolean mIsRadio;

    /**
     * The first call creates the instance, and every later call returns that same instance.
     */
    public static synchronized CalendarUtils getInstance(Context context) {
        if (sUtils == null) {
            sUtils = new CalendarUtils();
        }
        return sUtils;
    }

    /** Days in the given month (zero-based; months past 11 or below 0 roll into other years). */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time fields first. Calendar is lenient here, so month 12
        // becomes January of the next year and month -1 becomes December of the year before.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String key(int year, int month) {
        return year + ":" + month;
    }

    /**
     * This returns the live map, not a copy. Changes made through it affect every view that reads
     * marks.
     */
    public Map<String, List<Integer>> getsMonthTaskHint() {
        return sMonthTaskHint;
    }

    public void setIsRadio(boolean radio) {
        mIsRadio = radio;
    }

    public boolean isRadio() {
        return mIsRadio;
    }

    public void addTaskHint(int year, int month, int day) {
        List<Integer> days = sMonthTaskHint.get(key(year, month));
        if (days == null) {
            days = new ArrayList<>();
            sMonthTaskHint.put(key(year, month), days);
        }
        // Duplicates are skipped, so marking the same day twice still needs only one removal to
        // unmark it.
        if (!days.contains(day)) {
            days.add(day);
        }
    }

    public void addTaskHints(int year, int month, List<Integer> days) {
        for (Integer day : days) {
            addTaskHint(year, month, day);
        }
    }

    public void removeTaskHint(int year, int month, int day) {
        List<Integer> days = sMonthTaskHint.get(key(year, month));
        if (days != null) {
            // Integer.valueOf makes this remove by value. A plain int would call remove(index) and
            // delete the wrong entry.
            days.remove(Integer.valueOf(day));
            if (days.isEmpty()) {
                sMonthTaskHint.remove(key(year, month));
            }
        }
    }

    public boolean isTaskHint(int year, int month, int day) {
        List<Integer> days = sMonthTaskHint.get(key(year, month));
        return days != null && days.contains(day);
    }

    /** Drops every marked day. */
    public void clear() {
        sMonthTaskHint.clear();
    }

    /** Drops every marked day and goes back to multi-select. */
    public void resetUtils() {
        sMonthTaskHint.clear();
        mIsRadio = false;
    }
}
