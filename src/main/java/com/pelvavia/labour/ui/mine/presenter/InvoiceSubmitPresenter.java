/*
 * Submits a SubmitInvoiceInfo body through ApiFactory.submitInvoice and tells the view only that
 * it succeeded. On failure it passes the ErrorCode to onErrorCode.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.datebase.dao.SubmitInvoiceInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.InvoiceSubmitContract;

public class InvoiceSubmitPresenter extends InvoiceSubmitContract.Presenter {

    public InvoiceSubmitPresenter(Context context, InvoiceSubmitContract.View view) {
        super(context, view);
    }

    public void submitInvoice(SubmitInvoiceInfo body) {
        ApiFactory.getInstance().submitInvoice(body, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (null != mView){
                    // The returned BaseData is not read; any response routed to onResponse counts
                    // as success and triggers submitResult with no arguments.
                    mView.submitResult();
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
