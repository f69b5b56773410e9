/*
 * Builds a registration screen where the user enters an account, a password and an SMS code and
 * ticks an agreement before RegisterPresenter is asked to register. initView looks up the views,
 * casts the base class presenter and creates a 60-second countdown, and every click target shares
 * onClick. Requesting a code passes vertify, then the presenter; vertifyResult starts the
 * countdown and locks the send button until onCountdownFinish. Registering passes verify() and
 * shows loading; registerResult closes LoginActivity, posts UserInfoUpdateEvent, opens the main
 * screen and finishes, while onErrorCode hides loading and toasts the server message.
 */
package com.pelvavia.labour.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.InputUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.RegisterContract;
import com.pelvavia.labour.ui.login.presenter.RegisterPresenter;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.OperationCountdownTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * RegisterActivity
 * 注册页面
 */
@Route(path = "/ui/login/RegisterActivity")
public class RegisterActivity extends BaseTitleBarActivity<RegisterPresenter> implements OperationCountdownTimer.Callback, RegisterContract.View {

    private EditText mEtAccount;
    private EditText mEtPassword;
    private EditText mEtVerify;
    private ImageView mIvShowPassword;
    private TextView mTvAggre;
    private TextView mTvLogin;
    private TextView mTvRegister;
    private TextView mTvSendVertify;

    /**
     * Typed view of the base class presenter, assigned in initView and null before it.
     */
    private RegisterPresenter mPresenter;

    /**
     * Calls back onTick and onCountdownFinish on this activity while the resend button is locked.
     */
    private OperationCountdownTimer mCountdownTimer;

    // 是否已经同意协议
    private boolean isAgree;

    // 密码是否处于隐藏状态
    private boolean isShow = true;

    /**
     * This activity is passed for both constructor arguments; because it implements
     * RegisterContract.View, the presenter's results such as registerResult and onErrorCode come
     * back here.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // The cast holds because createPresenter returns a RegisterPresenter, which the base class
        // stores in presenter.
        mPresenter = (RegisterPresenter) presenter;
        setTitle(getString(R.string.register));
        mTvRegister = findViewById(R.id.tv_register);
        mEtAccount = findViewById(R.id.et_account);
        mEtPassword = findViewById(R.id.et_password);
        mTvSendVertify = findViewById(R.id.send_vertify);
        mEtVerify = findViewById(R.id.et_vertify);
        mIvShowPassword = findViewById(R.id.iv_show_password);
        mTvAggre = findViewById(R.id.tv_aggrement);
        mTvLogin = findViewById(R.id.tv_login);
        // 60 * 1000 ms total with 1000 ms ticks gives a 60-second resend lock whose label is
        // rewritten once a second.
        mCountdownTimer = new OperationCountdownTimer(60 * 1000, 1000, this);

        //注册内容
        updateRegisterContent();

        //隐私条款内容
        updateAggrementContent();
    }

    /**
     * Links two phrases inside the agreement string: the privacy phrase opens a web page and the
     * user agreement phrase opens the HTML page for AggrementEnum.USER. Each phrase must appear in
     * the string, since setClickableSpan finds it with indexOf.
     */
    private void updateAggrementContent() {
        //协议内容
        String content = getString(R.string.login_is_mean_accept_agreement);
        SpannableString spannableString = new SpannableString(content);

        //隐私协议
        setClickableSpan(spannableString, view -> ARouterUtils.startH5EassyActivity("https://www.labour.example/h5/index.html#/about?type=2", "隐私政策"), content, getString(R.string.secret_agreement));

        //用户协议
        setClickableSpan(spannableString, view -> ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue()), content, getString(R.string.user_agreement_name));

