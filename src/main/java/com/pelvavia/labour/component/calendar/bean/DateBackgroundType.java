/*
 * An immutable pair of a background type code and a "MMdd" day string. MonthView compares the day
 * string with each cell's month and day to choose a colour.
 */
package com.pelvavia.labour.component.calendar.bean;

/**
 * A background mark for one day of the month calendar: its type (bt_1001 abnormal sign-in,
 * bt_1002 normal sign-in, bt_1003 normal record, bt_1004 abnormal record) and the day as "MMdd".
 */
public class DateBackgroundType {

    private final String type;
    private final String date;

    public DateBackgroundType(String type, String date) {
        this.type = type;
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}
