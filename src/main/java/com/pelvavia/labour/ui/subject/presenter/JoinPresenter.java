/*
 * Serves the project search and join screen with two ApiFactory calls: a paged search by type code
 * and key, and an application to join a project through applyJoinProject. Replies go to the
 * JoinContract view's searchResult, joinResult or onErrorCode, and are dropped when mView is null.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.JoinContract;

import java.util.List;

public class JoinPresenter extends JoinContract.Presenter {

    public JoinPresenter(Context context, JoinContract.View view) {
        super(context, view);
    }

    /**
     * prjType, key and page are forwarded unchanged to ApiFactory.searchProject;
     * SearchProjectFragment passes a fixed type code here.
     */
    public void search(String prjType, String key, int page) {
        ApiFactory.getInstance().searchProject(prjType, key, page, new CommonCallBack<List<Project>>() {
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

    public void searchProject(long conId, String key, int page) {

    }

    /**
     * Uses the same applyJoinProject endpoint as AddWorkerPresenter.inviteWorkerToPro, and on
     * success calls only joinResult.
     */
    public void joinProject(long prjId, long userId) {
        ApiFactory.getInstance().applyJoinProject(prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null)
                    mView.joinResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
