/*
 * Feeds an enterprise project-structure screen with two independent requests keyed by a project
 * id. One loads a ChildStatisticInfo summary; the other loads a list of projects. Each reply goes
 * to its own view callback and each failure to onErrorCode. Nothing is delivered while mView is
 * null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectStructureContract;

import java.util.List;

/**
 * 企业项目结构
 */
public class EnterpriseProjectStructurePresenter extends EnterpriseProjectStructureContract.Presenter{

    public EnterpriseProjectStructurePresenter(Context context, EnterpriseProjectStructureContract.View view) {
        super(context, view);
    }

    @Override
    public void getAllProjectStatistic(long prjId) {
        // getAllChildStatistic returns one ChildStatisticInfo object, which reaches the view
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
    public void getLeaveProjectList(long prjId) {
        // The list from getLeaveProjectList goes unchanged to leaveProjectList.
        ApiFactory.getInstance().getLeaveProjectList(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.leaveProjectList(projects);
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
