/*
 * Lets a start screen sign in without user input. The View receives either the logged-in UserInfo
 * through loginResult or a plain message through showMessage, the same text path
 * EpProjectDialogContract uses.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;

public interface WelcomeContract {
    interface View extends BaseView {
        void loginResult(UserInfo userInfo);

        void showMessage(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        /**
         * 用保存的手机号和密码自动登录
         */
        public abstract void autoLogin(String phone, String password);
    }
}
