/*
 * Checks and formats numbers with BigDecimal, so decimal text compares and rounds exactly. Doubles
 * go through BigDecimal.valueOf, which uses their shortest decimal text, not their binary value.
 */
package com.common.utils.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Number checks and formatting for amounts, counts and phone numbers.
 */
public class NumberUtils {
    /**
     * An optional minus, digits and an optional fraction. "+1", ".5", "1." and "1e3" do not match.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * True when the text is a plain decimal number such as "12" or "-3.50".
     */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }

    /**
     * True when the number is bigger than the limit.
     */
    public static boolean devideBig(String number, long limit) {
        if (!isNumeric(number)) {
            return false;
        }
        // The text is parsed exactly: "100.01" against 100 is true, and "100.00" is false.
        return new BigDecimal(number).compareTo(BigDecimal.valueOf(limit)) > 0;
    }

    public static boolean devideBig(double number, long limit) {
        return BigDecimal.valueOf(number).compareTo(BigDecimal.valueOf(limit)) > 0;
    }

    /**
     * Two decimals, rounded half up, no grouping: 12.5 gives "12.50".
     */
    public static String format2(double number) {
        // valueOf(2.675) is exactly 2.675 as a decimal, so HALF_UP gives "2.68".
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format2(String number) {
        if (!isNumeric(number)) {
            // Null and non-numeric text give "0.00".
            return "0.00";
        }
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The number rounded to two decimals, without trailing zeros: 12.50 gives "12.5".
     */
    public static String format(double number) {
        // Rounded first, then zeros are stripped: 12.0 gives "12" and 3.456 gives "3.46".
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Plain (not scientific) notation without trailing zeros: 1.0E7 gives "10000000".
     */
    public static String scientificFormat(double number) {
        // stripTrailingZeros can leave a negative scale, such as 1E+7. toPlainString writes those
        // zeros out in full.
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /**
     * Rewrites any number in scientific notation inside the text, e.g. "1.5E7元" gives
     * "15000000元"; other text is left as it is.
     */
    public static String scientificFormat(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The second alternative also matches plain decimals, so "3.50" in the text becomes "3.5".
        // Integers with no point and no exponent are left untouched.
        java.util.regex.Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?[eE][-+]?\\d+|-?\\d+\\.\\d+").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // The replacement holds only digits, a point and a minus sign, so appendReplacement
            // finds no group references in it.
            m.appendReplacement(sb, new BigDecimal(m.group()).stripTrailingZeros().toPlainString());
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Counts of ten thousand and more are shown in 万 with one decimal: 12345 gives "1.2万".
     */
    public static String friendNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // RoundingMode.DOWN truncates: 19999 gives "1.9万", not "2万". 20000 gives 2.0, which is
        // stripped to "2万".
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: 13812345678 gives 138****5678.
     */
    public static String phoneAddStar(String phone) {
        // Text shorter than 11 characters is returned unchanged, and null gives "". Longer text
        // keeps everything after the seventh character.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
