/*
 * The presenter has one argument-less request for enterprises, and the view gets the answer as a
 * list of EnterpriseWallet.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWallet;

import java.util.List;

/**
 * Contract between the invoice enterprise list and its presenter.
 */
public interface InvoiceManagerContract {
    interface View extends BaseView {
        void getEnterprise(List<EnterpriseWallet> wallets);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getInvoiceEnterprise();
    }
}
