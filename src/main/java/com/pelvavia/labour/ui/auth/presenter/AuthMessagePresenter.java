/*
 * Sends identity data to the server through two overloads of sendIdCardMessage, chosen by argument
 * type. An IDCardInfo goes through ApiFactory.sendIdCardMessage and the result comes back through
 * sendIdCardResult. An AuthMessageInfo goes through ApiFactory.sendUserCardMessage and the result
 * comes back through sendUserMessageResult. Both report failures through onErrorCode, and both
 * skip the view when mView is null.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AuthMessageInfo;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.AuthMessageContract;

public class AuthMessagePresenter extends AuthMessageContract.Presenter {
    public AuthMessagePresenter(Context context, AuthMessageContract.View v) {
        super(context, v);
    }

    public void sendIdCardMessage(IDCardInfo info) {
        ApiFactory.getInstance().sendIdCardMessage(info, new CommonCallBack<IDCardInfo>() {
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

    /**
     * Java picks the overload at compile time from the argument's static type, so a variable
     * declared as IDCardInfo always reaches the other method.
     */
    public void sendIdCardMessage(AuthMessageInfo info) {
        ApiFactory.getInstance().sendUserCardMessage(info, new CommonCallBack<AuthMessageInfo>() {
            @Override
            public void onResponse(AuthMessageInfo messageInfo) {
                if (mView != null) {
                    mView.sendUserMessageResult(messageInfo);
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
