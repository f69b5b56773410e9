/*
 * Hosts a year-and-month picker wheel inside a bottom dialog and returns the chosen Date to a
 * listener. initView builds a TimePickerView from the bigkoo picker library with a custom layout
 * and embeds it in the dialog's FrameLayout. The layout's sure button triggers the selection
 * callback, which notifies the listener and closes the dialog.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

import java.util.Date;

public class MonthDialog extends BaseBottomDialog {
    private static MonthDialog sMonthDialog;

    private TimePickerView mPvTime;

    /**
     * 外部接口
     */
    OnItemListener mOnItemListener;

    private FrameLayout mFrameLayout;
    private TextView mTvCancel;
    private TextView mTvSure;
    /**
     * Wheel flags in the picker's year, month, day, hour, minute, second order. The default shows
     * only the year and month wheels.
     */
    private boolean[] type = new boolean[]{true, true, false, false, false, false};

    public static MonthDialog instance() {
        sMonthDialog = new MonthDialog();
        return sMonthDialog;
    }

    /**
     * The flags are read when the picker is built in initView, so this must be called before the
     * dialog is shown.
     */
    public MonthDialog setType(boolean[] type) {
        this.type = type;
        return this;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {

        mFrameLayout = inflate.findViewById(R.id.fragment);
        // returnData from the sure button ends up here, and the dialog closes whether or not a
        // listener is set.
        mPvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(date);
                }
                dismiss();
            }
        }).setLayoutRes(R.layout.pick_month_view, view -> {
            mTvCancel = view.findViewById(R.id.tv_cancel);
            mTvSure = view.findViewById(R.id.tv_sure);
            mTvSure.setOnClickListener(view1 -> mPvTime.returnData());
            mTvCancel.setOnClickListener(view12 -> dismiss());
        })
                .setType(type)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setDecorView(mFrameLayout)
                .setOutSideCancelable(false)
                .build();
        // setDecorView placed the picker in mFrameLayout within this dialog's layout, so it is
        // shown as soon as it is built.
        mPvTime.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public MonthDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still refers to this instance, leaving newer dialogs
        // untouched.
        if (sMonthDialog == this) {
            sMonthDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the dim amount changes here. Width and gravity keep whatever the window already
        // has.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.dimAmount = 0.3f;
            window.setAttributes(wl);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_month;
    }

    public interface OnItemListener {
        void onItemListener(Date data);
    }
}
