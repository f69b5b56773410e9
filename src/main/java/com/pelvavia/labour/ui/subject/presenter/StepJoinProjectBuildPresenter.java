/*
 * Presenter for the steps of joining a project: checking a phone number, requesting a code,
 * registering, applying to join and saving a worker's terms. Each method issues one ApiFactory
 * request, and each has a matching view method for success plus the shared mView.onErrorCode for
 * failure. The presenter stores nothing between calls, such as the registered user, so the caller
 * must carry ids and results from one step into the next.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.module.VerifyUser;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.StepJoinProjectContract;

public class StepJoinProjectBuildPresenter extends StepJoinProjectContract.Presenter {

    public StepJoinProjectBuildPresenter(Context context, StepJoinProjectContract.View view) {
        super(context, view);
    }
    @Override
    public void verifyUser(String phoneNumber, long prjId) {
        // Checks the phone number against the given project; the VerifyUser reply goes to
        // verifyUserResult.
        ApiFactory.getInstance().verifyUser(phoneNumber, prjId, new CommonCallBack<VerifyUser>() {

            @Override
            public void onResponse(VerifyUser verifyUser) {
                if (mView != null) {
                    mView.verifyUserResult(verifyUser);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void verify(String phoneNumber) {
        // Only the phone number is sent, and the Verify object returned is handed to verifyResult.
        ApiFactory.getInstance().verify(phoneNumber, new CommonCallBack<Verify>() {
            @Override
            public void onResponse(Verify verify) {
                if (mView != null) {
                    mView.verifyResult(verify);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void register(String phoneNumber, String password, String vefify) {
        // The parameter spelled vefify is passed third, after the password, and the UserInfo reply
        // goes to registerResult.
        ApiFactory.getInstance().register(phoneNumber, password, vefify, new CommonCallBack<UserInfo>() {

            @Override
            public void onResponse(UserInfo userInfo) {
                if (mView != null) {
                    mView.registerResult(userInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void joinProject(long prjId, long userId) {
        // The join request reports only success through joinSuccess; the BaseData body is dropped.
        ApiFactory.getInstance().applyJoinProject(prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.joinSuccess();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void reverseWorkerToPro(long prjId, long custId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, double hourAmt, String prcUnit) {
        // All eight terms go through in the order received; wkLnth is the only float, the other
        // amounts are double, and success reaches the view as the argument-less reverseWorkerMsg.
        ApiFactory.getInstance().reverseWorkerToPro(prjId, custId, onWkAmt, wkLnth, ovtmUnitPrc, metUnitPrc, hourAmt, prcUnit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.reverseWorkerMsg();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
