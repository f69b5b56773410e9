// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. Told the date picked when the picker hands back its value.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view the picker was shown for (null when shown without one). */
    void onTimeSelect(Date date, View v);
}
