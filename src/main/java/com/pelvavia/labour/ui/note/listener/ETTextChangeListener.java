/*
 * A base for field listeners: subclasses override only afterTextChanged and can call transData to
 * cap the value.
 */
package com.pelvavia.labour.ui.note.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty callbacks, so a caller overrides only the one it needs.
 */
public class ETTextChangeListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Caps the number typed into the field at max: a larger value is replaced by max itself.
     * Text that is not a number is left as it is.
     */
    public void transData(Editable s, int max) {
        String text = s.toString();
        try {
            // Example with max 100: "150" becomes "100", and so does "100.5", because the compare
            // is on a double. Empty text skips parsing, and "." or "-" make parseDouble throw, so
            // the text is kept.
            if (!text.isEmpty() && Double.parseDouble(text) > max) {
                s.clear();
                s.append(String.valueOf(max));
            }
        } catch (NumberFormatException e) {
            // not a number: nothing to cap
        }
    }
}
