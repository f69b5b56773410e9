/*
 * Maps the first non-blank character of a string to a lowercase initial letter, or to "#". ASCII
 * letters are lowercased directly. On Android 10 and later, any other character goes through ICU
 * transliteration. On older versions its GBK bytes become a row and position code that is looked
 * up in SEC_POS.
 */
package com.pelvavia.labour.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母，用于按姓名/名称排序和侧边字母索引。
 * Android 10 起用系统的汉字转拉丁字母；更早的系统用 GB2312 一级汉字（按拼音排列）的区位码区间得出首字母。
 * 英文字母原样返回（小写），其余字符（数字、符号、无法识别的汉字）返回 "#"。
 */
public class Cn2Spell {

    /** 各首字母在 GB2312 一级汉字中的起始区位码，最后一项为一级汉字的结尾 */
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * LETTERS[i] covers the codes from SEC_POS[i] up to but not including SEC_POS[i+1]. SEC_POS
     * has one more entry than LETTERS, so the loop never reads past its end. No range maps to i, u
     * or v.
     */
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GBK = Charset.forName("GBK");

    /**
     * 取字符串第一个字的拼音首字母
     */
    public static String getPinYinFirstLetter(String str) {
        if (str == null || str.trim().isEmpty()) {
            return "#";
        }
        // Leading spaces are skipped, so "  abc" gives "a".
        char c = str.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toLowerCase(c));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(String.valueOf(c));
            if (!latin.isEmpty()) {
                char l = Character.toLowerCase(latin.charAt(0));
                if (l >= 'a' && l <= 'z') {
                    return String.valueOf(l);
                }
            }
            // Digits and symbols pass through the transliterator unchanged and fail the letter
            // test, so they end here as "#".
            return "#";
        }
        byte[] bytes = String.valueOf(c).getBytes(GBK);
        // ASCII encodes to one byte, and a character GBK cannot map becomes a one-byte
        // replacement, so only two-byte results are looked up.
        if (bytes.length != 2) {
            return "#";
        }
        // Each byte minus 160 gives a row or a position. For example, bytes 0xB0 0xA1 give
        // (176-160)*100 + (161-160) = 1601, the first SEC_POS entry, so the result is "a".
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (secPos >= SEC_POS[i] && secPos < SEC_POS[i + 1]) {
                return String.valueOf(LETTERS[i]);
            }
        }
        // Codes below 1601, or at 5590 and above, fall outside every range.
        return "#";
    }
}
