/*
 * Steps a quantity down or up by one, clamped at 0 at the bottom and 10,000,000 at the top, and
 * returns it formatted by NumberUtils.format2.
 */
package com.pelvavia.labour.utils;

import com.common.utils.utils.NumberUtils;

public class MathAddSubUtils {
    public static String sub(double number){

        // For example, 0.5 gives format2(0.0) and 3 gives format2(2.0).
        if (number < 1){
            return String.valueOf(NumberUtils.format2(0.0));
        }else if (number >= 1){
            return String.valueOf(NumberUtils.format2(number - 1));
        }
        // Reached only for NaN, which fails both comparisons.
        return String.valueOf(0.0);
    }

    public static String add(double number){

        // The cap is checked before adding, so 9,999,999.5 still yields 10,000,000.5.
        if (number > 10000000){
            return String.valueOf(NumberUtils.format2(10000000.0));
        }else if (number <= 10000000){
            return String.valueOf(NumberUtils.format2(number + 1));
        }
        return String.valueOf(NumberUtils.format2(0.0));
    }
}
