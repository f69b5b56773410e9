/*
 * Asks the user to re-enter their password. Only if it matches the stored one does it open
 * VerifyPhoneActivity in REVERSE_PHONE_NUMBER mode, passing that password along. No presenter is
 * created, and every check is done locally.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.VerifyPhoneActivity;
import com.pelvavia.labour.utils.SpUtil;

/**
 * description：输入验证界面
 */
@Route(path = "/ui/mine/InputPasswordActivity")
public class InputPasswordActivity
        extends BaseTitleBarActivity {

    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Shows the message only; the base class handler is not called.
        showToast(errorCode.getMessage());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_re_name;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.rewrite_number));
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                String password = etPassword.getText()
                        .toString()
                        .trim();
                // The keyboard closes on every tap, whether or not the password passes.
                KeyBoardUtil.closeKeyboard(this);
                if (verify(password)) {
                    ARouterUtils.startVerifyPhoneActivity(VerifyPhoneActivity.REVERSE_PHONE_NUMBER, password);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty, shorter
     * than six characters, then not equal to SpUtil.getPassword. Example: 12345 fails on length
     * and never reaches the comparison, while a six-character wrong password fails only the last
     * check.
     */
    private boolean verify(String password) {
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.password_can_not_be_null));
            return false;
        } else if (password.length() < 6) {
            showToast(getString(R.string.password_is_six_length));
            return false;
        } else if (!password.equals(SpUtil.getPassword())) {
            showToast(getString(R.string.password_is_not_correct));
            return false;
        }

        return true;
    }

}
