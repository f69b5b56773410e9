/*
 * Verifies a phone number by SMS code for one of two flows picked by the "type" intent extra: a
 * forgotten password or a new phone number. ButterKnife binds the views in initView, and taps on
 * the send and next buttons reach onViewClicked. Sending calls ReNumberPresenter.verify, and
 * verifyResult starts a 60-second countdown that locks resending. Next checks the code format,
 * then either calls verifyPhoneNum, whose result opens the password reset screen, or
 * updatePhoneNumber with the "number" extra, whose result stores the new number in the saved user
 * info, posts UserInfoUpdateEvent and closes InputPasswordActivity and this screen.
 */
package com.pelvavia.labour.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.InputUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.InputPasswordActivity;
import com.pelvavia.labour.ui.mine.constract.ReNumberContract;
import com.pelvavia.labour.ui.mine.presenter.ReNumberPresenter;
import com.pelvavia.labour.utils.OperationCountdownTimer;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * VerifyPhoneActivity
 * 新的手机号验证
 */
@Route(path = "/ui/login/VerifyPhoneActivity")
public class VerifyPhoneActivity extends BaseTitleBarActivity implements OperationCountdownTimer.Callback, ReNumberContract.View {

    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_register)
    TextView tvTitleDesc;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_vertify)
    EditText etVerify;
    @BindView(R.id.send_vertify)
    TextView sendVerify;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVerify;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Compared with the "type" extra: REVERSE_PHONE_NUMBER changes the texts in transformInitDate,
     * and FORGET_PASSWORD picks the verifyPhoneNum path in startJumpActivity.
     */
    public static String FORGET_PASSWORD = "forget";
    public static String REVERSE_PHONE_NUMBER = "reverse";
    private ReNumberPresenter mPresenter;
    private OperationCountdownTimer mCountdownTimer;
    private String mType;
    /**
     * Read from the "number" extra and sent as the first argument of updatePhoneNumber in the
     * new-number flow.
     */
    private String mPassword;

    @Override
    protected BasePresenter createPresenter() {
        return new ReNumberPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must happen before transformInitDate, which writes to the bound views.
        ButterKnife.bind(this, this);
        mPresenter = (ReNumberPresenter) presenter;

        mType = getIntent().getStringExtra("type");
        mPassword = getIntent().getStringExtra("number");

        // Default title; transformInitDate replaces it in the new-number flow.
        setTitle(getString(R.string.forget_password));

        mCountdownTimer = new OperationCountdownTimer(60 * 1000, 1000, this);

        transformInitDate();
    }

    /**
     * 转换初始化数据
     */
    private void transformInitDate() {
        // Any other type keeps the forgot-password title and the layout's own texts.
        if (REVERSE_PHONE_NUMBER.equals(mType)) {
            tvLoginTitle.setText("验证新的手机号");
            etAccount.setHint("请输入新手机号");
            tvTitleDesc.setText("通过验证即可重置手机号");
            setTitle("重置手机号");
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_vertify_phone;
    }

    @OnClick({R.id.send_vertify, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_vertify:// 发送验证码
                // When ClickUtil.isFastClick returns false the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String phone = etAccount.getText().toString().trim();
                    if (verifyPhone(phone)) {
                        showLoading();
                        mPresenter.verify(phone);
                    }
                }
                break;
            case R.id.tv_login:// 下一步
                KeyBoardUtil.closeKeyboard(this);
                // Only the code format is checked here; the phone number is not checked again
                // before startJumpActivity.
                if (!InputUtil.isCheckCodeLegal(etVerify.getText().toString().trim())) {
                    ToastUtil.showSysToast(this, getResources().getString(R.string.verify_number_length_is_un_correct));
                } else {
                    startJumpActivity();
                }
                break;
        }
    }

    /**
     * 验证手机号
     */
    private boolean verifyPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.account_cant_be_null));
            return false;
        }
        if (phone.length() != 11) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.account_length_is_correct));
            return false;
        }
        return true;
    }

    /**
     * 更新发送验证码状态
     */
    private void updateSendBtn() {
        mCountdownTimer.start();
        sendVerify.setClickable(false);
    }

    /**
     * Reads the code and phone, then in the forgot-password flow shows loading and calls
     * verifyPhoneNum; any other type calls updatePhoneNumber with mPassword, the new phone and the
     * code.
     */
    private void startJumpActivity() {
        String code = etVerify.getText().toString().trim();
        String phone = etAccount.getText().toString().trim();
        if (mType.equals(FORGET_PASSWORD)) {
            showLoading();
            mPresenter.verifyPhoneNum(phone, code);
        } else {
            mPresenter.updatePhoneNumber(mPassword, phone, code);
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time, so 59,500 ms shows "59s".
        sendVerify.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onCountdownFinish() {
        sendVerify.setClickable(true);
        sendVerify.setText(getResources().getString(R.string.get_verify));
    }

    @Override
    public void verifyPhoneResult(String phoneNumber, String verify) {
        // This screen stays open under the password reset screen, which receives the verified code
        // and phone.
        hideLoading();
        ARouterUtils.startForgetPasswordActivity(verify, phoneNumber);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // For this one error code the screen closes; the toast still shows and loading is hidden
        // afterwards.
        if ("4001105".equals(errorCode.getCode())) {
            finish();
        }
        showToast(errorCode.getMessage());
        hideLoading();
    }

    @Override
    public void updatePhoneNumber(UserInfo info) {
        showToast(getString(R.string.rebuild_phone_number));
        // Only the phone field of the saved user info is replaced, so the other cached fields are
        // kept; a null info skips the update and event, but the screens still close.
        if (info != null) {
            UserInfo userInfo = UserUtils.getUserInfo();
            userInfo.setMphNo(info.getMphNo());
            UserUtils.setUserInfo(userInfo);
            EventBus.getDefault().post(new UserInfoUpdateEvent());
        }
        ActivityManager.getInstance().finishActivity(InputPasswordActivity.class);
        finish();
    }

    @Override
    public void verifyResult(Verify verify) {
        // Hides the loading shown in onViewClicked; the countdown starts only once the code
        // request succeeds.
        hideLoading();
        showToast(getString(R.string.verify_success));
        updateSendBtn();
    }
}
