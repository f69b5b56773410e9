/*
 * Loads one page of projects from either of two server searches and passes the list to the same
 * view method, getProjectresult, so the view cannot tell which search produced it. Failures from
 * either go to onErrorCode, and nothing is delivered while mView is null.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.ProjectContract;

import java.util.List;

public class ProjectPresenter extends ProjectContract.Presenter {

    public ProjectPresenter(Context context, ProjectContract.View view) {
        super(context, view);
    }

    /**
     * Pages through the general project search; page is forwarded unchanged to searchAboutus.
     */
    @Override
    public void getProjectList(int page) {
        ApiFactory.getInstance().searchAboutus(page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> searchInfos) {
                if (mView != null) {
                    mView.getProjectresult(searchInfos);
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
     * Pages through the projects tied to custId via searchJoinPro; its results land in the same
     * view method as getProjectList.
     */
    @Override
    public void getProjectJoinList(long custId, int page) {
        ApiFactory.getInstance().searchJoinPro(custId, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> searchInfos) {
                if (mView != null) {
                    mView.getProjectresult(searchInfos);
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
