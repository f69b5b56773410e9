/*
 * Declares five success callbacks for the fee dialog: the payment message, the enterprise wallet,
 * the personal wallet, and completion of the enterprise and the personal recharge to VIP. It also
 * binds an abstract presenter to that view.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;

/**
 * Contract between the enterprise auth fee dialog and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseAuthPayDialogContract {
    interface View extends BaseView {
        void getPayMessage(PayMessage payMessage);
        void getEnterpriseWallet(EnterpriseWallet wallet);
        void getPersonWallet(PersonWallet personWallet);
        void rechargeEpToVip();
        void rechargePerToVip();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
