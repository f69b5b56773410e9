/*
 * Loads the list of risk records for one enterprise code and passes it to the view. The request
 * runs through the shared ApiFactory instance; the success list goes to projectSignAbnormal and
 * any ErrorCode goes to onErrorCode.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.EnterpriseRiskContract;

import java.util.List;

public class EnterpriseRiskPresenter extends EnterpriseRiskContract.Presenter {

    public EnterpriseRiskPresenter(Context context, EnterpriseRiskContract.View view) {
        super(context, view);
    }

    /**
     * enterCode is forwarded unchanged to getProjectAbnormal; each call makes a new request and
     * nothing is cached.
     */
    public void getGroupSignAbnormal(long enterCode) {
        ApiFactory.getInstance().getProjectAbnormal(enterCode, new CommonCallBack<List<GroupRiskDataInfo>>() {
            @Override
            public void onResponse(List<GroupRiskDataInfo> statisticInfo) {
                // If mView is null when the callback arrives, the result is dropped without
                // notice.
                if (mView != null) {
                    mView.projectSignAbnormal(statisticInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }
}
