/*
 * Shows a centered reminder of unconfirmed amounts. On confirm it calls OnItemListener and then
 * dismisses; cancel only dismisses. setData stores the amounts in a static field that initView
 * reads when the view is built, so it has to be called before the dialog is shown.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.WorkerUnSureAll;

public class WorkerUnSureRemindDialog extends BaseCenterDialog implements View.OnClickListener {

    OnItemListener mOnItemListener;
    @BindView(R.id.tv_note_unsure)
    TextView tvNoteUnsure;
    @BindView(R.id.ll_note_un_sure)
    LinearLayout llNoteUnSure;
    @BindView(R.id.tv_salary_unsure)
    TextView tvSalaryUnsure;
    @BindView(R.id.ll_salary_un_sure)
    LinearLayout llSalaryUnSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Static, so it is shared by every instance and keeps the last value passed to setData even
     * after the dialog is gone.
     */
    private static WorkerUnSureAll mWorkerUnSureAll;

    public interface OnItemListener {
        void onItemListener();
    }

    private static WorkerUnSureRemindDialog roleDialog;

    public static WorkerUnSureRemindDialog instance() {
        return roleDialog = new WorkerUnSureRemindDialog();
    }

    public void setData(WorkerUnSureAll workerUnSureAll) {
        this.mWorkerUnSureAll = workerUnSureAll;
    }

    @Override
    protected void initView(View inflate, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        // When no data was set, both rows keep the visibility given in the layout.
        if (mWorkerUnSureAll != null) {
            // A zero amount hides its whole row. Any other amount, negative included, is shown as
            // NumberUtils.format2 output with a 元 suffix.
            if (mWorkerUnSureAll.getUnRcdWkAmt() != 0) {
                llNoteUnSure.setVisibility(View.VISIBLE);
                tvNoteUnsure.setText(NumberUtils.format2(mWorkerUnSureAll.getUnRcdWkAmt()) + "元");
            } else {
                llNoteUnSure.setVisibility(View.GONE);
            }
            // The salary row follows the same rule as the note row, using getUnPayAmt instead of
            // getUnRcdWkAmt.
            if (mWorkerUnSureAll.getUnPayAmt() != 0) {
                llSalaryUnSure.setVisibility(View.VISIBLE);
                tvSalaryUnsure.setText(NumberUtils.format2(mWorkerUnSureAll.getUnPayAmt()) + "元");
            } else {
                llSalaryUnSure.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                // The listener runs before the dialog is dismissed.
                getDialog().dismiss();
                break;
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_worker_un_sure_item;
    }

    public WorkerUnSureRemindDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        // Returns the dialog last created by instance(), which is this dialog when the call is
        // chained straight after instance().
        return roleDialog;
    }

    @Override
    protected void initListener() {

    }

}
