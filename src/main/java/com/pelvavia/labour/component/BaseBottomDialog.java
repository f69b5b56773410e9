/*
 * Base for bottom sheets. onCreateView drops the title, inflates the subclass layout and runs its
 * three init hooks on the new view. onStart then pins the dialog window to the bottom edge with a
 * slide animation.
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
 * Base of the sheets that slide up from the bottom edge: full width, content height.
 * Subclasses give the layout and fill it in initView, initData, initListener (in that order).
 */
public abstract class BaseBottomDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title must be dropped before the dialog gets its content, which DialogFragment
            // sets after onCreateView returns. getDialog is null when the fragment is not shown as
            // a dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(setLayout(), container, false);
        // The view is not attached yet, so initView must find children through the view passed in.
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
        // These settings are applied after super.onStart, which shows the dialog, so they override
        // the window defaults of the dialog theme.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A plain white sheet, so a layout without a background of its own stays readable.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setWindowAnimations(com.pelvavia.labour.R.style.component_bottom_dialog_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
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
