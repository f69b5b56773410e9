/*
 * Fetches the EnterpriseWallet list through ApiFactory.getEnterpriseWallet and gives it to the
 * view's getEnterprise. When the request fails, it gives the ErrorCode to onErrorCode instead.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.InvoiceManagerContract;

import java.util.List;

public class InvoiceManagerPresenter extends InvoiceManagerContract.Presenter {

    public InvoiceManagerPresenter(Context context, InvoiceManagerContract.View view) {
        super(context, view);
    }

    public void getInvoiceEnterprise() {
        ApiFactory.getInstance().getEnterpriseWallet(new CommonCallBack<List<EnterpriseWallet>>() {
            @Override
            public void onResponse(List<EnterpriseWallet> baseData) {
                // Because of the null check on mView, a result that arrives while the presenter
                // holds no view is discarded rather than reported.
                if (null != mView){
                    mView.getEnterprise(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
