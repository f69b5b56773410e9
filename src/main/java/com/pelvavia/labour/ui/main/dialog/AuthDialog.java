/*
 * Shows a centered dialog whose confirm button runs an optional callback and then dismisses the
 * dialog. One instance is shared through a static field, so a listener set on it stays in place
 * between shows until it is replaced.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class AuthDialog extends BaseCenterDialog implements View.OnClickListener {

    private static AuthDialog roleDialog;
    OnItemListener mOnItemListener;

    @Override
    public int setLayout() {
        return R.layout.dialog_auth_choose;
    }

    /**
     * Creates the shared dialog on the first call and returns that same object on every later
     * call.
     */
    public static AuthDialog instance() {
        if (roleDialog == null) {
            roleDialog = new AuthDialog();
        }
        return roleDialog;
    }

    public interface OnItemListener {
        void onItemListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {

        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                getDialog().dismiss();
                break;
        }
    }

    /**
     * Returns the shared static instance so the call can be chained after instance().
     */
    public AuthDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return roleDialog;
    }
}
