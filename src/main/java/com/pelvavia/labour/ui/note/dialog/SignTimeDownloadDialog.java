/*
 * Shows a centered dialog that embeds a time picker limited to year and month, and reports the
 * chosen month when the user confirms. The timeData string is shared state: initView seeds it with
 * the current month, the picker's change callback overwrites it, and the confirm button passes it
 * to the listener. A caller gets an instance from getInstance and chains setOnItemListener on it.
 * onDestroy clears the static reference once this dialog goes away.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.SignDownloadPickerUtils;

import java.util.Calendar;
import java.util.Date;

public class SignTimeDownloadDialog extends BaseCenterDialog {

    OnItemListener mOnItemListener;
    private static SignTimeDownloadDialog sDownloadDialog ;
    private SignDownloadPickerUtils mTimePicker;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds the year-month string shared by the picker callback and the confirm button, in
     * TimeUtils.YEAR_MONTH format.
     */
    private String timeData;

    /**
     * Each call replaces the static instance, which onDestroy clears.
     */
    public static SignTimeDownloadDialog getInstance() {
        sDownloadDialog = new SignTimeDownloadDialog();
        return sDownloadDialog;
    }
    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        long currentTime = CurrentTimeUtils.getCurrentTime();
        // Seeding timeData here means that confirming without moving the picker still returns the
        // current month.
        timeData = TimeUtils.timeStamp2Date(currentTime,TimeUtils.YEAR_MONTH);
        // The picker is built inside flPickerLayout, and its callback rewrites timeData on every
        // selection change; the flags array switches on only the first two of its six fields,
        // matching the year-month format.
        mTimePicker = SignDownloadPickerUtils.getInstance().getTimePicker(getContext(), flPickerLayout,new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                timeData = TimeUtils.timeStamp2Date(date.getTime(),TimeUtils.YEAR_MONTH);
            }
        },new boolean[]{true, true, false, false, false, false});
    }


    @Override
    protected void initData() {
        // Opens the picker at Calendar.getInstance(); this relies on mTimePicker having been built
        // in initView.
        mTimePicker.show(Calendar.getInstance());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if(mOnItemListener!= null){
                    // timeData is the last month picked, or the seeded current month if the picker
                    // never changed; the dialog is dismissed even when no listener is set.
                    mOnItemListener.onItemListener(timeData);
                }
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The window can be null, in which case the dim, gravity and height settings are skipped.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 背景灰色，数字越大，颜色越深
            lp.dimAmount = 0.3f;
            lp.gravity = Gravity.CENTER;
            ScreenUtil.getDisplayHeight();
            lp.height =WindowManager.LayoutParams.WRAP_CONTENT ;
            window.setAttributes(lp);
        }

    }

    /**
     * Returns this dialog so the call can be chained after getInstance().
     */
    public SignTimeDownloadDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only while it still points at this dialog, so a newer
        // instance from a later getInstance call keeps its reference.
        if (sDownloadDialog == this) {
            sDownloadDialog = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_sign_download_layout;
    }

    /**
     * Receives the chosen month as a string in TimeUtils.YEAR_MONTH format.
     */
    public interface OnItemListener {
        void onItemListener(String itemData);
    }
}
