/*
 * Confirms an account cancellation request on one screen. The user re-enters the phone number and
 * password, and verify() checks their form. onClick() then compares them with the values SpUtil
 * holds for the logged-in user. Only when both match does the screen close with a confirmation
 * toast; each failed check shows its own toast and leaves the screen open.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.InputUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.utils.SpUtil;

@Route(path = "/ui/setting/ActivityAccountCancel")
public class ActivityAccountCancel extends BaseTitleBarActivity {

    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.tv_account_clear)
    TextView tvAccountClear;


    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the @BindView fields; onClick and verify read them, so this has to run before any
        // click is handled.
        ButterKnife.bind(this);
        setTitle("注销账号");


    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        // Form checks run first, so the stored values are compared only once both fields are
        // filled and well formed. The account is checked before the password, so a wrong account
        // hides a wrong password.
        if (verify()) {
            String password = SpUtil.getPassword();
            if (!(SpUtil.getPhoneNumber()).equals(mEtAccount.getText().toString())) {
                showToast("输入账号与当前账号不一致");
                return;
            }

            if (!(password).equals(mEtPassword.getText().toString())) {
                showToast("输入密码错误");
                return;
            }
            // Success closes the screen, and the toast call after finish() still runs.
            finish();
            showToast("提交申请成功，我们将于15日内处理您的注销申请");
        }
    }

    /**
     * Returns false at the first failing rule, each with its own toast: an empty account or
     * password after trimming, an account that is not exactly 11 characters (a 10-digit entry
     * fails), or a password that InputUtil.isPasswordLegal rejects.
     */
    private boolean verify() {
        String account = mEtAccount.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(getResources().getString(R.string.account_and_password_cant_be_null));
            return false;
        }
        if (account.length() != 11) {
            showToast(getResources().getString(R.string.account_length_is_correct));
            return false;
        }

        if (!InputUtil.isPasswordLegal(password)) {
            showToast(getResources().getString(R.string.password_is_six_length));
            return false;
        }


        return true;
    }
}
