/*
 * Resets the password for a phone number that an earlier screen has already verified. The phone
 * number and verification code come in as the intent extras "phone_number" and "number", and the
 * user types the new password twice. On the send button, verify() checks both entries locally
 * before the presenter is asked to reset the password. On success, this screen and
 * VerifyPhoneActivity are both closed; errors are shown as toasts, and one specific error code
 * also closes the screen.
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
import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.ForgetContract;
import com.pelvavia.labour.ui.login.presenter.ForgetPresenter;

@Route(path = "/ui/login/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseTitleBarActivity<ForgetPresenter> implements ForgetContract.View {

    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_password_again)
    RelativeLayout rlPasswordAgain;
    @BindView(R.id.tv_send_password)
    TextView tvSendPassword;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_register)
    TextView tvRegister;


    private ForgetPresenter mPresenter;
    private String mPhoneNumber;
    private String mVerify;

    @Override
    protected ForgetPresenter createPresenter() {
        return new ForgetPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.forget_password));
        // Binding must happen before any @BindView field is read; it also wires the @OnClick
        // handler below.
        ButterKnife.bind(this);
        // Keeps the base class's presenter in a local field so the click handler can call
        // reversePassword.
        mPresenter = presenter;
        // Both extras are passed to the presenter unchanged; they are null if the starting intent
        // did not supply them.
        mPhoneNumber = getIntent().getStringExtra("phone_number");
        mVerify = getIntent().getStringExtra("number");
    }

    @Override
    public void registerResult(UserInfo result) {
        showToast(getString(R.string.re_password_success));
        // Also closes the earlier phone-verification screen, so finishing here does not land the
        // user back on it.
        ActivityManager.getInstance().finishActivity(VerifyPhoneActivity.class);
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        // Only this exact code closes the screen; any other error just shows its message, and the
        // user stays here to retry.
        if ("4040001".equals(errorCode.getCode())) {
            finish();
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_forget_password;
    }

    @OnClick(R.id.tv_send_password)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_password:
                KeyBoardUtil.closeKeyboard(this);
                if (verify()) {
                    // Taking the second field is equivalent to the first, because verify() has
                    // already required the two to be equal after trimming.
                    String newPassword = etPasswordAgain.getText().toString().trim();
                    mPresenter.reversePassword(mPhoneNumber, newPassword, mVerify);
                }
                break;

        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false: both fields
     * non-empty, then length of 6 to 12, then equality. For example, "abc12" (5 characters) and a
     * 13-character entry both get the same length message.
     */
    private boolean verify() {
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            showToast(getString(R.string.input_can_not_be_null));
            return false;
        }
        // Only the first field's length is checked; the equality check that follows covers the
        // second.
        if (password.length() < 6 || password.length() > 12) {
            showToast(getResources().getString(R.string.password_is_too_short));
            return false;
        }
        if (!password.equals(passwordAgain)) {
            showToast(getResources().getString(R.string.password_not_same));
            return false;
        }
        return true;
    }
}
