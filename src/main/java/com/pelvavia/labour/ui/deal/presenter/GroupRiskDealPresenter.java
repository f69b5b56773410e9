/*
 * Fetches data for a project's risk screen through two independent ApiFactory requests keyed by
 * the same project id. One returns the list of group risk records and the other returns the
 * project's own details. Because the requests are independent, their answers can reach the view in
 * either order. Failures from both requests go to the view's single onErrorCode.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.GroupRiskDealContract;

import java.util.List;

public class GroupRiskDealPresenter extends GroupRiskDealContract.Presenter {

    public GroupRiskDealPresenter(Context context, GroupRiskDealContract.View view) {
        super(context, view);
    }

    /**
     * Calls getGroupAbnormal and hands its list to allStatisticList as received; nothing is
     * cached, so each call makes a new request.
     */
    public void getProjectRiskAll(long prjId) {
        ApiFactory.getInstance().getGroupAbnormal(prjId, new CommonCallBack<List<GroupRiskDataInfo>>() {
            @Override
            public void onResponse(List<GroupRiskDataInfo> riskAllInfos) {
                if (mView != null) {
                    mView.allStatisticList(riskAllInfos);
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

    /**
     * The returned Project is passed unchanged to the view's getProjectMsg, and only when mView is
     * still set.
     */
    public void getProjectMsg(long prjId) {
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.getProjectMsg(project);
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
