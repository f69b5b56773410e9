/*
 * Fetches one page of InvoiceDate records for a corporation and hands the list to the view's
 * getInvoiceData. On failure it hands the ErrorCode to onErrorCode.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.InvoiceDate;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.InvoiceContract;

import java.util.List;

public class InvoicePresenter extends InvoiceContract.Presenter {

    public InvoicePresenter(Context context, InvoiceContract.View view) {
        super(context, view);
    }

    public void getInvoiceList(long corporationId, int page) {
        // corporationId and page go to ApiFactory.getInvoiceList unchanged, and both callbacks do
        // nothing when mView is null.
        ApiFactory.getInstance().getInvoiceList(corporationId, page, new CommonCallBack<List<InvoiceDate>>() {
            @Override
            public void onResponse(List<InvoiceDate> baseData) {
                if (null != mView){
                    mView.getInvoiceData(baseData);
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
