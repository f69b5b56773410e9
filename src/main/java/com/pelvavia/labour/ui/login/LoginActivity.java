/*
 * Runs a single screen that chooses between login and registration based on the phone number
 * entered. Once the account field holds 11 characters, the presenter's loginVerify reports whether
 * the account exists. currentStatus then moves among "default", "login" and "register", and
 * updateBtnStatus turns that state into visible fields and button text. The main button validates
 * the input, requires agreement through the checkbox or a dialog, and calls login or register
 * according to the button's text. Successful login or registration posts UserInfoUpdateEvent and
 * opens the main screen; sending a code starts a 60-second countdown on the send button.
 */
package com.pelvavia.labour.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.InputUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.LoginContract;
import com.pelvavia.labour.ui.login.dialog.SecretAgreementDialog;
import com.pelvavia.labour.ui.login.presenter.LoginPresenter;
import com.pelvavia.labour.ui.main.TestActivity;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.OperationCountdownTimer;
import com.pelvavia.labour.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/login/LoginActivity")
public class LoginActivity extends BaseTitleBarActivity<LoginPresenter> implements LoginContract.View, OperationCountdownTimer.Callback {


    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.iv_delete_account)
    ImageView ivDeleteAccount;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.iv_read)
    ImageView ivRead;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVertify;
    @BindView(R.id.send_verify)
    TextView sendVerify;
    @BindView(R.id.tv_net_statue)
    TextView tvNetStatue;


    /**
     * Counts taps on the title; reaching 10 opens TestActivity and resets it.
     */
    private int clickCount;
    private OperationCountdownTimer mCountdownTimer;
    /**
     * Starts false and is flipped to true by the programmatic click in initData, so the password
     * field opens with the masked input type.
     */
    private boolean isShow = false;
    private boolean isAgree;
    /**
     * One of "default", "login" or "register"; any other value would make updateBtnStatus change
     * nothing.
     */
    private String currentStatus = "default";
    /**
     * Read from "isHaveTopActivity"; it decides whether closing simply finishes or first opens the
     * main screen.
     */
    private boolean mBooleanExtra;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.login));
        // Hides the base class's title bar; this layout shows its own title in tvLoginTitle.
        mLayoutTitle.setVisibility(View.GONE);
        mBooleanExtra = getIntent().getBooleanExtra("isHaveTopActivity", false);
        // Sets up a 60-second countdown that ticks every second; onTick turns the remaining
        // milliseconds into whole seconds for the send button.
        mCountdownTimer = new OperationCountdownTimer(60000L, 1000L, this);
        // Starts in "default", so the password, code and login controls stay hidden until a number
        // is checked.
        updateBtnStatus();
    }

    @Override
    protected void initData() {
        updateAgreementContent();
        // Posting defers the click until the view has been attached. The click goes through
        // onClick, setting isShow to true and masking the password.
        ivShowPassword.post(() -> ivShowPassword.performClick());
    }

    private void updateAgreementContent() {
        String sourceStr = getString(R.string.login_is_mean_accept_agreement);
        SpannableString spannedString = new SpannableString(sourceStr);
        // setClickableSpan locates each link text inside the whole sentence, so both link strings
        // must occur in login_is_mean_accept_agreement, or indexOf yields -1 and setSpan fails.
        setClickableSpan(spannedString, v -> ARouterUtils.startH5EassyActivity("https://labour.example/h5/index.html#/about?type=2", "隐私政策"), sourceStr, getString(R.string.secret_agreement));
        setClickableSpan(spannedString, v -> ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue()), sourceStr, getString(R.string.user_agreement_name));
        tvAgreement.setText(spannedString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvLogin.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvPassword.setOnClickListener(this);
        ivShowPassword.setOnClickListener(this);
        tvLoginTitle.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvNetStatue.setOnClickListener(this);
        sendVerify.setOnClickListener(this);
        ivDeleteAccount.setOnClickListener(this);
        ivRead.setOnClickListener(this);
        etAccount.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = etAccount.getText().toString().trim();
                // Any length other than 11 returns to "default" and hides the login fields.
                // Exactly 11 asks the server whether the account exists, and the answer arrives in
                // loginVerify.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
                    currentStatus = "default";
                    updateBtnStatus();
                } else {
                    showLoading();
                    presenter.loginVerify(phoneNumber);
                    // Clears the password so text typed for a previous number does not carry over.
                    // The check repeats on every edit that leaves 11 characters.
                    etPassword.setText("");
                }
            }
        });

        etPassword.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.length() <= 0) {
                    return;
                }
                // strip CJK ideographs from the password
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    // The U+4E00 to U+9FFF range is the CJK Unified Ideographs block; Latin
                    // letters, digits and symbols are kept. Deleting edits the Editable in place,
                    // which fires afterTextChanged again.
                    if ((c >= '\u4E00' && c <= '\u9FFF')) {
                        s.delete(i, i + 1);
                    }

                }
            }
        });
    }


    /**
     * The password row and the forget link appear in both "login" and "register"; the
     * verification-code row appears only in "register". The button text set here is what
     * loginAcount and verify later compare against to pick the path.
     */
    private void updateBtnStatus() {
        if (currentStatus.equals("default")) {
            tvLoginTitle.setText(getString(R.string.app_name));
            rlPassword.setVisibility(View.GONE);
            rlVertify.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
            tvPassword.setVisibility(View.GONE);
        } else if (currentStatus.equals("login")) {
            tvLoginTitle.setText(getString(R.string.login));
            tvLogin.setText(getString(R.string.login));
            rlPassword.setVisibility(View.VISIBLE);
            rlVertify.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvPassword.setVisibility(View.VISIBLE);
        } else if (currentStatus.equals("register")) {
            tvLoginTitle.setText(getString(R.string.register));
            tvLogin.setText(getString(R.string.register));
            rlPassword.setVisibility(View.VISIBLE);
            rlVertify.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            tvPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_account:
                etAccount.setText("");
                break;
            case R.id.iv_read:
                // The icon is set for the state being entered, and isAgree is then flipped to
                // match it.
                if (isAgree) {
                    ivRead.setImageResource(R.mipmap.icon_login_uncheck);
                } else {
                    ivRead.setImageResource(R.mipmap.icon_login_checked);
                }
                isAgree = !isAgree;
                break;
            case R.id.iv_show_password:
                isShow = !isShow;
                // After this toggle, true selects the masked password variation together with the
                // "look" icon.
                if (isShow) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowPassword.setImageResource(R.mipmap.icon_password_look);
                } else {
                    // The visible-password variation shows the text unmasked.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowPassword.setImageResource(R.mipmap.icon_password_un_look);
                }
                break;
            case R.id.send_verify:
                // A send request goes out only when ClickUtil.isFastClick() returns true;
                // otherwise the tap is dropped.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                String phoneNumber = etAccount.getText().toString().trim();
                // Sending a code checks only the phone number; the agreement is not required at
                // this step.
                if (verifyCode(phoneNumber)) {
                    showLoading();
                    presenter.vefify(phoneNumber);
                }
                break;
            case R.id.tv_close:
                // Wipes stored session values before leaving, whichever branch follows.
                clearMsg();
                // When another activity is underneath, finishing returns to it; otherwise the main
                // screen is opened first.
                if (mBooleanExtra) {
                    finish();
                } else {
                    ARouterUtils.startMainActivity();
                    finish();
                }
                break;
            case R.id.tv_login:
                KeyBoardUtil.closeKeyboard(LoginActivity.this);
                if (verify()) {
                    // Without agreement, the dialog's confirm callback marks agreement, updates
                    // the checkbox icon and continues the login. The return keeps login from
                    // proceeding before the user answers.
                    if (!isAgree) {
                        SecretAgreementDialog.instance().setOnItemListener(() -> {
                            isAgree = true;
                            ivRead.setImageResource(R.mipmap.icon_login_checked);
                            loginAcount();
                        }).show(getSupportFragmentManager(), "");
                        return;
                    }
                    loginAcount();
                }
                break;
            case R.id.tv_password:
                ARouterUtils.startVerifyPhoneActivity(VerifyPhoneActivity.FORGET_PASSWORD);
                break;
            case R.id.tv_login_title:
                // The count is never reset by time, so ten taps spread over any period open
                // TestActivity.
                clickCount++;
                if (clickCount == 10) {
                    startActivity(new Intent(LoginActivity.this, TestActivity.class));
                    clickCount = 0;
                }
                break;
            case R.id.tv_net_statue:
                setNetwork(LoginActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * The path is chosen by comparing the button text to the login string, which depends on
     * updateBtnStatus having run. Registration also sends the verification code. The loading
     * indicator shown here is hidden in the result callbacks or in onErrorCode.
     */
    private void loginAcount() {
        String phoneNumber = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String tag = tvLogin.getText().toString();
        String verifyCode = etVerify.getText().toString().trim();
        if (tag.equals(getString(R.string.login))) {
            presenter.login(phoneNumber, password);
        } else {
            presenter.register(phoneNumber, password, verifyCode);
        }
        showLoading();
    }

    @Override
    public void loginVerify(Boolean aBoolean) {
        hideLoading();
        // A null answer is treated like false, so the screen switches to registration.
        if (aBoolean != null && aBoolean) {
            currentStatus = "login";
        } else {
            currentStatus = "register";
        }
        updateBtnStatus();
    }

    @Override
    public void loginResult(UserInfo result) {
        hideLoading();
        EventBus.getDefault().post(new UserInfoUpdateEvent());
        ARouterUtils.startMainActivity();
        finish();
    }

    @Override
    public void vertifyResult(Verify result) {
        hideLoading();
        showToast(getString(R.string.verify_success));
        // The countdown and the disabled send button begin only after the server confirms the code
        // was sent.
        updateSendBtn();
    }

    @Override
    public void registerResult(UserInfo userInfo) {
        showToast(getString(R.string.register_success));
        hideLoading();
        LogUtil.i(userInfo.toString());
        // Closes LoginActivity instances tracked by ActivityManager; this instance also finishes
        // itself below.
        ActivityManager.getInstance().finishActivity(LoginActivity.class);
        EventBus.getDefault().post(new UserInfoUpdateEvent());
        ARouterUtils.startMainActivity();
        finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 45300 ms shows as "45s".
        long time = millisUntilFinished / 1000L;
        sendVerify.setText(time + "s");
    }

    @Override
    public void onCountdownFinish() {
        // Restores the clickability removed in updateSendBtn, so another code can be requested.
        sendVerify.setClickable(true);
        sendVerify.setText(getResources().getString(R.string.get_verify));
    }

    /**
     * Resets the login and gesture flags to false and each stored string value to empty.
     */
    private void clearMsg() {
        SpUtil.setIsLogin(false);
        SpUtil.setGesture(false);
        SpUtil.setPhoneNumber("");
        SpUtil.setPassword("");
        SpUtil.setEpStatus("");
        SpUtil.setEPProject("");
        SpUtil.setCurrentProject("");
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    /**
     * Checks run in order, and the first failure shows its toast: phone and password non-empty,
     * phone exactly 11 characters, the code only in register mode (when the button text is not the
     * login string), then password legality according to InputUtil.
     */
    private boolean verify() {
        String phoneNumber = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String verifyCode = etVerify.getText().toString().trim();
        String tag = tvLogin.getText().toString();

        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
            showToast(getResources().getString(R.string.account_and_password_cant_be_null));
            return false;
        }
        if (phoneNumber.length() != 11) {
            showToast(getResources().getString(R.string.account_length_is_correct));
            return false;
        }
        if (!tag.equals(getString(R.string.login))) {
            if (!InputUtil.isCheckCodeLegal(verifyCode)) {
                showToast(getResources().getString(R.string.verify_number_length_is_un_correct));
                return false;
            }
        }
        if (!InputUtil.isPasswordLegal(password)) {
            showToast(getResources().getString(R.string.password_is_six_length));
            return false;
        }
        return true;
    }

    private boolean verifyCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getResources().getString(R.string.account_cant_be_null));
            return false;
        }
        if (phoneNumber.length() != 11) {
            showToast(getResources().getString(R.string.account_length_is_correct));
            return false;
        }
        return true;
    }


    private void updateSendBtn() {
        mCountdownTimer.start();
        // Blocks further code requests until onCountdownFinish makes the button clickable again.
        sendVerify.setClickable(false);
    }


    @Override
    public void onNetworkStateChanged(boolean netAvailable) {
        // When the network returns and the field holds 11 characters, the account check is re-run
        // so the login or register state is refreshed; shorter input does nothing.
        if (netAvailable) {
            tvNetStatue.setVisibility(View.GONE);
            String phoneNumber = etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            } else {
                showLoading();
                presenter.loginVerify(phoneNumber);
            }
        } else {
            tvNetStatue.setVisibility(View.VISIBLE);
        }
    }

    private void setNetwork(Context context) {
        Intent intent;
        // On SDK levels above 10, the standard wireless-settings action is used; older levels name
        // the settings component explicitly.
        if (Build.VERSION.SDK_INT > 10) {
            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        context.startActivity(intent);
    }

    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener listener, String orginStr, String colorStr) {
        sp.setSpan(new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_4B86FB), listener), orginStr.indexOf(colorStr), orginStr.indexOf(colorStr) + colorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_login;
    }

}
