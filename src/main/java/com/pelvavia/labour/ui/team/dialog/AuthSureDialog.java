/*
 * Shows a centered confirm/cancel dialog with an optional title and body text. A single static
 * instance is shared by all callers, who chain `instance()`, the text setters and
 * `setOnItemListener` before showing it. `initView` applies the stored texts when the layout is
 * inflated. Both buttons dismiss the dialog first and then notify the listener. Because the
 * instance is shared, its title, text and listener carry over into later showings until they are
 * set again.
 */
package com.pelvavia.labour.ui.team.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class AuthSureDialog extends BaseCenterDialog implements View.OnClickListener {

    public String context;
    public String mTitle;
    /**
     * Lazily created shared instance; every setter returns this reference.
     */
    public static AuthSureDialog roleDialog;
    OnItemListener mOnItemListener;

    /**
     * Creates the shared instance on first use while holding the class lock. The inner null check
     * repeats the outer one under the same lock.
     */
    public static AuthSureDialog instance() {
        synchronized (AuthSureDialog.class) {
            if (roleDialog == null) {
                synchronized (AuthSureDialog.class) {
                    if (roleDialog == null) {
                        roleDialog = new AuthSureDialog();
                    }
                }
            }
        }
        return roleDialog;
    }

    /**
     * Returns the shared static instance rather than `this`, so chaining only works after
     * `instance()` has created it.
     */
    public AuthSureDialog setContextText(String context) {
        this.context = context;
        return roleDialog;
    }

    public AuthSureDialog setTitleText(String mTitle) {
        this.mTitle = mTitle;
        return roleDialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_auth_sure;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        // A null or empty title leaves the title view with whatever text the layout defines; the
        // body text below follows the same rule.
        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView) inflate.findViewById(R.id.tv_title)).setText(mTitle);
        }
        if (!TextUtils.isEmpty(context)) {
            ((TextView) inflate.findViewById(R.id.tv_right_role)).setText(context);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the callback, so the listener runs after it has closed.
        // With no listener set, a tap only dismisses.
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onCancelItemListener();
                }
                break;
            case R.id.tv_sure:
                getDialog().dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                break;
            default:
                break;
        }
    }

    //2.定义点击回调接口
    public interface OnItemListener {
        void onCancelItemListener();
        void onItemListener();
    }
    //3.定义方法设置点击
    public AuthSureDialog setOnItemListener(OnItemListener mOnItemListener) {
        // The listener stays on the shared instance until it is replaced.
        this.mOnItemListener = mOnItemListener;
        return roleDialog;
    }

}
