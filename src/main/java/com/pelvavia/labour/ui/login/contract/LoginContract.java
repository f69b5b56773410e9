/*
 * Carries four results to a login screen: a Boolean from loginVerify, a UserInfo after a login or
 * a registration, and a Verify object in vertifyResult.
 */
package com.pelvavia.labour.ui.login.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;

public interface LoginContract {
    interface View extends BaseView {
        /**
         * The Boolean is boxed, so it can be null and must be checked before unboxing to avoid a
         * NullPointerException.
         */
        void loginVerify(Boolean aBoolean);

        void loginResult(UserInfo result);

        void vertifyResult(Verify result);

        void registerResult(UserInfo userInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }
    }
}
