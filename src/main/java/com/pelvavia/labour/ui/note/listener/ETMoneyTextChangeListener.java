/*
 * Works by re-entry: each edit to the Editable makes Android call afterTextChanged again. So each
 * branch fixes one thing and returns, and the next pass applies the next rule.
 */
package com.pelvavia.labour.ui.note.listener;

import android.text.Editable;

/**
 * Keeps an amount field a valid amount while it is typed: a leading "." becomes "0.", a leading
 * zero is not followed by more digits, and at most two decimals are kept. Callers call
 * super.afterTextChanged first and then apply their own limit.
 */
public class ETMoneyTextChangeListener extends ETTextChangeListener {
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        int dot = text.indexOf('.');
        // Example: ".123" gains a "0" and re-enters as "0.123". Then dot is 1 and three decimals
        // follow, so everything from index 4 on is deleted, leaving "0.12".
        if (dot != -1 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
        }
    }
}
