/*
 * Centered dialog for changing a payment: it shows an amount field pre-filled with the original
 * salary and a memo field, and on confirm passes the typed amount and memo as strings to a
 * listener. instance() makes a new dialog on each call and stores it in a static field, and every
 * setter returns that field, so setters must be chained on the result of the latest instance()
 * call before showing. Cancel notifies its listener when one is set and always closes.
 */
package com.pelvavia.labour.ui.salary.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class SalarySendReverseDialog extends BaseCenterDialog {

    /**
     * Replaced by each instance() call; the setters return whatever it points to at that moment.
     */
    private static SalarySendReverseDialog dialog;

    private TextView mTvSure, mTvCancel;
    private EditText mEtSalary, mEtMemo;

    private OnSureListener mOnSureListener;
    private OnCancelListener mOnCancelListener;

    private double originSalary;

    private String mMemo;

    public static SalarySendReverseDialog instance() {
        dialog = new SalarySendReverseDialog();
        return dialog;
    }

    public SalarySendReverseDialog setOriginSalary(double originSalary) {
        this.originSalary = originSalary;
        return dialog;
    }

    public SalarySendReverseDialog setMemo(String memo) {
        mMemo = memo;
        return dialog;
    }

    public SalarySendReverseDialog setSureListener(final OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return dialog;
    }

    public SalarySendReverseDialog setCancelListener(final OnCancelListener cancelListener) {
        mOnCancelListener = cancelListener;
        return dialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_salary_reverse_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvSure = view.findViewById(R.id.tv_sure);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mEtSalary = view.findViewById(R.id.et_new_salary);
        mEtMemo = view.findViewById(R.id.et_memo);

        mEtSalary.requestFocus();
    }

    @Override
    protected void initData() {
        // Fills the fields found in initView; the amount goes through format2, so the field starts
        // with the formatted original amount.
        mEtSalary.setText(NumberUtils.format2(originSalary));
        mEtMemo.setText(mMemo);
    }

    @Override
    protected void initListener() {
        // With no sure listener a tap does nothing and the dialog stays open; an empty amount
        // shows the cannot-be-empty toast and also leaves the dialog open.
        mTvSure.setOnClickListener(v -> {
            if (mOnSureListener != null) {
                String salary = mEtSalary.getText().toString();

                if (!TextUtils.isEmpty(salary)) {

                    // An amount over the limit is refused with the "too big" toast and leaves the
                    // dialog open; the listener gets only amounts within it.
                    if (!NumberUtils.devideBig(salary, 1000000)) {
                        // The amount is handed on as the typed text, not parsed, and the dialog
                        // closes only after the listener returns.
                        mOnSureListener.onClickListener(v, salary, mEtMemo.getText().toString());
                        dismiss();
                    } else {
                        ToastUtil.showSysToast(getContext(), getString(R.string.money_is_too_big_more_times));
                    }

                } else {
                    ToastUtil.showSysToast(getContext(), getString(R.string.money_cant_null));
                }
            }


        });

        mTvCancel.setOnClickListener(v -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onClickListener(v);
            }

            dismiss();
        });
    }

    public interface OnSureListener {
        void onClickListener(View v, String salary, String memo);
    }

    public interface OnCancelListener {
        void onClickListener(View v);
    }
}
