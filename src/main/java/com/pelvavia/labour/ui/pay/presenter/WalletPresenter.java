/*
 * Loads wallet balances for a wallet screen: every enterprise wallet as one list and the person
 * wallet on its own. The two requests are independent and may finish in either order, and each
 * result reaches the view through its own method.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.WalletContract;

import java.util.List;

public class WalletPresenter extends WalletContract.Presenter {


    public WalletPresenter(Context context, WalletContract.View view) {
        super(context, view);
    }

    /**
     * The whole list goes to getEnterpriseWalletMoney, and a failure is reported through
     * onErrorCode.
     */
    @Override
    public void getEnterpriseWallet() {
        ApiFactory.getInstance().getEnterpriseWallet(new CommonCallBack<List<EnterpriseWallet>>() {
            @Override
            public void onResponse(List<EnterpriseWallet> data) {
                if (mView != null) {
                    mView.getEnterpriseWalletMoney(data);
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

    /**
     * Unlike getEnterpriseWallet, a failure calls nothing on the view, so the view is never told
     * this request failed.
     */
    @Override
    public void getPersonWallet() {
        ApiFactory.getInstance().getPersonWallet(new CommonCallBack<PersonWallet>() {
            @Override
            public void onResponse(PersonWallet data) {
                if (mView != null) {
                    mView.getPersonMoney(data);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                // 失败时不提示
            }
        });
    }
}
