/*
 * Wraps six requests for the enterprise authentication payment dialog. Two fetch payment details,
 * either for an auth product or for an enterprise top-up amount. Two load the enterprise and
 * personal wallets, and two send the upgrade payment. Each method passes its arguments to the
 * shared ApiFactory instance and returns at once. The answer reaches the view later through a
 * CommonCallBack: success goes to a view method, and any failure goes to onErrorCode.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthPayDialogContract;

/**
 * <p>描述：为支付弹窗 Presenter 文件</p>
 */
public class EnterpriseAuthPayDialogPresenter extends EnterpriseAuthPayDialogContract.Presenter {
    public EnterpriseAuthPayDialogPresenter(Context context, EnterpriseAuthPayDialogContract.View view) {
        super(context, view);
    }

    /**
     * Requests payment details for authenticating the corporation with the chosen discount
     * product. The PayMessage goes to mView.getPayMessage, the same view method
     * getEnterpriseInvestMessage uses, so the view cannot tell the two replies apart by method.
     */
    public void getPayMessage(long corporationId, long prodDiscountId) {
        ApiFactory.getInstance().payEnterpriseAuth(corporationId, prodDiscountId, new CommonCallBack<PayMessage>() {
            @Override
            public void onResponse(PayMessage payMessage) {
                // The reply arrives later through this callback, so the view is checked for null
                // at that moment rather than when the request was sent.
                if (mView != null) {
                    mView.getPayMessage(payMessage);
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
     * Asks for payment details of topping up the enterprise by the given amount; the int is passed
     * through with no check for zero or negative values.
     */
    public void getEnterpriseInvestMessage(long enterpriseId, int money) {
        ApiFactory.getInstance().getEnterpriseInvestMessage(enterpriseId, money, new CommonCallBack<PayMessage>() {
            @Override
            public void onResponse(PayMessage payMessage) {
                if (mView != null) {
                    mView.getPayMessage(payMessage);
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

    public void getEnterpriseWalletById(long corporationId) {
        ApiFactory.getInstance().getEnterpriseWalletById(corporationId, new CommonCallBack<EnterpriseWallet>() {
            @Override
            public void onResponse(EnterpriseWallet payMessage) {
                if (mView != null) {
                    mView.getEnterpriseWallet(payMessage);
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
     * No id is passed, so which person's wallet comes back is decided inside ApiFactory.
     */
    public void getPersonWallet() {
        ApiFactory.getInstance().getPersonWallet(new CommonCallBack<PersonWallet>() {
            @Override
            public void onResponse(PersonWallet payMessage) {
                if (mView != null) {
                    mView.getPersonWallet(payMessage);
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
     * Sends the upgrade payment through authEnterpriseEW; the BaseData body is ignored and the
     * view only hears rechargeEpToVip.
     */
    public void rechargeEpToVIP(long corporationId, long prodDiscountId) {
        ApiFactory.getInstance().authEnterpriseEW(corporationId, prodDiscountId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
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
     * Same arguments and flow as rechargeEpToVIP, but sent through authEnterprisePW and reported
     * through rechargePerToVip, so the view can tell the two payment routes apart.
     */
    public void rechargePerToVIP(long corporationId, long prodDiscountId) {
        ApiFactory.getInstance().authEnterprisePW(corporationId, prodDiscountId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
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
}
