/*
 * Shows a centered permission-request prompt that can't be closed by touching outside or pressing
 * back, so the user must tap cancel or confirm. instance() hands out one shared dialog. Callers
 * attach an OnItemListener, and each button reports the user's choice to that listener before the
 * dialog closes.
 */
package com.pelvavia.labour.ui.signin.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

/**
 * @Desc 中心弹框
 */
public class ApplyPermissionDialog extends BaseCenterDialog implements View.OnClickListener {
    /**
     * Shared across every instance() call, so a listener set earlier stays attached until it is
     * replaced.
     */
    private static ApplyPermissionDialog roleDialog;
    OnItemListener mOnItemListener;

    public static ApplyPermissionDialog instance() {
        if (roleDialog == null) {
            roleDialog = new ApplyPermissionDialog();
        }
        return roleDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // With both flags set, the two buttons are the only way to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        ((TextView)inflate.findViewById(R.id.tv_right_role)).setText(getString(R.string.need_position_message_please_support));


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemCancelListener();
                }
                // The dialog is dismissed after the callback, so the listener runs while the
                // dialog is still showing. When the listener is null, the button just closes the
                // dialog.
                getDialog().dismiss();
                break;

            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemSureListener();
                }
                getDialog().dismiss();
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.dialog_permission_apply;
    }

    public ApplyPermissionDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return roleDialog;
    }

    /**
     * 借口回调
     */
    public interface OnItemListener {
        void onItemSureListener();
        void onItemCancelListener();
    }




}
