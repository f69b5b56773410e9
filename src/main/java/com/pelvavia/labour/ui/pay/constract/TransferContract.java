/*
 * transferMoney sends a double amount for the enterprise given by crpInfoId. getTransferMoney is
 * the callback, with no payload, that the view gets when the transfer is done.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the enterprise-to-personal transfer screen and its presenter.
 */
public interface TransferContract {
    interface View extends BaseView {
        void getTransferMoney();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void transferMoney(long crpInfoId, double money);
    }
}
