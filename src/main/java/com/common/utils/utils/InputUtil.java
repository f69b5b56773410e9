/*
 * Checks verification codes by digit count and passwords by length only.
 */
package com.common.utils.utils;

import android.text.TextUtils;

/**
 * Input checks for the login and register forms.
 */
public class InputUtil {

    /**
     * A verification code is 4 to 6 digits.
     */
    public static boolean isCheckCodeLegal(String code) {
        // matches needs the whole string to fit, so "12345" passes while "123" and "12a4" fail.
        return !TextUtils.isEmpty(code) && code.matches("\\d{4,6}");
    }

    /**
     * A password is 6 to 12 characters.
     */
    public static boolean isPasswordLegal(String password) {
        // Any characters are allowed, and length counts UTF-16 units.
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 12;
    }
}
