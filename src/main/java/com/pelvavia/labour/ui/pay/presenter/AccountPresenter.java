/*
 * Fetches account transaction history for a person or for an enterprise through the ApiFactory
 * singleton and hands the list to the view. Both methods use the same callback shape: success goes
 * to getAccountHistory, failure to onErrorCode, and each checks mView for null first so a callback
 * with no view does nothing.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.AccountContract;

import java.util.List;

public class AccountPresenter extends AccountContract.Presenter {

    public AccountPresenter(Context context, AccountContract.View view) {
        super(context, view);
    }

    /**
     * transDate and tranTp are forwarded unchanged, and the list reaches the view as received,
     * with no filtering or null check.
     */
    @Override
    public void personAccountHistory(String transDate, String tranTp) {
        ApiFactory.getInstance().personAccountHistory(transDate, tranTp, new CommonCallBack<List<PayAccountDate>>() {
            @Override
            public void onResponse(List<PayAccountDate> data) {
                if (mView != null) {
                    mView.getAccountHistory(data);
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
     * Differs from personAccountHistory only by crpInfoId; results land in the same
     * getAccountHistory view method, so the view cannot tell which request produced a list.
     */
    @Override
    public void enterpriseAccountHistory(String transDate, String tranTp, long crpInfoId) {
        ApiFactory.getInstance().enterpriseAccountHistory(transDate, tranTp,crpInfoId, new CommonCallBack<List<PayAccountDate>>() {
            @Override
            public void onResponse(List<PayAccountDate> data) {
                if (mView != null) {
                    mView.getAccountHistory(data);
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
