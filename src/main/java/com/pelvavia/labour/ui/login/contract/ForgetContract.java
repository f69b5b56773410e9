/*
 * Binds a screen to its presenter through a single callback, registerResult, which receives a
 * UserInfo; Presenter declares no requests of its own.
 */
package com.pelvavia.labour.ui.login.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;

public interface ForgetContract {
    interface View extends BaseView {
        void registerResult(UserInfo result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }
    }
}
