/*
 * Centered dialog that shows the current recorded-work total and asks for a declared output value.
 * It accepts the value only if it is at least that total and, when an estimate is set, no more
 * than the estimate. The accepted text goes unchanged to the OnSureListener, and then the dialog
 * closes. Callers must start from instance(), which builds a fresh dialog, and must call
 * setNoteAmt before the dialog is shown, because initData reads the amounts.
 */
package com.pelvavia.labour.ui.cost.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;

public class ReverseCostDialog extends BaseCenterDialog {
    /**
     * Each instance() call overwrites this field. The setters return this field, so chaining from
     * an older dialog would hand back the newest one.
     */
    private static ReverseCostDialog dialog;
    private OnSureListener mOnSureListener;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private CostApplyInfo noteAmt;
    private Project mProject;
    @BindView(R.id.tv_note_desc)
    TextView tvNoteDesc;
    @BindView(R.id.tv_code_desc)
    TextView tvCodeDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_code)
    EditText etCode;

    public static ReverseCostDialog instance() {
        dialog = new ReverseCostDialog();
        return dialog;
    }

    public ReverseCostDialog setSureListener(OnSureListener mOnSureListener) {
        this.mOnSureListener = mOnSureListener;
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    public ReverseCostDialog setNoteAmt(CostApplyInfo noteAmt) {
        this.noteAmt = noteAmt;
        return dialog;
    }

    @Override
    protected void initData() {
        // This throws a NullPointerException if setNoteAmt was not called first.
        tvNoteDesc.setText("当前记工总额：" + NumberUtils.format2(noteAmt.getAllWkAmt()) + "元");
    }

    @Override
    protected void initListener() {
        // Input handling is left to ETMoneyTextChangeListener; the override adds nothing after
        // calling super.
        etCode.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    @OnClick({R.id.tv_cancel,R.id.tv_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:

                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showSysToast(getContext(), "请输入申报产值");
                    return;
                }
                // For example, with a total of 500 and an estimate of 800, 400 is rejected here,
                // 900 is rejected by the next check, and 600 passes. An estimate of -1 skips the
                // upper check, so 900 would then pass.
                if (Double.valueOf(code) < noteAmt.getAllWkAmt()) {
                    ToastUtil.showSysToast(getContext(), "申报产值需要大于等于记工总额");
                    return;
                }
                if (noteAmt.getEstValue() != -1 && Double.valueOf(code) > noteAmt.getEstValue()) {
                    ToastUtil.showSysToast(getContext(), "申报产值需要小于等于预设产值");
                    return;
                }
                if (mOnSureListener!=null){
                    mOnSureListener.onClickListener(code);
                }
                dismiss();
                break;
        }

    }

    /**
     * This has the same effect as setSureListener, since both assign the one listener field.
     */
    public ReverseCostDialog setOnSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return dialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_reverse_cost_layout;
    }


    public interface OnCancelListener {
        void onClickListener(android.view.View view);
    }

    public interface OnSureListener {
        void onClickListener(String strName);
    }

}
