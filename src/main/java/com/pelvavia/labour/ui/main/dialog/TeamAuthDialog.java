/*
 * Confirmation dialog whose title and body text are set before it is shown, using one shared
 * static instance. The setters store values in fields that initView reads, so they must be called
 * before the view is created; empty values leave the layout's own text. Sure dismisses and then
 * notifies the listener, while cancel only dismisses.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class TeamAuthDialog extends BaseCenterDialog implements View.OnClickListener
{
    public static TeamAuthDialog roleDialog;
    public String context;
    public String mTitle;
    OnItemListener mOnItemListener;

    /**
     * Creates the shared instance once under the class lock and returns it on every later call.
     * Title, text and listener from an earlier use stay until they are overwritten.
     */
    public static TeamAuthDialog instance()
    {
        if (roleDialog == null) {
            synchronized (TeamAuthDialog.class) {
                if (roleDialog == null) {
                    synchronized (TeamAuthDialog.class) {
                        roleDialog = new TeamAuthDialog();
                    }
                }
            }
        }
        return roleDialog;
    }

    /**
     * Returns the shared static instance so calls can be chained after instance().
     */
    public TeamAuthDialog setContextText(String text)
    {
        this.context = text;
        return roleDialog;
    }

    public TeamAuthDialog setTitleText(String titleText)
    {
        this.mTitle = titleText;
        return roleDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState)
    {
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        // Null or empty strings keep the text from the layout.
        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView)inflate.findViewById(R.id.tv_title)).setText(mTitle);
        }
        if (!TextUtils.isEmpty(context)) {
            ((TextView)inflate.findViewById(R.id.tv_right_role)).setText(context);
        }
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initListener()
    {

    }

    @Override
    public int setLayout()
    {
        return R.layout.dialog_team_auth;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.getDialog().dismiss();
                break;
            case R.id.tv_sure:
                this.getDialog().dismiss();
                // The listener is optional; without it, sure only dismisses.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
                }
                break;
        }
    }

    public TeamAuthDialog setOnItemListener(OnItemListener onItemListener)
    {
        mOnItemListener = onItemListener;
        return roleDialog;
    }

    public interface OnItemListener
    {
        void onItemListener();
    }
}
