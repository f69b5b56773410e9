/*
 * Declares one success callback that hands a BankInfo result to the view, named sendIdCardResult
 * as in the ID-card contracts. It also binds an abstract presenter to that view through
 * BasePresenter.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.BankInfo;

/**
 * Contract between bank card authentication and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface AuthBankContract {
    interface View extends BaseView {
        void sendIdCardResult(BankInfo bankInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
