/*
 * Shows a centered dialog of download choices, reports the chosen one through OnItemListener, then
 * dismisses itself. initData fills the month label with the current year and month. The month row
 * opens a MonthDialog that rewrites that label. The month download button turns the label text
 * back into a six-digit year and month string for the listener. A static field holds the latest
 * dialog made by instance(), and onDestroy clears it only when it still points to that dialog.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;

import java.util.Calendar;

public class WorkerDownloadChooseDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Set through setOnItemListener; every callback checks it for null, so the dialog still
     * dismisses when no listener is set.
     */
    OnItemListener mOnItemListener;

    @BindView(R.id.tv_download_month)
    TextView tvDownloadMonth;
    @BindView(R.id.tv_download_all)
    TextView tvDownloadAll;
    @BindView(R.id.tv_month_date)
    TextView tvMonthDate;
    @BindView(R.id.rl_month_choose)
    RelativeLayout rlMonthChoose;
    @BindView(R.id.tv_download_id_card)
    TextView tvDownloadIdCard;
    @BindView(R.id.tv_download_agreement)
    TextView tvDownloadAgreement;
    @BindView(R.id.tv_worker_card)
    TextView tvWorkerCard;
    @BindView(R.id.tv_worker_agreement)
    TextView tvWorkerAgreement;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private AndroidTimePickerUtils mPickerUtils;

    /**
     * Each method matches one clickable row in onClick. onItemListener gets either null or a
     * six-digit year and month string.
     */
    public interface OnItemListener {//每个item的点击事件
        void onItemListener(String date);

        void onIdCardItemListener();

        void onAgreementItemListener();

        void onNoteItemListener();

        void onSalaryItemListener();
    }

    private static WorkerDownloadChooseDialog sDialog;

    /**
     * Each call makes a new dialog and stores it in sDialog until that dialog is destroyed.
     */
    public static WorkerDownloadChooseDialog instance() {
        return sDialog = new WorkerDownloadChooseDialog();
    }

    @Override
    protected void initView(View inflate, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initData() {
        // Calendar.MONTH counts from zero, so formatMonthDate adds one and pads it. The label then
        // reads four year digits, 年, two month digits and 月, which is the layout the month
        // download case slices.
        tvMonthDate.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + formatMonthDate(Calendar.getInstance().get(Calendar.MONTH)) + "月");
    }

    /**
     * Returns this dialog so calls can be chained.
     */
    public WorkerDownloadChooseDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops this dialog from clearing sDialog when instance() has made a newer
        // dialog while this one was closing.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @OnClick({R.id.tv_download_all, R.id.tv_download_agreement, R.id.tv_download_id_card,
            R.id.rl_month_choose, R.id.tv_note, R.id.tv_salary, R.id.tv_download_month})
    @Override
    public void onClick(View v) {
        //防快速点击
        if (ClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_download_all:
                    if (mOnItemListener != null) {
                        // Passing null instead of a month lets the listener tell a download of all
                        // records from a download of a single month.
                        mOnItemListener.onItemListener(null);
                    }
                    dismiss();
                    break;
                case R.id.tv_download_month:
                    String month = tvMonthDate.getText().toString();
                    if (mOnItemListener != null) {
                        // substring(0, 4) takes the four year digits and substring(5, 7) the two
                        // month digits after 年, giving six digits. A label written by the picker
                        // is sliced the same way, so it has to keep the same character positions.
                        mOnItemListener.onItemListener(month.substring(0, 4) + month.substring(5, 7));
                    }
                    dismiss();
                    break;
                case R.id.rl_month_choose:
                    //选择时间
                    showPickerDialog();
                    break;
                case R.id.tv_download_id_card:
                    if (mOnItemListener != null) {
                        mOnItemListener.onIdCardItemListener();
                    }
                    dismiss();
                    break;
                case R.id.tv_download_agreement:
                    if (mOnItemListener != null) {
                        mOnItemListener.onAgreementItemListener();
                    }
                    dismiss();
                    break;
                case R.id.tv_note:
                    if (mOnItemListener != null) {
                        mOnItemListener.onNoteItemListener();
                    }
                    dismiss();
                    break;
                case R.id.tv_salary:
                    if (mOnItemListener != null) {
                        mOnItemListener.onSalaryItemListener();
                    }
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 展示时间选择器
     */
    private void showPickerDialog() {
        // The picker callback only rewrites the label; nothing reaches the listener until the
        // month download button is pressed.
        MonthDialog.instance().setOnItemListener(dataPicker -> {
            long millionSeconds = dataPicker.getTime();
            tvMonthDate.setText(TimeUtils.timeStamp2Date(millionSeconds, TimeUtils.YEAR_MONTH_COMPLETE_STRUCTURE));
        }).show(getChildFragmentManager(), "");
    }

    /**
     * Takes a zero-based month and returns it one-based with two digits: 0 becomes "01", 8 becomes
     * "09", 11 becomes "12".
     */
    public String formatMonthDate(int i) {
        i = i + 1;
        if (i < 10) {
            return "0" + i;
        } else {
            return i + "";
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_note_download_choose;
    }

    @Override
    protected void initListener() {

    }

}
