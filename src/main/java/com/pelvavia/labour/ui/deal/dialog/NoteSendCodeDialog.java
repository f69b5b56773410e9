/*
 * Shows a centered dialog in which the user types a verification code and then confirms or
 * cancels. instance() creates the dialog and records it in a static field, and setSureListener
 * attaches the callback. The base dialog's hooks then bind the views and set a reminder line that
 * depends on the host activity. A tap on confirm hands the trimmed code to the listener before the
 * dialog closes.
 */
package com.pelvavia.labour.ui.deal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.ui.deal.ReplaceNoteActivity;

public class NoteSendCodeDialog extends BaseCenterDialog {

    /**
     * Static, so it holds whichever dialog instance() created last; setSureListener returns this
     * field, which is not necessarily the object it was called on.
     */
    private static NoteSendCodeDialog dialog;
    public static String NOTE = "PB12003";
    public static String SALARY = "PB12004";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_salary_desc)
    TextView tvSalaryDesc;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_code_desc)
    TextView tvCodeDesc;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * May stay null; confirming then closes the dialog without reporting the code anywhere.
     */
    private OnSureListener mOnSureListener;

    public static NoteSendCodeDialog instance() {
        dialog = new NoteSendCodeDialog();
        return dialog;
    }

    public NoteSendCodeDialog setSureListener(OnSureListener onCancelListener) {
        mOnSureListener = onCancelListener;
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        // The reminder differs only by host: inside ReplaceNoteActivity it says the work-record
        // data will be confirmed for the worker, and under any other activity it says the salary
        // data.
        if (getActivity() instanceof ReplaceNoteActivity) {
            tvRemind.setText("注：确认账单将会代替工友确认记工数据");
        }else {
            tvRemind.setText("注：确认账单将会代替工友确认工资数据");
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_send_code_layout;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String verifyStr = etCode.getText().toString().trim();

                // Only the trimmed length is checked, not the characters. For example, " 12345 "
                // becomes 5 characters, shows the toast and leaves the dialog open with the input
                // kept.
                if (verifyStr.length() != 6) {
                    ToastUtil.showSysToast(getContext(),"请输入正确的验证码");
                    return;
                }

                // The listener runs before dismiss(), so it sees the code while the dialog is
                // still showing; with no listener the code is discarded but the dialog still
                // closes.
                if (mOnSureListener != null) {
                    mOnSureListener.onClickListener(verifyStr);
                }
                dismiss();
                break;
        }
    }

    public interface OnCancelListener {
        void onClickListener(View view);
    }

    public interface OnSureListener {
        void onClickListener(String code);
    }
}
