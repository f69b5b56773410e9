/*
 * Backs a payment dialog by requesting payment details, wallet balances and recharge actions from
 * the ApiFactory singleton and reporting each outcome to the view. Every method fires one
 * asynchronous request and returns at once; results arrive later through a CommonCallBack whose
 * success branch calls a view method and whose failure branch calls onErrorCode. Three different
 * requests share the single getPayMessage view method, so with several in flight the view receives
 * whichever PayMessage returns last. Each callback checks mView for null before use.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PayDialogContract;

public class PayDialogPresenter extends PayDialogContract.Presenter {
    public PayDialogPresenter(Context context, PayDialogContract.View view) {
        super(context, view);
    }

    /**
     * crpInfoId, vitemId and chrgFreq go straight to getVipPayMessage, and the PayMessage is
     * forwarded untouched.
     */
    @Override
    public void getPayMessage(long crpInfoId, long vitemId, String chrgFreq) {
        ApiFactory.getInstance().getVipPayMessage(crpInfoId, vitemId, chrgFreq, new CommonCallBack<PayMessage>() {
            @Override
            public void onResponse(PayMessage data) {
                if (mView != null) {
                    mView.getPayMessage(data);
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
     * money is an int here, so any fractional amount must be dropped by the caller beforehand; the
     * result is delivered through the same getPayMessage view method as the VIP request.
     */
    @Override
    public void getEnterpriseInvestMessage(long id, int money) {
        ApiFactory.getInstance().getEnterpriseInvestMessage(id, money, new CommonCallBack<PayMessage>() {
            @Override
            public void onResponse(PayMessage data) {
                if (mView != null) {
                    mView.getPayMessage(data);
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
     * Same as getEnterpriseInvestMessage without an id; its response also lands in getPayMessage.
     */
    @Override
    public void getPersonInvestMessage(int money) {
        ApiFactory.getInstance().getPersonInvestMessage(money, new CommonCallBack<PayMessage>() {
            @Override
            public void onResponse(PayMessage data) {
                if (mView != null) {
                    mView.getPayMessage(data);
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
     * The wallet for one crpInfoId goes to getEnterpriseWallet on the view.
     */
    @Override
    public void getEnterpriseWalletById(long crpInfoId) {
        ApiFactory.getInstance().getEnterpriseWalletById(crpInfoId, new CommonCallBack<EnterpriseWallet>() {
            @Override
            public void onResponse(EnterpriseWallet data) {
                if (mView != null) {
                    mView.getEnterpriseWallet(data);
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
     * Takes no arguments and forwards the PersonWallet to getPersonWallet on the view.
     */
    @Override
    public void getPersonWallet() {
        ApiFactory.getInstance().getPersonWallet(new CommonCallBack<PersonWallet>() {
            @Override
            public void onResponse(PersonWallet data) {
                if (mView != null) {
                    mView.getPersonWallet(data);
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
     * The BaseData response is discarded; rechargeEpToVip is called with no arguments, so the view
     * learns only that the call succeeded, not any new balance.
     */
    @Override
    public void rechargeEpToVIP(long crpInfoId, long vitemId, String chrgFreq) {
        ApiFactory.getInstance().rechargeEpToVIP(crpInfoId, vitemId, chrgFreq, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.rechargeEpToVip();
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
     * Same arguments as rechargeEpToVIP, but a different ApiFactory call and the rechargePerToVip
     * view method.
     */
    @Override
    public void rechargePerToVIP(long crpInfoId, long vitemId, String chrgFreq) {
        ApiFactory.getInstance().rechargePerToVIP(crpInfoId, vitemId, chrgFreq, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.rechargePerToVip();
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
     * amount is a double, unlike the int money of the invest methods; the response body is ignored
     * and rechargePerToEp signals success.
     */
    @Override
    public void rechargePerToEp(long corpInfoId, double amount) {
        ApiFactory.getInstance().rechargePerToEp(corpInfoId, amount, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.rechargePerToEp();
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
