/*
 * Presenter for project statistics. It offers two independent requests, one for a project's
 * combined child statistics and one for a per-child list. Each forwards the server's object
 * unchanged to its own view method, and sends failures to mView.onErrorCode when mView is not
 * null.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ProjectStatisticContract;

import java.util.List;

public class ProjectStatisticPresenter extends ProjectStatisticContract.Presenter {

    public ProjectStatisticPresenter(Context context, ProjectStatisticContract.View view) {
        super(context, view);
    }

    @Override
    public void getAllProjectStatistic(long prjId) {
        // The combined figures for prjId arrive as a single ChildStatisticInfo and go to
        // getAllStatistic.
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
        // The parameter here is named id rather than prjId, and the result is a list of
        // ProjectChildStatisticInfo passed whole to getChildrenStatistic.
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
