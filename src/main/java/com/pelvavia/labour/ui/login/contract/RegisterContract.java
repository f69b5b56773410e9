/*
 * Gives a registration screen two callbacks, one for the registered UserInfo and one for a Verify
 * result; LoginContract.View declares both with the same signatures.
 */
package com.pelvavia.labour.ui.login.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;

public interface RegisterContract {
    interface View extends BaseView {
        void registerResult(UserInfo userInfo);

        void vertifyResult(Verify verify);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }
    }
}
