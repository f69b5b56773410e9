/*
 * Wraps a wheel-style time picker from the pickerview library that uses a custom layout and
 * reports each wheel movement, not a confirmed choice, back to the caller. getInstance builds a
 * new object on every call and stores it in the static mUtils, and the constructor resets the
 * static range bounds shared by all objects. getTimePicker must run before either show method,
 * because both do nothing while mPvTime is null. The picker is built once per object and reused on
 * later calls.
 */
package com.pelvavia.labour.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvavia.labour.R;

import java.util.Calendar;
import java.util.Date;

public class SignDownloadPickerUtils {
    private TimePickerView mPvTime;
    /**
     * Set to the moment the object is created and used as the picker's initial wheel position.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Static, so each new instance overwrites the bounds that every instance shares.
     */
    private static Calendar startDate;
    private static Calendar endDate;
    public static SignDownloadPickerUtils mUtils;

    public SignDownloadPickerUtils() {
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 here is the second month and 11
        // below is the last; the time of day keeps the current clock value.
        startDate.set(2000, 1, 23);
        endDate = Calendar.getInstance();
        endDate.set(2035, 11, 30);

    }

    public static SignDownloadPickerUtils getInstance() {
        // Not a cached singleton: every call makes a fresh object whose picker stays unbuilt until
        // getTimePicker is called on it.
        mUtils = new SignDownloadPickerUtils();
        return mUtils;
    }

    public void show(Calendar pvTime) {
        // Moves the wheels to the given date before displaying; if getTimePicker has not run yet,
        // the call is silently ignored.
        if (mPvTime != null) {
            mPvTime.setDate(pvTime);
            mPvTime.show();
        }
    }

    public void show(Calendar pvTime, View view) {
        if (mPvTime != null) {
            mPvTime.setDate(pvTime);
            mPvTime.show(view);
        }
    }

    public SignDownloadPickerUtils getTimePicker(Context activity, ViewGroup decorView, OnTimeSelectChangeListener listener, boolean[] type) {
        if (mPvTime == null) {
            mPvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                // The confirm callback is empty, so the caller learns the chosen time only through
                // listener on each wheel change.
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                            // listener is captured when the picker is first built; later calls
                            // with a different listener do not replace it, because the picker is
                            // not rebuilt.
                            listener.onTimeSelectChanged(date);
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_sign_download, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                        }
                    })
                    .setType(type)
                    .setLabel("", "", "", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(20)
                    .setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .setDecorView(decorView)
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setOutSideCancelable(false)
                    .build().setKeyBackCancelable(false);
        }
        return mUtils;
    }
}
