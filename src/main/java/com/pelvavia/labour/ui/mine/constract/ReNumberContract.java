/*
 * Pairs the change-phone screens with an abstract presenter. verify and verifyPhoneNum take the
 * number, and the code where needed; updatePhoneNumber takes the password, the new number and the
 * code. The view's three callbacks receive a UserInfo, a Verify, or the number with its code.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;

/**
 * Contract between the change-phone screens and their presenter.
 */
public interface ReNumberContract {
    interface View extends BaseView {
        void updatePhoneNumber(UserInfo info);
        void verifyResult(Verify verify);
        void verifyPhoneResult(String phoneNumber, String verify);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void updatePhoneNumber(String password, String newNumber, String vertify);
        public abstract void verify(String phoneNumber);
        public abstract void verifyPhoneNum(String phoneNumber, String verifyNum);
    }
}
