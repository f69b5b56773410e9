/*
 * Drives the login screen's network calls: password login, a check on the account, sending a
 * verification code and registration. Each call goes through the shared API client. It hands the
 * result to the view, or the ErrorCode on failure, only while the view is still attached. Login
 * and registration also store the session before the view is told, so the stored state is already
 * in place when the view reacts.
 */
package com.pelvavia.labour.ui.login.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.LoginContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

/**
 * 登录逻辑
 */
public class LoginPresenter extends LoginContract.Presenter {
    public LoginPresenter(Context context, LoginContract.View view) {
        super(context, view);
    }

    public void login(String account, String password) {
        ApiFactory.getInstance().login(account, password, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                // Session data is saved only inside this null check, so a response that arrives
                // after the view is gone leaves nothing stored.
                if (mView != null) {
                    // Writes the login flag, the account as phone number, the password, the token
                    // from the response and a JSON copy of the user, then sets the in-memory user
                    // through UserUtils. All of this happens before loginResult.
                    SpUtil.setIsLogin(true);
                    SpUtil.setPhoneNumber(account);
                    SpUtil.setPassword(password);
                    SpUtil.setToken(bean.getId_token());
                    SpUtil.setUserInfo(GsonUtil.toJson(bean));
                    UserUtils.setUserInfo(bean);
                    mView.loginResult(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Passes the server's Boolean answer for this account straight to the view without touching
     * stored state.
     */
    public void loginVerify(String account) {
        ApiFactory.getInstance().loginVerify(account, new CommonCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean bean) {
                if (mView != null) {
                    mView.loginVerify(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Requests a verification code for the account; the returned Verify object goes to
     * vertifyResult unchanged.
     */
    public void vefify(String account) {
        ApiFactory.getInstance().verify(account, new CommonCallBack<Verify>() {
            @Override
            public void onResponse(Verify bean) {
                if (mView != null) {
                    mView.vertifyResult(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });

    }

    public void register(String phoneNumber, String password, String vefify) {
        ApiFactory.getInstance().register(phoneNumber, password, vefify, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                if (mView != null) {
                    // Same session writes as login, except the phone number and password are the
                    // ones just registered.
                    SpUtil.setIsLogin(true);
                    SpUtil.setPhoneNumber(phoneNumber);
                    SpUtil.setPassword(password);
                    SpUtil.setToken(bean.getId_token());
                    SpUtil.setUserInfo(GsonUtil.toJson(bean));
                    UserUtils.setUserInfo(bean);
                    mView.registerResult(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }
}
