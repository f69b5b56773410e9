/*
 * Centered confirmation prompt whose title and right-hand text can be replaced before it is shown.
 * instance() reuses one shared dialog, and the title and text live in static fields, so values set
 * for one showing stay for the next unless set again. initView copies them into the layout only
 * when they are non-empty. Cancel closes the dialog without notice, while confirm notifies the
 * listener and then closes.
 */
package com.pelvavia.labour.ui.signin.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class SignOutSureDialog extends BaseCenterDialog implements View.OnClickListener {
    private static SignOutSureDialog roleDialog;
    OnItemListener mOnItemListener;
    private TextView mTvTitle;
    /**
     * Static, so it outlives the dialog. A null or empty value leaves the layout's default text in
     * place.
     */
    private static String projectName;
    private static String mTitle;
    public static SignOutSureDialog instance() {
        if (roleDialog == null) {
            roleDialog = new SignOutSureDialog();
        }
        return roleDialog;
    }


    public SignOutSureDialog setStr(String str){
        projectName = str;
        return roleDialog;
    }

    public SignOutSureDialog setTitle(String title){
        mTitle = title;
        return roleDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        mTvTitle = inflate.findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(projectName)){
            TextView tvRight = inflate.findViewById(R.id.tv_right_role);
            tvRight.setText(projectName);
        }

        if(!TextUtils.isEmpty(mTitle)){
            mTvTitle.setText(mTitle);
        }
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
            // Cancel never notifies the listener, so callers only hear about confirmation.
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;

            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                getDialog().dismiss();
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.dialog_auth_apply;
    }

    /**
     * Returns the shared instance, which allows chains such as
     * instance().setTitle(...).setOnItemListener(...).
     */
    public SignOutSureDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return roleDialog;
    }

    /**
     * 借口回调
     */
    public interface OnItemListener {
        void onItemListener();
    }




}
