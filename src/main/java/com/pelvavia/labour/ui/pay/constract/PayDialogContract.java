/*
 * Drives a pay dialog across enterprise and personal wallets. The Presenter fetches the price
 * message and wallet balances and runs three kinds of recharge, each with its own View callback.
 * The recharge callbacks carry no payload.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;

/**
 * Contract between the pay dialog and its presenter.
 */
public interface PayDialogContract {
    interface View extends BaseView {
        void getPayMessage(PayMessage payMessage);
        void getEnterpriseWallet(EnterpriseWallet enterpriseWallet);
        void getPersonWallet(PersonWallet personWallet);
        void rechargeEpToVip();
        void rechargePerToVip();
        void rechargePerToEp();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Takes the same crpInfoId, vitemId and chrgFreq triple that the two VIP recharge calls
         * take.
         */
        public abstract void getPayMessage(long crpInfoId, long vitemId, String chrgFreq);
        /**
         * The two invest-message calls take the amount as an int, while rechargePerToEp takes a
         * double, so whole and fractional amounts go through different calls.
         */
        public abstract void getEnterpriseInvestMessage(long id, int money);
        public abstract void getPersonInvestMessage(int money);
        public abstract void getEnterpriseWalletById(long crpInfoId);
        public abstract void getPersonWallet();
        public abstract void rechargeEpToVIP(long crpInfoId, long vitemId, String chrgFreq);
        public abstract void rechargePerToVIP(long crpInfoId, long vitemId, String chrgFreq);
        public abstract void rechargePerToEp(long corpInfoId, double amount);
    }
}
