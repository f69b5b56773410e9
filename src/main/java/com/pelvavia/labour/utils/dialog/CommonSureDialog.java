/*
 * Two-button confirmation dialog kept as one lazily created shared instance. The setters store the
 * title, the content text and an OnItemListener on that shared object. initView attaches this
 * class as the click handler of both buttons, and it sets the title and content only when they are
 * non-empty. onClick dismisses on either button, and for the confirm button it then calls the
 * listener.
 */
package com.pelvavia.labour.utils.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class CommonSureDialog extends BaseCenterDialog implements View.OnClickListener {
    public String context;
    /**
     * The instance is shared, so this listener and the two texts persist from one showing to the
     * next until they are replaced.
     */
    OnItemListener mOnItemListener;
    public String mTitle;
    public static CommonSureDialog roleDialog;

    public static CommonSureDialog instance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, keeps two threads from both constructing it.
        if (roleDialog == null) {
            synchronized (CommonSureDialog.class) {
                if (roleDialog == null) {
                    roleDialog = new CommonSureDialog();
                }
            }
        }
        return roleDialog;
    }

    public CommonSureDialog setContextText(String name) {
        this.context = name;
        return roleDialog;
    }
    public CommonSureDialog setTitleText(String title) {
        this.mTitle = title;
        return roleDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        // A null or empty title leaves tv_title with the text the layout defines; the content text
        // at the next check works the same way.
        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView) inflate.findViewById(R.id.tv_title)).setText(mTitle);
        }
        if (!TextUtils.isEmpty(context)) {
            ((TextView) inflate.findViewById(R.id.tv_right_role)).setText(context);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_sure:
                // The dialog is dismissed before the listener runs.
                getDialog().dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                break;
        }
    }

    public CommonSureDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return roleDialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_auth_apply;
    }

    public interface OnItemListener {
        void onItemListener();
    }
}
