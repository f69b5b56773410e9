/*
 * Sends one withdrawal of a given amount through ApiFactory's transferToWeChat and tells the view
 * whether it worked.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PickCashContract;

public class PickCashPresenter extends PickCashContract.Presenter {
    public PickCashPresenter(Context context, PickCashContract.View view) {
        super(context, view);
    }

    /**
     * money is forwarded as given; on success the BaseData body is ignored and getCashMoney is
     * called with no arguments, while a failure reaches onErrorCode. A null mView drops either
     * outcome.
     */
    @Override
    public void pickCashMoney(double money) {
        ApiFactory.getInstance().transferToWeChat( money, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.getCashMoney();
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
