/*
 * Forwards project-list paging, project deletion and status changes from the BuildContract view to
 * ApiFactory, reporting each outcome back to the same view. Replies are dropped when mView is
 * null. All three requests send failures to onErrorCode.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.BuildContract;

import java.util.List;

public class BuildPresenter extends BuildContract.Presenter {

    public BuildPresenter(Context context, BuildContract.View view) {
        super(context, view);
    }

    /**
     * Only the page number is sent, and the result list is passed on as is to searchResult.
     */
    public void search(int page) {
        ApiFactory.getInstance().searchAboutus(page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> searchInfos) {
                if (mView != null)
                    mView.searchResult(searchInfos);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * The reply body is ignored; the view learns that deletion succeeded only through
     * deleteResult.
     */
    public void deleteProject(long prjId) {
        ApiFactory.getInstance().deleteProject(prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData project) {
                if (mView != null)
                    mView.deleteResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * prjSts is passed through unchanged with the id. On success the view gets statusResult
     * without any returned data.
     */
    public void remarkEndProject(String prjSts, long id) {
        ApiFactory.getInstance().remarkEndProject(prjSts, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData project) {
                if (mView != null)
                    mView.statusResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