        mTvAggre.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        mTvAggre.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours the login phrase inside the prompt string as a link; tapping mTvLogin itself is
     * handled in onClick, which finishes this screen.
     */
    private void updateRegisterContent() {
        //注册内容
        String content = getString(R.string.no_account_login_right_now);
        SpannableString spannableString = new SpannableString(content);

        // 立即登录
        setClickableSpan(spannableString, view -> {
        }, content, getString(R.string.login));

        mTvLogin.setText(spannableString);
        mTvLogin.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initListener() {
        mTvRegister.setOnClickListener(this);
        mTvSendVertify.setOnClickListener(this);
        mTvAggre.setOnClickListener(this);
        mEtPassword.setOnClickListener(this);
        mIvShowPassword.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);


        // Each of the three fields re-runs updateLogin after every edit, so the button look
        // follows whichever field changes last.
        mEtAccount.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLogin();
            }
        });

        mEtPassword.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLogin();
            }
        });

        mEtVerify.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLogin();
            }
        });
    }

    /**
     * Changes only the background: translucent while any field is empty, solid once all three have
     * text. It does not enable or disable the button; verify() still decides. The text is not
     * trimmed here, so a field holding only spaces counts as filled.
     */
    private void updateLogin() {
        if (TextUtils.isEmpty(mEtVerify.getText().toString()) || TextUtils.isEmpty(mEtPassword.getText().toString()) || TextUtils.isEmpty(mEtAccount.getText().toString())) {
            mTvRegister.setBackgroundResource(R.drawable.shape_login_alpha_bule);
        } else {
            mTvRegister.setBackgroundResource(R.drawable.shape_login_blue);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show_password:
                // isShow starts true with the password hidden; the first tap flips it to false and
                // shows plain text with the un_look icon, and the next tap hides it again.
                isShow = !isShow;
                if (!isShow) {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mIvShowPassword.setImageResource(R.mipmap.icon_password_un_look);
                } else {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mIvShowPassword.setImageResource(R.mipmap.icon_password_look);
                }
                break;
            case R.id.send_vertify:
                // Only emptiness and length are checked before the code request; the countdown
                // starts in vertifyResult, so a failed request leaves the button usable.
                String number = mEtAccount.getText().toString().trim();
                if (vertify(number)) {
                    mPresenter.vefify(number);
                }
                break;
            case R.id.tv_aggrement:
                // The icon is chosen from the old value of isAgree before it is flipped: when not
                // yet agreed the checked icon is shown, when agreed the unchecked one.
                if (isAgree) {
                    mTvAggre.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_login_uncheck), null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_login_checked);
                    mTvAggre.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_register:

                KeyBoardUtil.closeKeyboard(this);

                // showLoading runs only after local checks pass; registerResult or onErrorCode
                // hides it again.
                if (verify()) {
                    String account = mEtAccount.getText().toString().trim();
                    String password = mEtPassword.getText().toString().trim();
                    String verify = mEtVerify.getText().toString().trim();
                    showLoading();
                    mPresenter.register(account, password, verify);
                }
                break;
        }
    }

    @Override
    public void registerResult(UserInfo userInfo) {
        showToast(getString(R.string.register_success));
        LogUtil.i(userInfo.toString());
        // LoginActivity is closed through ActivityManager before the main screen opens, so it is
        // not left beneath it.
        ActivityManager.getInstance().finishActivity(LoginActivity.class);
        EventBus.getDefault().post(new UserInfoUpdateEvent());
        ARouterUtils.startMainActivity();
        hideLoading();
        finish();
    }

    @Override
    public void vertifyResult(Verify verify) {
        // Starting the countdown only here ties the 60-second lock to a request the server
        // accepted.
        showToast(getString(R.string.verify_success));

        updateSendBtn();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Shared by the code request and the register request; hiding loading is harmless for the
        // code request, which does not show it in this class.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    /**
     * 验证信息
     *
     * @return
     */
    private boolean verify() {
        // Checks stop at the first failure, each with its own toast: an empty field, an account
        // that is not 11 characters, InputUtil's password rule, InputUtil's code rule, then the
        // agreement. Example: a 10-character account fails at the length check even when the
        // agreement is unticked.
        String account = mEtAccount.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String verify = mEtVerify.getText().toString().trim();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verify)) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.account_and_password_and_verify_cant_be_null));
            return false;
        }

        if (account.length() != 11) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.account_length_is_correct));
            return false;
        }

        if (!InputUtil.isPasswordLegal(password)) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.password_is_six_length));
            return false;
        }

        if (!InputUtil.isCheckCodeLegal(verify)) {
            ToastUtil.showSysToast(this, getResources().getString(R.string.verify_number_length_is_un_correct));
            return false;
        }

        // Agreement is checked last, so field problems are reported before the agreement prompt.
        if (!isAgree) {
            showToast(getResources().getString(R.string.agree_agreement));
            return false;
        }

        return true;
    }

    /**
     * 更新发送验证码状态
     */
    private void updateSendBtn() {
        mCountdownTimer.start();
        // Clearing clickable makes taps during the countdown do nothing; onCountdownFinish
        // restores it.
        mTvSendVertify.setClickable(false);
    }

    /**
     * 验证手机号
     *
     * @param phone
     * @return
     */
    private boolean vertify(String phone) {
        // The same emptiness and 11-character rules as verify(), without the password, code or
        // agreement checks.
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

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time, so 59,500 ms shows "59s".
        mTvSendVertify.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onCountdownFinish() {
        mTvSendVertify.setClickable(true);
        mTvSendVertify.setText(getResources().getString(R.string.get_verify));
    }


    /**
     * Links the first occurrence of clickText in content with MyClickableSpan in colour
     * color_4B86FB and returns the same SpannableString it was given; content must be the text
     * spanStr was built from so the indexes match.
     */
    public SpannableString setClickableSpan(SpannableString spanStr, View.OnClickListener
            onClickListener, String content, String clickText) {
        ClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(this, R.color.color_4B86FB), onClickListener);
        spanStr.setSpan(clickableSpan, content.indexOf(clickText)
                , content.indexOf(clickText) + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}
