/*
 * Loads paged lists of ended projects and past enterprises for the settings screens, and returns
 * each list or error code to the view. The two methods are independent, and both share the view's
 * onErrorCode for failures. Each callback checks mView for null first, so late responses are
 * ignored.
 */
package com.pelvavia.labour.ui.setting.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.constract.ProjectEndContract;

import java.util.List;

public class ProjectEndPresenter extends ProjectEndContract.Presenter {

    public ProjectEndPresenter(Context context, ProjectEndContract.View view) {
        super(context, view);
    }

    /**
     * page is passed straight to endProjectsOwn. The list is handed to searchProjectResult as
     * received, with no filtering or merging with earlier pages.
     */
    public void searchProjectList(int page) {
        ApiFactory.getInstance().endProjectsOwn(page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> searchInfos) {
                if (mView != null) {
                    mView.searchProjectResult(searchInfos);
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
     * Same pattern as searchProjectList, but it calls pastCorporation and delivers to
     * searchEnterpriseResult. Page bookkeeping is left to the caller.
     */
    public void searchEnterpriseList(int page) {
        ApiFactory.getInstance().pastCorporation(page, new CommonCallBack<List<Enterprise>>() {
            @Override
            public void onResponse(List<Enterprise> searchInfos) {
                if (mView != null) {
                    mView.searchEnterpriseResult(searchInfos);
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
