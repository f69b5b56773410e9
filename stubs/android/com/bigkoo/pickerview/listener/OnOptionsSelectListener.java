// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. Told the chosen index of each options wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
