/*
 * Loads cost applications for the history screen. getCostApplyAll passes the project id and aprSts
 * to the ApiFactory endpoint, then delivers the list to the View's getCostApplyAll, or delivers
 * the ErrorCode to onErrorCode. Both callbacks are skipped when mView is null at response time.
 */
package com.pelvavia.labour.ui.cost.presenter;

import android.content.Context;

import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.contract.CostHistoryContract;

import java.util.List;

public class CostHistoryPresenter extends CostHistoryContract.Presenter{
    public CostHistoryPresenter(Context context, CostHistoryContract.View mView) {
        super(context, mView);
    }

    public void getCostApplyAll(long prjId, String aprSts) {
        ApiFactory.getInstance().getCostApplyAll(prjId,aprSts,new CommonCallBack<List<CostApplyInfo>>() {
            @Override
            public void onResponse(List<CostApplyInfo> costApplyInfo) {
                if (mView != null) {
                    mView.getCostApplyAll(costApplyInfo);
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
