/*
 * A centred confirmation dialog with cancel and confirm buttons. Callers get the shared object
 * from instance(), chain the setters, and then show it. Confirm runs the registered callback, if
 * one is set, and then dismisses. Cancel only dismisses. The title and content text are held in
 * static fields, so a value set for one showing stays in place for later showings unless it is
 * replaced.
 */
package com.pelvavia.labour.ui.setting.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class MemberDialog extends BaseCenterDialog implements View.OnClickListener {
    /**
     * Created lazily on the first instance() call and reused after that, so every caller
     * configures the same dialog object.
     */
    private static MemberDialog roleDialog;
    private static String mTitle;
    private static String context;

    public static MemberDialog instance() {
        if (roleDialog == null) {
            roleDialog = new MemberDialog();
        }
        return roleDialog;
    }

    public MemberDialog setContextText(String text) {
        context = text;
        return roleDialog;
    }


    public static MemberDialog setTitleText(String text) {
        mTitle = text;
        return roleDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The content view is only overwritten when text was supplied; with null or empty text the
        // layout's own text remains.
        if (!TextUtils.isEmpty(context)) {
            TextView tvRole = view.findViewById(R.id.tv_right_role);
            tvRole.setText(context);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_sure:
                // The callback runs before dismissal, so it can still act while the dialog is
                // attached.
                if (mOnItemListener != null)
                    mOnItemListener.onItemListener();

                getDialog().dismiss();
                break;
        }

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_member_list;
    }




    OnItemListener mOnItemListener;
    public MemberDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return roleDialog;
    }
    public interface OnItemListener {
        void onItemListener();
    }
}
