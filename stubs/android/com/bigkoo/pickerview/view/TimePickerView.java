// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. A date/time picker: one NumberPicker per column the app asked for (year, month,
// day, hour, minute, second), kept inside the range date; the picked date has the columns not shown at
// their lowest value (month January, day 1, time 00:00:00).
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mCurrent;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1);
        }
        Calendar end = options.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        mStart = normalize(start);
        mEnd = normalize(end);

        LinearLayout row = newWheelRow();
        for (int i = 0; i < 6; i++) {
            if (!shown(i)) {
                continue;
            }
            NumberPicker wheel = newWheel();
            int id = context.getResources().getIdentifier(ID_NAMES[i], "id", context.getPackageName());
            if (id != 0) {
                wheel.setId(id);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            mWheels[i] = wheel;
            row.addView(wheel);
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            if (label != null && label.length() > 0) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setGravity(Gravity.CENTER_VERTICAL);
                labelView.setPadding(dp(2), 0, dp(8), 0);
                row.addView(labelView);
            }
        }
        mCurrent = clamp(normalize(options.date != null ? options.date : Calendar.getInstance()));
        updateWheels();
        initViews(row, "timepicker");
    }

    private boolean shown(int column) {
        return mOptions.type != null && column < mOptions.type.length && mOptions.type[column];
    }

    /** A copy of c with the columns not shown at their lowest value. */
    private Calendar normalize(Calendar c) {
        Calendar n = Calendar.getInstance();
        n.clear();
        n.set(c.get(Calendar.YEAR), shown(1) ? c.get(Calendar.MONTH) : Calendar.JANUARY,
                shown(2) ? c.get(Calendar.DAY_OF_MONTH) : 1,
                shown(3) ? c.get(Calendar.HOUR_OF_DAY) : 0,
                shown(4) ? c.get(Calendar.MINUTE) : 0,
                shown(5) ? c.get(Calendar.SECOND) : 0);
        return n;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) {
            return (Calendar) mStart.clone();
        }
        if (c.after(mEnd)) {
            return (Calendar) mEnd.clone();
        }
        return c;
    }

    private void updateWheels() {
        int[][] ranges = {
                {mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)},
                {1, 12},
                {1, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(i != 0);
            int value = mCurrent.get(FIELDS[i]);
            wheel.setValue(i == 1 ? value + 1 : value);
        }
    }

    private void onWheelChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = value(0, mCurrent.get(Calendar.YEAR));
        int month = shown(1) ? mWheels[1].getValue() - 1 : Calendar.JANUARY;
        c.set(year, month, 1);
        int day = Math.min(value(2, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month, day, value(3, 0), value(4, 0), value(5, 0));
        mCurrent = clamp(c);
        updateWheels();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private int value(int column, int fallback) {
        return mWheels[column] != null ? mWheels[column].getValue() : fallback;
    }

    private Date getTime() {
        return mCurrent.getTime();
    }

    /** Turns the wheels to this date (kept inside the range). */
    public void setDate(Calendar date) {
        mCurrent = clamp(normalize(date != null ? date : Calendar.getInstance()));
        updateWheels();
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    /** As the base's, handing back this picker so a build chain can keep it. */
    @Override
    public TimePickerView setKeyBackCancelable(boolean cancelable) {
        super.setKeyBackCancelable(cancelable);
        return this;
    }
}
