// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. Handed the app's own picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
