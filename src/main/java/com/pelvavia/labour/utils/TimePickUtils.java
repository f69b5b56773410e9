/*
 * Builds and drives a date-range picker dialog with two text fields, one for the start date and
 * one for the end date, that share a single picker wheel. A boolean flag records which field is
 * active. Tapping a field first flushes the wheel's current date into the field that was active,
 * then switches the flag, restyles both fields and loads the tapped field's date back into the
 * wheel. The confirm button hands both field texts to the caller's listener. getTimePicker must
 * run before show or setInitUI, since it creates the picker and captures the two fields.
 */
package com.pelvavia.labour.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;

import java.util.Calendar;

public class TimePickUtils {
    private String TAG = "";
    /**
     * Reassigned by every getInstance call; getTimePicker returns this static field rather than
     * this.
     */
    public static TimePickUtils mPickUtils;
    TimePickerView mPvTime;

    private Calendar selectedDate;
    /**
     * Static, so each new instance sets these range bounds again, and all instances share them.
     */
    private static Calendar startDate,endDate;

    private TextView mTvStart;
    private TextView mTvEnd;
    public interface OnTimeSelectChangeListener {
        void onTimeSelect(String start, String end);
    }
    public TimePickUtils(){
        //初始化时间范围
        initDate();
    }
    /**
     * Each call constructs a fresh instance, so a picker built on an earlier instance is not
     * reused.
     */
    public static TimePickUtils getInstance() {
        mPickUtils = new TimePickUtils();
        return mPickUtils;
    }
    private void initDate(){
        //系统当前时间
        selectedDate = Calendar.getInstance();
        //设置起始时间
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 23 February 2000 to 30 December
        // 2035; the time-of-day fields keep the current clock time.
        startDate.set(2000,1,23);
        endDate = Calendar.getInstance();
        endDate.set(2035,11,30);
    }
    /**
     * When the picker exists, writes the given date into the active field, moves the wheel to it
     * and shows the dialog; otherwise it returns null without showing anything.
     */
    public TimePickerView show(Calendar calendar){
        if (mPvTime != null) {
            if (isStartTime) {
                mTvStart.setText(TimeUtils.timeStamp2Date(calendar.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            } else {
                mTvEnd.setText(TimeUtils.timeStamp2Date(calendar.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
            mPvTime.setDate(calendar);
            mPvTime.show();
        }
        return mPvTime;
    }
    /**
     * Marks the start field active and restyles both fields; it needs the fields captured by
     * getTimePicker.
     */
    public void setInitUI(){
        isStartTime=true;
        updateTimeSEView(isStartTime,mTvStart,mTvEnd);
    }
    boolean isStartTime;
    /**
     * Builds the picker only once per instance; later calls return without rebuilding or changing
     * start, end or the listener. The type array chooses which wheel columns appear.
     */
    public TimePickUtils getTimePicker(Context context,String start, String end,ViewGroup viewGroup, final OnTimeSelectChangeListener listener,boolean[] type) {
        if(mPvTime==null) {
            isStartTime = true;
            //时间选择器 ，自定义布局
            mPvTime = new TimePickerBuilder(context, (date, v) -> {
                if (isStartTime) {
                    mTvStart.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                } else {
                    mTvEnd.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                }
            }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                final TextView mTvSure = v.findViewById(R.id.tv_sure);
                mTvStart = v.findViewById(R.id.tv_start_Time);
                mTvEnd = v.findViewById(R.id.tv_end_Time);
                updateTimeSEView(isStartTime, mTvStart, mTvEnd);
                mTvStart.setText(start);
                mTvEnd.setText( end);
                mTvStart.setOnClickListener(startView -> {
                    // returnData fires the select callback with the wheel's current date, so it
                    // must come before the flag flips: the date lands in the field that was
                    // active, not in the tapped one.
                    mPvTime.returnData();
                    //将下标切换到起始时间区域
                    isStartTime = true;
                    updateTimeSEView(true, mTvStart, mTvEnd);
                    Calendar calendar = Calendar.getInstance();
                    if (!TextUtils.isEmpty(mTvStart.getText().toString())) {
                        String startTime = mTvStart.getText().toString();
                        // Expects the year at characters 0-3, the month at 5-6 and the day at 8-9;
                        // "2021-03-15" gives 2021, month index 2 (March) and day 15. Text shorter
                        // than ten characters makes substring throw.
                        calendar.set(Integer.parseInt(startTime.substring(0, 4)), Integer.parseInt(startTime.substring(5, 7)) - 1, Integer.parseInt(startTime.substring(8, 10)));
                        mPvTime.setDate(calendar);
                        show(calendar);
                    }
                });
                mTvEnd.setOnClickListener(endView -> {
                    //将下标切换到结束时间区域
                    mPvTime.returnData();
                    isStartTime = false;
                    updateTimeSEView(false, mTvStart, mTvEnd);
                    Calendar calendar = Calendar.getInstance();
                    if (!TextUtils.isEmpty(mTvEnd.getText().toString())) {
                        String endTime = mTvEnd.getText().toString();
                        calendar.set(Integer.parseInt(endTime.substring(0, 4)), Integer.parseInt(endTime.substring(5, 7)) - 1, Integer.parseInt(endTime.substring(8, 10)));
                        mPvTime.setDate(calendar);
                        show(calendar);
                    }
                });
                //确定按钮
                mTvSure.setOnClickListener(sureView -> {
                    // Flushes the wheel into the active field first, so the listener receives the
                    // latest date in both texts.
                    mPvTime.returnData();
                    if (listener != null) {
                        listener.onTimeSelect(
                                mTvStart.getText().toString(),
                                mTvEnd.getText().toString());
                    }
                });
            })
                    //年月日时分秒 的显示与否
                    .setType(type)
                    .setLabel("", "", "", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(18)
                    //设置选中时间
                    .setDate(selectedDate)
                    //时间范围
                    .setRangDate(startDate, endDate)
                    .setDecorView(viewGroup)
                    .setOutSideCancelable(false)
                    .build();
            // With setOutSideCancelable(false), neither the back key nor a tap outside closes the
            // dialog.
            mPvTime.setKeyBackCancelable(false);
        }
       // Returns the static last-built instance, which is this object only when it came from
       // getInstance and no later getInstance call ran.
       return mPickUtils;
    }
    /**
     * 更新 时间 起始/结束 样式
     * @param isStart
     * @param mTvStart
     * @param mTvEnd
     */
    private void updateTimeSEView(boolean isStart, TextView mTvStart, TextView mTvEnd) {
        // The active field gets the selected colour and background, and the other field gets the
        // unselected pair.
        if (isStart) {
            mTvStart.setTextColor(ContextCompat.getColor(mTvStart.getContext(),R.color.color_4B86FB));
            mTvStart.setBackground(ContextCompat.getDrawable(mTvStart.getContext(),R.drawable.shape_statistic_time_select_bg));
            mTvEnd.setTextColor(ContextCompat.getColor(mTvEnd.getContext(),R.color.color_black35));
            mTvEnd.setBackground(ContextCompat.getDrawable(mTvEnd.getContext(),R.drawable.shape_statistic_time_unselect_bg));
        } else {
            mTvEnd.setTextColor(ContextCompat.getColor(mTvEnd.getContext(),R.color.color_4B86FB));
            mTvEnd.setBackground(ContextCompat.getDrawable(mTvEnd.getContext(),R.drawable.shape_statistic_time_select_bg));
            mTvStart.setTextColor(ContextCompat.getColor(mTvStart.getContext(),R.color.color_black35));
            mTvStart.setBackground(ContextCompat.getDrawable(mTvStart.getContext(),R.drawable.shape_statistic_time_unselect_bg));
        }
    }


}
