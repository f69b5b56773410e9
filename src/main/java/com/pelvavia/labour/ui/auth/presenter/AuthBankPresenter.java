/*
 * Sends bank card details to the server through ApiFactory and reports the returned BankInfo, or
 * an error code, to the attached view. Each callback checks mView first, so a response that
 * arrives after the view is gone is dropped.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.BankInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.AuthBankContract;

public class AuthBankPresenter extends AuthBankContract.Presenter {
    public AuthBankPresenter(Context context, AuthBankContract.View v) {
        super(context, v);
    }

    public void sendBankCard(BankCardInfo info) {
        // The request is asynchronous: sendBankCard returns before either callback runs.
        ApiFactory.getInstance().sendBankCard(info, new CommonCallBack<BankInfo>() {
            @Override
            public void onResponse(BankInfo bankInfo) {
                if (mView != null) {
                    mView.sendIdCardResult(bankInfo);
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
