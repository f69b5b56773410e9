/*
 * Drives entering a worker one step at a time. verifyUser checks a phone number against a project,
 * verify asks for a code for that number, register creates the account with the code, and
 * joinProject or reverseWorkerToPro then attaches the user to the project. Each step has its own
 * view callback, so the screen decides when to move to the next step.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.module.VerifyUser;

/**
 * Contract between the step-by-step worker entry screen and its presenter.
 */
public interface StepJoinProjectContract {
    interface View extends BaseView {
        void verifyUserResult(VerifyUser verifyUser);
        void verifyResult(Verify code);
        void registerResult(UserInfo userInfo);
        void joinSuccess();
        void reverseWorkerMsg();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void verifyUser(String phoneNumber, long prjId);
        public abstract void verify(String phoneNumber);
        public abstract void register(String phoneNumber, String password, String vefify);
        public abstract void joinProject(long prjId, long userId);
        public abstract void reverseWorkerToPro(long prjId, long custId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, double hourAmt, String prcUnit);
    }
}
