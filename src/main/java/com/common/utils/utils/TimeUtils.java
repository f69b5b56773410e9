/*
 * Converts between date strings and timestamps with a new SimpleDateFormat on each call, so no
 * formatter is shared between threads. Every method uses the device's default time zone, except
 * DateString2formatString, which reads an offset from the text. The pattern constants are also
 * used by DateUtil.
 */
package com.common.utils.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date/time conversions between "yyyy..." strings and millisecond timestamps.
 */
public class TimeUtils {
    /**
     * SimpleDateFormat patterns. The DEVIDE forms use hyphens, and the COMPLETE_STRUCTURE forms
     * use the year, month and day characters.
     */
    public static final String YEAR = "yyyy";
    public static final String MONTH = "MM";
    public static final String YEAR_MONTH = "yyyyMM";
    public static final String YEAR_MONTH_DEVIDE = "yyyy-MM";
    public static final String YEAR_MONTH_COMPLETE_STRUCTURE = "yyyy年MM月";
    public static final String YEAR_MONTH_DAY = "yyyyMMdd";
    public static final String YEAR_MONTH_DAY_DEVIDE = "yyyy-MM-dd";
    public static final String YEAR_MONTH_DAY_COMPLETE_STRUCTURE = "yyyy年MM月dd日";

    /**
     * Formats a millisecond timestamp with the given pattern.
     */
    public static String timeStamp2Date(long millis, String format) {
        // Formatted in the device's default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Parses a date string with the pattern and returns its millisecond timestamp as a string;
     * an empty string when it cannot be parsed.
     */
    public static String dateToStamp(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // The result is milliseconds as text. Parsing is lenient by default, so an
            // out-of-range field rolls over instead of failing.
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses a date string with the pattern and returns its timestamp in seconds as a string.
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Milliseconds divided by 1000 with truncation. Catching Exception means a null date
            // or format also gives "".
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Re-formats a date string from one pattern to another; an empty string when it cannot be
     * parsed.
     */
    public static String date2Stamp2Data(String date, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromFormat, Locale.CHINA).parse(date);
            // Fields missing from fromFormat take defaults, so a month-only pattern printed with
            // dd shows day 01.
            return new SimpleDateFormat(toFormat, Locale.CHINA).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows a stored time: a millisecond timestamp becomes "yyyy年MM月dd日", any other text is
     * shown as it is.
     */
    public static String transTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            // Any all-digit text is read as milliseconds. Long.parseLong throws
            // NumberFormatException for values beyond the long range.
            return timeStamp2Date(Long.parseLong(time), YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        }
        return time;
    }

    /**
     * Formats a server date string ("yyyy-MM-ddTHH:mm:ss" with optional fraction and zone) as
     * "yyyy年MM月dd日 HH:mm:ss" in local time; an empty string when it cannot be parsed.
     */
    public static String DateString2formatString(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // The patterns are tried in order and the first that parses wins. Z takes offsets such as
        // +0800, and XXX takes +08:00 or Z. Text with no zone matches none of them and gives "".
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.CHINA);
                // The offset in the text fixes the instant, and UTC is only the formatter's
                // default zone.
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date d = in.parse(date);
                // The output uses the device's default time zone.
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(d);
            } catch (Exception ignored) {
            }
        }
        return "";
    }
}
