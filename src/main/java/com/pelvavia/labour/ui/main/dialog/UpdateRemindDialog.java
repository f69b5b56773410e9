/*
 * Non-cancelable notice that counts down five seconds. Each tick shows the remaining seconds in a
 * message chosen by type: END, ROLE or ERROR. When the countdown finishes, the listener runs and
 * the dialog dismisses. Tapping tv_change does the same at once and cancels the countdown. The
 * type is kept in a static field, so it is shared by all instances.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.utils.OperationCountdownTimer;

public class UpdateRemindDialog extends BaseCenterDialog implements OperationCountdownTimer.Callback
{
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_text_update)
    TextView tvText;
    OnItemListener mOnItemListener;
    private static UpdateRemindDialog sDialog;
    /**
     * onTick calls equals on this value, so setType must be called before the countdown starts.
     */
    private static String mType;
    public static String END = "end";
    public static String ROLE = "role";
    public static String ERROR = "error";
    OperationCountdownTimer mCountdownTimer;

    /**
     * Creates a new dialog and records it in sDialog; onDestroy clears that reference.
     */
    public static UpdateRemindDialog instance()
    {
        sDialog = new UpdateRemindDialog();
        return sDialog;
    }

    public UpdateRemindDialog setType(String type)
    {
        mType = type;
        return this;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState)
    {
        ButterKnife.bind(this, inflate);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
       // The timer runs 5000ms in 1000ms steps. It is created here and started from initData.
       mCountdownTimer = new OperationCountdownTimer(5000,1000,this);

    }


    @Override
    protected void initData()
    {
        // Posting defers the start to the text view's message queue, so it runs after initData
        // returns.
        tvText.post(() -> {
            mCountdownTimer.start();
        });

        // Consumes the back key so the countdown cannot be skipped with it.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });


    }

    @Override
    protected void initListener()
    {

    }

    @OnClick(R.id.tv_change)
    public void onViewClicked()
    {
        if (mOnItemListener != null) {
            mOnItemListener.onItemListener();
        }
        // Cancels the countdown on a tap so onCountdownFinish does not run the listener again;
        // the null check below guards the dismiss.
        mCountdownTimer.cancel();
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    public UpdateRemindDialog setOnItemListener(OnItemListener onItemListener)
    {
        mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the static reference only if it still points to this dialog, so a newer instance
        // stays recorded.
        if (sDialog == this)
        {
            sDialog = null;
        }
    }

    @Override
    public int setLayout()
    {
        return R.layout.dialog_update_remind_layout;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division truncates: 4999ms shows 4. An unrecognised type leaves the text
        // unchanged.
        if (mType.equals(END)) {
            tvText.setText("由于项目结束，将于 " + millisUntilFinished / 1000 + " 秒后自动切换页面。");
        }else if (mType.equals(ROLE))
        {
            tvText.setText("由于个人角色变更，将于 " + millisUntilFinished / 1000 + " 秒后自动切换页面。");
        }else if (mType.equals(ERROR))
        {
            tvText.setText("由于数据有误，将于 " + millisUntilFinished / 1000 + " 秒后切换页面，请重试。");
        }
    }

    @Override
    public void onCountdownFinish()
    {
        // If the dialog is already gone, the listener is not called.
        if (getDialog() != null) {
            if (mOnItemListener != null) {
                mOnItemListener.onItemListener();
            }
            getDialog().dismiss();
        }
    }

    public interface OnItemListener
    {
        void onItemListener();
    }
}
