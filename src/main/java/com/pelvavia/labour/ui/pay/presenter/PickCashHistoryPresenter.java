/*
 * Loads withdrawal history one page per call and passes each page to the view, with a failed
 * request reported through onErrorCode instead.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.module.CashHistory;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PickCashHistoryContract;

import java.util.List;

/**
 * 提现历史记录
 */

public class PickCashHistoryPresenter extends PickCashHistoryContract.Presenter {


    public PickCashHistoryPresenter(Context context, PickCashHistoryContract.View view) {
        super(context, view);
    }

    /**
     * pagenum is forwarded unchanged; the presenter keeps no page counter, so the caller tracks
     * which page to ask for next. Each response goes to getCashMoney as received, including an
     * empty list.
     */
    @Override
    public void getCashHistory(int pagenum) {
        ApiFactory.getInstance().getCashHistory(pagenum, new CommonCallBack<List<CashHistory>>() {
            @Override
            public void onResponse(List<CashHistory> data) {
                if (mView != null) {
                    mView.getCashMoney(data);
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
