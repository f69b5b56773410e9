/*
 * Runs a keyword search for projects under an enterprise through ApiFactory.searchPrjFromEp and
 * passes the list to the view's enterprisePriList, or the error to onErrorCode. It sends the same
 * request as ProWorkerPresenter.enterprisePriMsg but reports through a different view callback.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.ProjectMsgContract;

import java.util.List;

public class ProjectMsgPresenter extends ProjectMsgContract.Presenter {

    public ProjectMsgPresenter(Context context, ProjectMsgContract.View view) {
        super(context, view);
    }

    @Override
    public void enterprisePriMsg(long enterpriseId, String key, int page) {
        // A reply that arrives while no view is set is discarded, because this class keeps no copy
        // of the results.
        ApiFactory.getInstance().searchPrjFromEp(enterpriseId,key, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> msgInfo) {
                if (null != mView) {
                    mView.enterprisePriList(msgInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
