package com.pelvavia.labour.component.calendar;

/**
 * Events of {@link com.pelvavia.labour.component.calendar.month.MonthCalendarView}. Months are
 * zero-based, as in java.util.Calendar; days are one-based.
 */
public interface OnCalendarClickListener {

    /** A day up to today was tapped. */
    void onClickDate(int year, int month, int day);

    /** Another month was paged to; day is today's day in the current month, else 1. */
    void onPageChange(int year, int month, int day);

    /** A day after today was tapped. */
    void onClickErrorDate(int year, int month, int day);
}
