/*
 * Offers a bottom-sheet month calendar for picking dates and reports the choice when the user
 * confirms. Before showing, callers set the preselected yyyyMMdd dates, the single or multi choice
 * mode and the listeners. initView then borrows the shared hint map of CalendarUtils, sets its
 * earlier marks aside, and fills it with the preselected days. Taps on the calendar update that
 * shared map, and the confirm button turns its year:month keys and day lists into timestamps and
 * yyyyMMdd strings for the two listeners. onDestroy resets the shared state and puts the set-aside
 * marks back.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.component.calendar.OnCalendarClickListener;
import com.pelvavia.labour.component.calendar.month.MonthCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalandarChooseDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Receives the picked dates as timestamp strings built by dateFactory.
     */
    OnItemListener mOnItemListener;
    OnItemListener mOnItemFormatListener;
    private TextView mTvSure;
    private TextView mTvCancel, mTvTodayData;
    private List<String> mCurrentSelects;
    /**
     * The shared hint map from CalendarUtils, read here with keys of the form year:month (the
     * month zero-based) and values listing the marked days of that month; the confirm button reads
     * it.
     */
    private Map<String, List<Integer>> mStringListMap;
    // The calendar screen's marks, set aside while the sheet uses the shared hint map.
    private Map<String, List<Integer>> mScreenHints;
    /**
     * Cached instance handed out by getInstance and returned by every setter, so setter chains act
     * on that instance and should start from getInstance.
     */
    private static CalandarChooseDialog mBottomChooseDialog;
    private MonthCalendarView mCalendarView;

    public static CalandarChooseDialog getInstance() {
        if (mBottomChooseDialog == null) {
            mBottomChooseDialog = new CalandarChooseDialog();
        }
        return mBottomChooseDialog;
    }

    /**
     * The list should be set before the view is built, because initView reads it to mark the
     * selected dates. Entries are expected in the form yyyyMMdd.
     */
    public CalandarChooseDialog setCurrentSelect(List<String> currentSelect) {
        this.mCurrentSelects = currentSelect;
        return mBottomChooseDialog;
    }

    /**
     * @param radio 设置日历是否是单选模式
     */
    public CalandarChooseDialog setRadio(boolean radio) {
        // The mode is stored on the shared CalendarUtils, so this dialog does not hold it alone.
        CalendarUtils.getInstance(getContext()).setIsRadio(radio);
        return mBottomChooseDialog;
    }

    @Override
    protected void initData() {
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_calandar_layout;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        mTvSure = inflate.findViewById(R.id.tv_sure);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
        mTvTodayData = inflate.findViewById(R.id.tv_today_data);
        mCalendarView = inflate.findViewById(R.id.mcvCalendar);
        View imgLeft = inflate.findViewById(R.id.iv_left);
        View imgRight = inflate.findViewById(R.id.iv_right);
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);

        // The header starts at the current month and is then kept in step with the pager by
        // onPageChange.
        String data = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "yyyy年MM月");
        mTvTodayData.setText(data);
        // This keeps a reference to the shared hint map. Selections made in the calendar become
        // visible through this map once onClickDate refreshes it. The marks another calendar put
        // there are set aside first, so the sheet starts from its own selections only.
        mStringListMap = CalendarUtils.getInstance(getContext()).getsMonthTaskHint();
        mScreenHints = new HashMap<>(mStringListMap);
        mStringListMap.clear();
        for (int i = 0; mCurrentSelects != null && i < mCurrentSelects.size(); i++) {
            String temp = mCurrentSelects.get(i);
            Calendar calendar = Calendar.getInstance();
            // date2TimeStamp yields seconds as text, so the value is multiplied by 1000 before it
            // becomes the Calendar's milliseconds.
            long timeStamp = Long.parseLong(TimeUtils.date2TimeStamp(temp, "yyyyMMdd")) * 1000;
            calendar.setTimeInMillis(timeStamp);
            // Calendar.MONTH is zero-based, which is why both factory methods add one when they
            // turn the map back into dates.
            CalendarUtils.getInstance(getContext()).addTaskHint(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }


    @Override
    protected void initListener() {
        mTvCancel.setOnClickListener(view -> dismiss());
        mTvSure.setOnClickListener(view -> {
            // An empty selection shows a toast and leaves the sheet open; the count comes from
            // dateFormatFactory, so months whose day list is null add nothing.
            if (dateFormatFactory(mStringListMap).size() == 0) {
                ToastUtil.showToast(getContext(), "日期选择不能为空");
                return;
            }
            // The sheet closes before the listeners run, and each listener is called only if it
            // was set.
            getDialog().dismiss();
            if (mOnItemListener != null) {
                List<String> strings = dateFactory(mStringListMap);
                mOnItemListener.onItemListener(strings);
            }
            if (mOnItemFormatListener != null) {
                List<String> formatStrings = dateFormatFactory(mStringListMap);
                mOnItemFormatListener.onItemListener(formatStrings);
                LogUtil.i(formatStrings.toString());
            }
        });
        mCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                CalendarUtils calendarUtils = CalendarUtils.getInstance(getContext());
                // Re-reads the shared map on each tap, so mStringListMap follows whichever map
                // CalendarUtils now holds.
                mStringListMap = calendarUtils.getsMonthTaskHint();
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                // The page callback's month is zero-based; formatDate turns it into the header
                // text.
                mTvTodayData.setText(formatDate(year, month));
            }

            @Override
            public void onClickErrorDate(int year, int month, int day) {
                // Shown when the calendar reports a date it does not accept, with text saying a
                // work record cannot be later than now.
                ToastUtil.showSysToast(getContext(), "记工不能超过当前时间");
            }
        });


    }

    public interface OnItemListener {
        void onItemListener(List<String> strings);
    }

    public interface OnItemFormatListener {
        void onItemFormatListener(List<String> strings);
    }


    /* *
     *@Description 将选中日期转换为时间戳
     */
    private List<String> dateFactory(Map<String, List<Integer>> dataListMap) {
        List<String> dateList = new ArrayList<>();
        List<String> calendarList = new ArrayList<>();
        if (dataListMap != null) {
            for (Map.Entry<String, List<Integer>> stringListEntry : dataListMap.entrySet()) {
                String[] monthArr = stringListEntry.getKey().split(":");
                long year = Long.valueOf(monthArr[0]);
                long month = Long.valueOf(monthArr[1]);
                if (stringListEntry.getValue() == null) continue;
                List<Integer> data = stringListEntry.getValue();
                for (int j = 0; j < data.size(); j++) {
                    Integer dayTime = data.get(j);
                    long selectTime = 1 + month;
                    String dateText = year + "-" + selectTime + "-" + dayTime;
                    dateList.add(TimeUtils.date2TimeStamp(dateText, "yyyy-MM-dd"));
                    calendarList.add(year + "" + selectTime + "" + dayTime);
                }
            }
        }
        return dateList;
    }

    /* *
     *@Description 返回yyyyMMdd格式的日期
     */
    private List<String> dateFormatFactory(Map<String, List<Integer>> dataListMap) {
        List<String> dateList = new ArrayList<>();
        if (dataListMap != null) {
            for (Map.Entry<String, List<Integer>> stringListEntry : dataListMap.entrySet()) {
                String[] monthArr = stringListEntry.getKey().split(":");
                long year = Long.valueOf(monthArr[0]);
                long month = Long.valueOf(monthArr[1]);
                if (stringListEntry.getValue() == null) continue;
                List<Integer> data = stringListEntry.getValue();
                for (int j = 0; j < data.size(); j++) {
                    Integer dayTime = data.get(j);
                    long selectTime = month + 1;
                    String dateText =
                            year +
                                    (selectTime < 10 ? "0" + selectTime : "" + selectTime) +
                                    (dayTime < 10 ? "0" + dayTime : "" + dayTime);
                    dateList.add(dateText);
                }
            }
        }
        return dateList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared calendar state so that a later use of the dialog does not inherit
        // these selections, and gives the calendar screen its marks back.
        CalendarUtils.getInstance(getContext()).resetUtils();
        // mScreenHints stays null if initView never ran, and then nothing is restored.
        if (mScreenHints != null) {
            CalendarUtils.getInstance(getContext()).getsMonthTaskHint().putAll(mScreenHints);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the sheet to the bottom at full width, with a height that wraps its content and
        // a light dim behind it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public CalandarChooseDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The arrows move the calendar pager back or forward by one month, with animation.
                mCalendarView.setCurrentItem(mCalendarView.getCurrentItem() - 1, true);
                break;
            case R.id.iv_right:
                mCalendarView.setCurrentItem(mCalendarView.getCurrentItem() + 1, true);
                break;
            default:
                break;
        }
    }

    public CalandarChooseDialog setOnItemFormatListener(OnItemListener onItemListener) {
        this.mOnItemFormatListener = onItemListener;
        return mBottomChooseDialog;
    }

    public String formatDate(int year, int month) {
        // Makes the zero-based month one-based and pads it, so month 0 gives the year, "年", "01"
        // and "月".
        month += 1;
        return year + "年" + (month < 10 ? "0" + month : "" + month) + "月";
    }
}
