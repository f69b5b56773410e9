/*
 * Sends a password reset (account, new password, verification code) through the shared API client
 * and reports the resulting UserInfo or error code back to the view.
 */
package com.pelvavia.labour.ui.login.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.ForgetContract;

public class ForgetPresenter extends ForgetContract.Presenter {
    public ForgetPresenter(Context context, ForgetContract.View view) {
        super(context, view);
    }

    public void reversePassword(String userName, String password,String verify) {
        ApiFactory.getInstance().reversePassword(userName, password,verify, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                // The view may already be detached when the response arrives, so both callbacks
                // check mView first. A successful reset reuses the view's registerResult callback.
                if (mView != null) {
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
