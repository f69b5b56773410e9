/*
 * Centered dialog for SMS confirmation. Its send button asks the server to text a code to a stored
 * number, and its submit button hands the typed code to an OnItemListener and closes. Callers
 * chain instance(), setData and setOnItemListener, each returning the dialog held in the static
 * field. setData must run before the send button is used, because sendPhoneCode reads the
 * fingerprint, number and ids it stores. Views are bound in initView, and server replies only
 * produce toasts while the dialog still exists.
 */
package com.pelvavia.labour.ui.task.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.fragment.MessageTimerUtils;
import com.pelvavia.labour.utils.OperationCountdownTimer;

public class MessageSureDialog extends BaseCenterDialog implements View.OnClickListener, OperationCountdownTimer.Callback {

    OnItemListener mOnItemListener;
    private static MessageSureDialog messageDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.ll_note_un_sure)
    LinearLayout llNoteUnSure;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_code)
    EditText etCode;
    private String number, fingerprint;
    private long prjId, userId;
    //是否可以发送验证码
    private boolean canSendVerify = false;
    private String timerTag;

    //计时器
    private OperationCountdownTimer mOperationCountdownTimer;
    private MessageTimerUtils mInstance;


    /**
     * Creates a new dialog on every call and stores it in the static field that the chained
     * setters return.
     */
    public static MessageSureDialog instance() {
        messageDialog = new MessageSureDialog();
        return messageDialog;
    }

    /**
     * Stores the request parameters and builds timerTag as prjId, dash, userId, dash; for prjId 12
     * and userId 7 the tag is 12-7-. Returns the static instance, which is the dialog most
     * recently made by instance().
     */
    public MessageSureDialog setData(String number, String fingerprint, long prjId, long userId) {
        mInstance = MessageTimerUtils.getInstance();
        this.number = number;
        this.prjId = prjId;
        this.userId = userId;
        this.fingerprint = fingerprint;
        timerTag = prjId + "-" + userId + "-";
        return messageDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Binding must come before the setText calls, because the step views are null until
        // ButterKnife fills them from the inflated layout.
        ButterKnife.bind(this, inflate);
        // Html.fromHtml renders the bold, blue key words inside each instruction line.
        tvStepOne.setText(Html.fromHtml("第一步:点击<b><font color=#4B86FB>发送验证码</font></b>发送短信到工友手机。"));
        tvStepTwo.setText(Html.fromHtml("第二步:输入工友收到的<b><font color=#4B86FB>验证码</font></b>，并提交。"));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Reached through the bound click listeners. Close always dismisses, while send and submit go
     * ahead only when ClickUtil.isFastClick() returns true.
     */
    @OnClick({R.id.iv_close, R.id.tv_send_verify, R.id.tv_send})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getDialog().dismiss();
                break;
            case R.id.tv_send_verify:
                if (ClickUtil.isFastClick()) {
                    // This toast appears before the request starts; sendPhoneCode later reports
                    // success or failure with a second toast.
                    ToastUtil.showSysToast(getContext(), "验证码发送中");
                    sendPhoneCode(fingerprint, number, prjId, userId);
                }
                break;
            case R.id.tv_send:
                if (ClickUtil.isFastClick()) {
                    String code;
                    code = etCode.getText().toString();
                    // An empty code keeps the dialog open with a prompt. A non-empty code goes to
                    // the listener, if one is set, before dismissing; the dialog itself never
                    // checks the code.
                    if (!TextUtils.isEmpty(code)) {
                        if (mOnItemListener != null) {
                            mOnItemListener.onItemListener(code);
                        }
                        getDialog().dismiss();
                    } else {
                        ToastUtil.showSysToast(getContext(), "请输入验证码");
                    }
                }
                break;
        }
    }


    /**
     * Both countdown callbacks are empty, so the timer interface has no effect on this dialog.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onCountdownFinish() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_message_sure_item;
    }

    /**
     * Requests the code through ApiFactory with a callback. Both callback methods skip the toast
     * when getDialog() returns null, so a reply that arrives after the dialog is gone changes
     * nothing.
     */
    public void sendPhoneCode(String fingerprint, String number, long prjId, long userId) {
        ApiFactory.getInstance().sendCode(fingerprint, number, prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (getDialog() != null) {
                    ToastUtil.showSysToast(getContext(), "验证码发送成功");
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (getDialog() != null) {
                    ToastUtil.showSysToast(getContext(), errorCode.getMessage());
                }
            }
        });
    }


    public MessageSureDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return messageDialog;
    }

    /**
     * Receives the entered text exactly as typed, with no trimming or format check.
     */
    public interface OnItemListener {
        void onItemListener(String code);
    }
}
