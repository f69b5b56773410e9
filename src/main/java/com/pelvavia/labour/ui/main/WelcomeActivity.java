/*
 * Shows the splash screen, decides where the app goes next and then closes itself. initView reads
 * the first-run flag: on a first run it shows SecretDialog and waits for sureSecret, otherwise it
 * calls jumpToActivity at once. jumpToActivity waits PAGE_TIMEOUT_TIMESTAMP, then jump opens the
 * navigation, main or login page, or asks mPresenter to auto-login with the stored phone number
 * and password. The presenter answers through loginResult, which goes on to jumpLogin, or through
 * onErrorCode, which sends the user to the login page.
 */
package com.pelvavia.labour.ui.main;

import android.text.TextUtils;

import butterknife.ButterKnife;

import com.common.utils.utils.ThreadUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.UIHandler;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseWelcomeActivity;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.WelcomeContract;
import com.pelvavia.labour.ui.main.dialog.SecretDialog;
import com.pelvavia.labour.ui.main.presenter.WelcomePresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;

public class WelcomeActivity extends BaseWelcomeActivity<WelcomeContract.Presenter> implements WelcomeContract.View {


    /**
     * 跳转前的等待时间(毫秒)
     */
    private static final int PAGE_TIMEOUT_TIMESTAMP = 500;
    private WelcomePresenter mPresenter;
    /**
     * First-run flag as read in initView. jump uses this copy, so after sureSecret clears the
     * stored flag, this run still opens the navigation page.
     */
    private boolean mIsFirst;

    @Override
    protected int getContentViewId() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Typed copy of the base class's presenter, so that jump can call autoLogin.
        mPresenter = (WelcomePresenter) presenter;
        //绑定化ButterKnife
        ButterKnife.bind(this);
        BaseApplication.mAppStatus = 0;
        mIsFirst = SpUtil.getIsFirst();

        CurrentProjectUtils.setCurrentPosition(2);

        if (mIsFirst) {
            SecretDialog instance = SecretDialog.instance();
            instance.show(getSupportFragmentManager(), "");
        } else {
            jumpToActivity();
        }
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        ToastUtil.showSysToast(this, error.getMessage());
        ARouterUtils.startLoginActivity(false);
        finish();
    }

    public void sureSecret() {
        // Checks the stored flag again rather than mIsFirst, so the SDK is initialised and the
        // flag cleared only while the stored flag is set; after that it only jumps.
        if (SpUtil.getIsFirst()) {
            BaseApplication.application.initSDk();
            SpUtil.setIsFirst(false);
            jumpToActivity();
        } else {
            jumpToActivity();
        }
    }


    /**
     * 等待指定时间再跳转
     */
    private void jumpToActivity() {
        //等待指定时间再跳转
        ThreadUtil.schedule(() -> UIHandler.run(this::jump), PAGE_TIMEOUT_TIMESTAMP);

    }

    /**
     * 未登录时跳转引导页或首页，已登录时自动登录
     */
    private void jump() {
        // Not logged in: a first run (per mIsFirst) goes to the navigation page, and any other run
        // goes to the main page.
        if (!SpUtil.getIsLogin()) {
            if (mIsFirst) {
                ARouterUtils.startNavigationActivity();
            } else {
                ARouterUtils.startMainActivity();
            }
            finish();
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        } else {
            // If logged in but the phone number or password is empty, go to the login page and
            // close the splash screen.
            if (!TextUtils.isEmpty(SpUtil.getPhoneNumber()) && !TextUtils.isEmpty(SpUtil.getPassword())) {
                // The result comes back asynchronously in loginResult or onErrorCode, and both of
                // those paths finish this activity.
                mPresenter.autoLogin(SpUtil.getPhoneNumber(), SpUtil.getPassword());
            } else {
                ARouterUtils.startLoginActivity(false);
                finish();
            }
        }
    }

    /**
     * Runs after a successful auto-login. An enabled gesture lock takes priority; otherwise the
     * stored login flag chooses the login or main page. The activity is finished in every branch.
     */
    private void jumpLogin() {
        //判断手势密码是否开启
        if (SpUtil.getGesture()) {
            ARouterUtils.startGestureVerifyActivity();
            finish();
        } else {
            //判断用户是否登录，登录跳转首页
            if (!SpUtil.getIsLogin()) {
                ARouterUtils.startLoginActivity(false);
            } else {
                ARouterUtils.startMainActivity();
            }
            finish();
        }
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
    }

    @Override
    public void loginResult(UserInfo userInfo) {
        LogUtil.i(userInfo.toString());
        jumpLogin();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showSysToast(this,msg);
    }
}
