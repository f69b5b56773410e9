/*
 * Shows a centered success notice that the back key and taps outside cannot close, then closes it
 * once a countdown finishes. The countdown starts in initView. When it finishes, the listener runs
 * if one is set, and then the dialog is dismissed. instance() keeps one cached dialog, which
 * setOnItemListener returns for chaining.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.utils.OperationCountdownTimer;

public class NoteSuccessDialog extends BaseCenterDialog implements OperationCountdownTimer.Callback {
    private static NoteSuccessDialog sDialog;
    OnItemListener mOnItemListener;
    OperationCountdownTimer mCountdownTimer;

    public static NoteSuccessDialog instance() {
        if (sDialog == null) {
            sDialog = new NoteSuccessDialog();
        }
        return sDialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_note_success_layout;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        getDialog().setCancelable(false);
        //空白处不允许退出弹窗
        getDialog().setCanceledOnTouchOutside(false);
        mCountdownTimer = new OperationCountdownTimer(1000, 1000, this);
        mCountdownTimer.start();
    }

    @Override
    protected void initData() {
        //禁止返回键
        getDialog().setOnKeyListener((di, i, event) -> i == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initListener() {

    }

    public NoteSuccessDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return sDialog;
    }

    @Override
    public void onTick(long leftTime) {

    }

    @Override
    public void onCountdownFinish() {
        // If the dialog is already gone when the countdown ends, neither the listener nor dismiss
        // runs.
        if (getDialog() != null) {
            if (mOnItemListener != null) mOnItemListener.onItemListener();
            getDialog().dismiss();
        }
    }

    public interface OnItemListener {
        void onItemListener();
    }
}
