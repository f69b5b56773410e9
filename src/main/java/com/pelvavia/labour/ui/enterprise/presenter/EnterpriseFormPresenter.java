/*
 * Loads statistics and risk data for an enterprise form. Each of the four methods sends one
 * ApiFactory request and passes the result, or the ErrorCode on failure, to its own mView
 * callback, skipping delivery when mView is null. The methods share no state beyond mView and can
 * be called in any order; results arrive later through the callbacks.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseFormContract;

import java.util.List;

public class EnterpriseFormPresenter extends EnterpriseFormContract.Presenter {

    public EnterpriseFormPresenter(Context context, EnterpriseFormContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterprisePro(long enterpriseId) {
        // Requests per-project statistics for the enterprise id and delivers the list unchanged to
        // resultProjectList.
        ApiFactory.getInstance().getProjectStatistic(enterpriseId, new CommonCallBack<List<ProjectChildStatisticInfo>>() {
            @Override
            public void onResponse(List<ProjectChildStatisticInfo> projects) {
                if (mView != null) {
                    mView.resultProjectList(projects);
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

    @Override
    public void getEnterpriseRisk(long corporationId) {
        // A single EnterpriseRiskInfo comes back for the corporation and goes to getRiskInfo as
        // is.
        ApiFactory.getInstance().getEnterpriseRisk(corporationId, new CommonCallBack<EnterpriseRiskInfo>() {
            @Override
            public void onResponse(EnterpriseRiskInfo projects) {
                if (mView != null) {
                    mView.getRiskInfo(projects);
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

    @Override
    public void getAllProjectStatistic(long prjId) {
        // Asks getAllChildStatistic for one ChildStatisticInfo covering prjId and delivers it
        // through getAllStatistic.
        ApiFactory.getInstance().getAllChildStatistic(prjId, new CommonCallBack<ChildStatisticInfo>() {
            @Override
            public void onResponse(ChildStatisticInfo statisticInfo) {
                if (mView != null) {
                    mView.getAllStatistic(statisticInfo);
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

    @Override
    public void getChildStatistic(long id) {
        // Returns the same element type as getEnterprisePro but routes the list to
        // getChildrenStatistic, so the view receives the two lists through separate callbacks.
        ApiFactory.getInstance().getChildStatistic(id, new CommonCallBack<List<ProjectChildStatisticInfo>>() {
            @Override
            public void onResponse(List<ProjectChildStatisticInfo> childStatisticInfos) {
                if (mView != null) {
                    mView.getChildrenStatistic(childStatisticInfos);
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
