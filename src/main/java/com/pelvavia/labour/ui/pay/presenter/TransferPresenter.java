/*
 * Runs a single money transfer through ApiFactory's rechargeEpToPer call and reports the outcome
 * to the view.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.TransferContract;

public class TransferPresenter extends TransferContract.Presenter {
    public TransferPresenter(Context context, TransferContract.View view) {
        super(context, view);
    }

    /**
     * crpInfoId and money pass through unchanged; the response body is ignored, success is
     * signalled only by getTransferMoney and failure by onErrorCode, both skipped when mView is
     * null.
     */
    @Override
    public void transferMoney(long crpInfoId, double money) {
        ApiFactory.getInstance().rechargeEpToPer(crpInfoId, money, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.getTransferMoney();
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
