/*
 * Maps raw status codes to one of four status strings by looking for the digits 1 and 2. Neither
 * digit gives AUTHED, any 2 gives AUTHFAIL, a 1 without a 2 gives AUTHING, and empty input gives
 * UNAUTH. The person variant also requires the input to pass isNumeric. The enterprise variant
 * treats "XX" as unauthenticated and trims a trailing X first.
 */
package com.pelvavia.labour.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class AuthStatusUtils {

    public static String AUTHED = "AUTHED";   //个人单位通过
    public static String UNAUTH = "UNAUTH";   //个人单位未认证
    public static String AUTHING = "AUTHING";  //个人单位审核中
    public static String AUTHFAIL = "AUTHFAIL";   //个人单位失败

    /**
     * 个人认证状态码转换
     *
     * @param originalStatus
     * @return
     */
    public static String personAuth(String originalStatus) {

        //判断字符串是否是数字
        if (TextUtils.isEmpty(originalStatus) || !isNumeric(originalStatus)) {
            // Non-numeric text such as "abc" or "-1" also lands here.
            return UNAUTH;
        }

        //既不包含一也不包含2
        boolean v = !(originalStatus.contains("1") || originalStatus.contains("2"));

        // For example, "0" or "30" has neither digit and counts as authed.
        if (v) {
            return AUTHED;
        }

        // A 2 wins over a 1: "12" gives AUTHFAIL, while "1" falls through to AUTHING.
        if (originalStatus.contains("2")) {
            return AUTHFAIL;
        }

        boolean y = originalStatus.contains("1") && !(originalStatus.contains("2"));

        if (y) {
            return AUTHING;
        }

        return UNAUTH;
    }

    /**
     * 企业认证状态码转换
     *
     * @param originalStatus
     * @return
     */
    public static String enterpriseAuth(String originalStatus) {

        if (TextUtils.isEmpty(originalStatus) || originalStatus.equals("XX")) {
            return UNAUTH;
        }

        // Only the first character is kept, so "1X" becomes "1" (AUTHING) and "21X" becomes "2"
        // (AUTHFAIL).
        if (originalStatus.endsWith("X")) {
            originalStatus = originalStatus.substring(0, 1);
        }

        //既不包含一也不包含2
        boolean v = !(originalStatus.contains("1") || originalStatus.contains("2"));

        if (v) {
            return AUTHED;
        }

        if (originalStatus.contains("2")) {
            return AUTHFAIL;
        }

        boolean y = originalStatus.contains("1") && !(originalStatus.contains("2"));

        if (y) {
            return AUTHING;
        }

        return UNAUTH;
    }

    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Matches digits, an optional dot, more digits and an optional d or D: "12", "3." and
        // "4.5d" match, while ".5" and "-1" do not.
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

}
