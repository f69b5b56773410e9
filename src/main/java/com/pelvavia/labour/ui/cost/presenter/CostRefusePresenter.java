/*
 * Sends aprSts and aprDesc for the application with id decId to ApiFactory.dealCostApply, passing
 * all three values unchanged.
 */
package com.pelvavia.labour.ui.cost.presenter;

import android.content.Context;

import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.contract.CostRefuseContract;

public class CostRefusePresenter extends CostRefuseContract.Presenter{
    public CostRefusePresenter(Context context, CostRefuseContract.View mView) {
        super(context, mView);
    }

    public void dealCostApply(long decId, String aprSts, String aprDesc) {
        ApiFactory.getInstance().dealCostApply(decId,aprSts,aprDesc,new CommonCallBack<CostApplyInfo>() {
            @Override
            public void onResponse(CostApplyInfo costApplyInfo) {
                if (mView != null) {
                    // The returned CostApplyInfo is not forwarded, so the view only learns of
                    // success through getRefuseResult. Failures arrive through onErrorCode, and
                    // both callbacks happen only while mView is non-null.
                    mView.getRefuseResult();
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
