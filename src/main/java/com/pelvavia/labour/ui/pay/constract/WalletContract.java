/*
 * Two independent loads, neither taking an id. getEnterpriseWallet answers with a list of
 * EnterpriseWallet through getEnterpriseWalletMoney. getPersonWallet answers with a single
 * PersonWallet through getPersonMoney.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PersonWallet;

import java.util.List;

/**
 * Contract between the wallet screen and its presenter.
 */
public interface WalletContract {
    interface View extends BaseView {
        void getEnterpriseWalletMoney(List<EnterpriseWallet> wallets);
        void getPersonMoney(PersonWallet personWallet);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getEnterpriseWallet();
        public abstract void getPersonWallet();
    }
}
