/*
 * Base for centred dialogs. It follows the same creation steps as BaseBottomDialog, but onStart
 * centres the window and sizes it from the screen width.
 */
package com.pelvavia.labour.component;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs shown in the middle of the screen: 85% of the screen width, content height.
 * Subclasses give the layout and fill it in initView, initData, initListener (in that order).
 */
public abstract class BaseCenterDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Drops the title before DialogFragment gives the dialog its content; getDialog is
            // null when the fragment is not shown as a dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(setLayout(), container, false);
        // initView gets the view before it is attached, so it finds children through that view.
        initView(view, savedInstanceState);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Applied after super.onStart has shown the dialog, so these values replace the theme's
        // window size.
        if (window != null) {
            // A plain white sheet, so a layout without a background of its own stays readable.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Multiplying before dividing keeps integer precision. A 1080 px screen gives 1080 *
            // 85 / 100 = 918 px, and a 1079 px screen gives 917 after truncation.
            params.width = getResources().getDisplayMetrics().widthPixels * 85 / 100;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /** The layout resource of the sheet. */
    protected abstract int setLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
