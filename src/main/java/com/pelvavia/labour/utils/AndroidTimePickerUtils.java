/*
 * Wraps a bottom-sheet date and time picker dialog from the pickerview library. getInstance makes
 * a new helper, getTimePicker builds and styles the picker once, and the show overloads set the
 * preselected date and open it. Both show overloads do nothing until getTimePicker has run. The
 * picker is held per instance, while mUtils and the start and end dates are static and are reset
 * by every construction.
 */
package com.pelvavia.labour.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvavia.labour.R;

import java.util.Calendar;

public class AndroidTimePickerUtils {
    /**
     * Holds the last instance made by getInstance; getTimePicker returns it.
     */
    public static AndroidTimePickerUtils mUtils;
    private TimePickerView mPvTime;
    private String TAG = "";

    private Calendar selectedDate;
    private static Calendar startDate;
    private static Calendar endDate;

    public AndroidTimePickerUtils() {
        //获取当前时间
        selectedDate = Calendar.getInstance();

        //设置起始时间-可根据需求自定义
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 23 February 2000, and the end date below is
        // 30 December 2035.
        startDate.set(2000, 1, 23);
        //设置终止时间-可根据需求自定义
        endDate = Calendar.getInstance();
        endDate.set(2035, 11, 30);
    }

    /**
     * Each call makes a fresh instance with no picker and replaces mUtils, so callers must keep
     * the returned object.
     */
    public static AndroidTimePickerUtils getInstance() {
        mUtils = new AndroidTimePickerUtils();
        return mUtils;
    }

    public void show(Calendar selectedDate) {
        if (mPvTime != null) {
            mPvTime.setDate(selectedDate);
            mPvTime.show();
        }
    }


    /**
     * Same as show(Calendar), but hands the view on to the picker's show(View).
     */
    public void show(Calendar selectedDate, View view) {
        if (mPvTime != null) {
            mPvTime.setDate(selectedDate);
            mPvTime.show(view);
        }
    }

    /**
     * The picker is built only on the first call, so later calls keep the first listener and
     * column set; type picks which columns appear.
     */
    public AndroidTimePickerUtils getTimePicker(Context mContext, OnTimeSelectListener listener, boolean[] type) {
        if (mPvTime == null) {
            mPvTime = new TimePickerBuilder(mContext, listener)
                    .setType(type)
                    .isDialog(true)
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
            Dialog mDialog = mPvTime.getDialog();
            if (mDialog != null) {
                // A full-width, bottom-aligned container with no side margins makes the dialog sit
                // as a sheet along the bottom edge of the screen.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                mPvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    // Dims the content behind the dialog at 30 percent.
                    dialogWindow.setDimAmount(0.3f);

                }
            }
        }
        // Returns the static mUtils rather than this; they are the same object when this helper
        // came from getInstance.
        return mUtils;
    }


}
