/*
 * Sends the front and back of an ID card, given as two strings, through ApiFactory. It passes the
 * returned IDCardInfo or the error code to the view, and skips both when mView is null.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.AuthContract;

public class AuthPresenter extends AuthContract.Presenter {
    public AuthPresenter(Context context, AuthContract.View v) {
        super(context, v);
    }

    /**
     * front and backPath are forwarded unchanged and in that order; the callback fires later,
     * after this call has returned.
     */
    public void sendIdCard(String front, String backPath) {
        ApiFactory.getInstance().sendIdCard(front, backPath, new CommonCallBack<IDCardInfo>() {
            @Override
            public void onResponse(IDCardInfo idCardInfo) {
                if (mView != null) {
                    mView.sendIdCardResult(idCardInfo);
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
