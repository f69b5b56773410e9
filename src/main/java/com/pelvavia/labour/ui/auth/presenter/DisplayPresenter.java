/*
 * Fetches enterprise details for a given id through ApiFactory and hands the resulting Enterprise
 * to the view's getEnterprise, or the error code to onErrorCode. Both callbacks do nothing when
 * mView is null, so results that arrive after the view detaches are discarded.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.DisplayContract;

public class DisplayPresenter extends DisplayContract.Presenter {
    public DisplayPresenter(Context context, DisplayContract.View v) {
        super(context, v);
    }

    /**
     * bscInfId is passed through as it is, with no range check here.
     */
    public void getEnterprise(long bscInfId) {
        ApiFactory.getInstance().getEnterpriseMsg(bscInfId, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (mView != null) {
                    mView.getEnterprise(enterprise);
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
