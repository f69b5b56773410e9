/*
 * pickCashMoney sends a double amount, and success comes back as getCashMoney, which carries no
 * data. The view has only the amount it sent.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the withdraw screen and its presenter.
 */
public interface PickCashContract {
    interface View extends BaseView {
        void getCashMoney();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void pickCashMoney(double money);
    }
}
