/*
 * getCashHistory asks for one page by pagenum, and the matching CashHistory rows come back through
 * getCashMoney. The contract keeps no page state, so the caller tracks pagenum.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CashHistory;

import java.util.List;

/**
 * Contract between the withdraw history list and its presenter.
 */
public interface PickCashHistoryContract {
    interface View extends BaseView {
        void getCashMoney(List<CashHistory> cashHistoryList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getCashHistory(int pagenum);
    }
}
