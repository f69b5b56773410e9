/*
 * initView fills the range with today and builds the picker. initData asks for the first sign-in
 * day, and firstSignData may move the start earlier and rebuild the picker. The picker callback
 * checks and stores a new range, and submit sends both ends as dates. Success closes the screen;
 * errors only show a message.
 */
package com.pelvavia.labour.ui.note;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.SignToNoteContract;
import com.pelvavia.labour.ui.note.presenter.SignToNotePresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.TimePickUtils;

import java.util.Calendar;

/**
 * Turns the project's sign-ins over a date range into work-hour notes. The range starts at the
 * project's first sign-in day (today until the server answers) and ends today; startTime and
 * endTime are millisecond strings.
 */
@Route(path = "/ui/note/SignToNoteActivity")
public class SignToNoteActivity extends BaseTitleBarActivity implements SignToNoteContract.View {
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;

    private SignToNotePresenter mPresenter;
    private Project mProject;
    private String startTime;
    /**
     * Both ends are held as millisecond strings and converted with Long.valueOf at each use.
     */
    private String endTime;
    /**
     * Replaced each time initPicker runs, so it is always built from the start and end current at
     * that moment.
     */
    private TimePickUtils mTimePicker;

    @Override
    protected BasePresenter createPresenter() {
        return new SignToNotePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_to_note;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.sign_to_note));
        mPresenter = (SignToNotePresenter) presenter;
        mProject = (Project) getIntent().getSerializableExtra("project");
        endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
        startTime = endTime;
        updateTimeView();
        initPicker();
    }

    private void initPicker() {
        // The picker gets both ends as text in the COMPLETE_STRUCTURE pattern, and the callback
        // parses its choices with that same pattern.
        mTimePicker = TimePickUtils.getInstance().getTimePicker(this,
                TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE),
                TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE),
                flPickerLayout, (startTimeValue, endTimeValue) -> {
                    // Both choices become YEAR_MONTH_DAY strings parsed as long, so the check
                    // compares whole days and ignores the time of day.
                    long s = Long.parseLong(TimeUtils.date2Stamp2Data(startTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY));
                    long e = Long.parseLong(TimeUtils.date2Stamp2Data(endTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY));
                    // On a reversed range the toast shows and nothing changes; the picker stays
                    // open for another choice.
                    if (s > e) {
                        showToast("起始时间不能大于结束时间");
                        return;
                    }
                    // Stored back as millisecond strings so every other method can keep using
                    // Long.valueOf.
                    startTime = TimeUtils.dateToStamp(startTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    endTime = TimeUtils.dateToStamp(endTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    updateTimeView();
                    flPickerLayout.setVisibility(View.GONE);
                }, new boolean[]{true, true, true, false, false, false});
    }

    private void updateTimeView() {
        tvTimeStart.setText(TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-"
                + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getFirstSignData(mProject.getId());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_choose_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_choose_time) {
            flPickerLayout.setVisibility(View.VISIBLE);
            Calendar startDate = Calendar.getInstance();
            // The picker opens on the current start day.
            startDate.setTimeInMillis(Long.valueOf(startTime));
            mTimePicker.setInitUI();
            mTimePicker.show(startDate);
        } else if (view.getId() == R.id.tv_submit) {
            showLoading();
            // The server receives both ends in the DEVIDE date pattern; the answer arrives in
            // signToNoteResult or onErrorCode.
            mPresenter.signToNoteData(mProject.getId(),
                    TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                    TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE));
        }
    }

    @Override
    public void firstSignData(String date) {
        // Hides the loading shown by initData, whatever the date.
        hideLoading();
        // The first sign-in day (yyyy-MM-dd) becomes the start when it lies before today.
        if (!TextUtils.isEmpty(date)) {
            // Today and the first day go through the same YEAR_MONTH_DAY form, so they compare as
            // numbers of the same shape. A first day equal to today leaves the range as it was.
            long today = Long.parseLong(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY));
            long first = Long.parseLong(TimeUtils.date2Stamp2Data(date, TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY));
            if (first < today) {
                startTime = TimeUtils.dateToStamp(date, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                updateTimeView();
                // Rebuilt so the picker is made from the new start.
                initPicker();
            }
        }
    }

    @Override
    public void signToNoteResult() {
        hideLoading();
        showToast(getString(R.string.sign_to_note_success));
        // Closes only after success; on error the screen stays open with its range intact.
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
