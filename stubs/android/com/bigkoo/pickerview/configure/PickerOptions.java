// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. The settings a builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** year, month, day, hour, minute, second columns shown */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public ViewGroup decorView;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean outSideCancelable = true;
    public int contentTextSize = 18;
    public int textColorCenter;
    public int cancelColor;
    public int dividerColor;
    public int itemVisibleCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean alphaGradient;
}
