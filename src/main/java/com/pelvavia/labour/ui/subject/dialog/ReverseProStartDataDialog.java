/*
 * Shows a centered dialog for choosing a start date and returns the date to a caller. Tapping the
 * date field opens MonthDialog limited to year, month and day. The chosen date is stored as a
 * string in one format and shown in another. Confirm passes the stored string to the listener and
 * dismisses, or shows a toast and stays open if no date was chosen.
 */
package com.pelvavia.labour.ui.subject.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.ui.main.dialog.MonthDialog;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;

import java.util.Date;

public class ReverseProStartDataDialog extends BaseCenterDialog {
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    OnItemListener mOnItemListener;
    private String mStartData;

    /**
     * Each getInstance call replaces this with a fresh dialog, and setOnItemListener returns it
     * for chaining.
     */
    private static ReverseProStartDataDialog mDialog;

    public static ReverseProStartDataDialog getInstance() {
        mDialog = new ReverseProStartDataDialog();
        return mDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_start_time, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_start_time:
                // The picker opens only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    //选择开始时间
                    showPickerDialog();
                }
                break;
            case R.id.tv_sure:
                // mStartData is set only by the picker callback, so confirming before a pick shows
                // the toast and keeps the dialog open.
                if (!TextUtils.isEmpty(mStartData)) {
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemListener(mStartData);
                    }
                    dismiss();
                } else {
                    ToastUtil.showSysToast(getContext(), "请选择开工日期");
                }
                break;
        }
    }

    private AndroidTimePickerUtils mPickerUtils;

    private void showPickerDialog() {
        // The six flags enable the year, month and day columns and disable the remaining three.
        MonthDialog.instance().setType(new boolean[]{true, true, true, false, false, false}).setOnItemListener(new MonthDialog.OnItemListener() {
            @Override
            public void onItemListener(Date nowDate) {
                // The stored value uses YEAR_MONTH_DAY while the label uses
                // YEAR_MONTH_DAY_COMPLETE_STRUCTURE, so the listener gets the stored format, not
                // the displayed text.
                mStartData = TimeUtils.timeStamp2Date(nowDate.getTime(), TimeUtils.YEAR_MONTH_DAY);
                tvStartTime.setText(TimeUtils.timeStamp2Date(nowDate.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
        }).show(getChildFragmentManager(), "");
    }

    public ReverseProStartDataDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mDialog;
    }

    public interface OnItemListener {
        void onItemListener(String time);
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_reverse_pro_start_data;
    }
}
