/*
 * Logs in again with a saved phone and password. On success it stores the returned token and the
 * user, both as JSON in preferences and in memory through UserUtils, and then hands the user to
 * the welcome view. Failures go to the view's error handler.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.WelcomeContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

/**
 * 启动页：已登录时用保存的账号自动登录，刷新 token 和用户信息
 */
public class WelcomePresenter extends WelcomeContract.Presenter {

    public WelcomePresenter(Context context, WelcomeContract.View view) {
        super(context, view);
    }

    @Override
    public void autoLogin(String phone, String password) {
        ApiFactory.getInstance().login(phone, password, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                // All saving sits inside this check, so a reply that arrives after mView is gone
                // stores nothing. The token is written before the view is told, so code run from
                // loginResult can already use it.
                if (mView != null) {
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
}
