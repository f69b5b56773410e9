/*
 * Backs searches within one enterprise. enterprisePriMsg queries the enterprise's projects by
 * keyword, and searchLabour queries its workers by user name, each through ApiFactory. Results go
 * to the view's enterprisePriMsg and enterpriseMember callbacks and errors go to onErrorCode.
 * Replies are dropped when no view is set.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.ProWorkerContract;

import java.util.List;

public class ProWorkerPresenter extends ProWorkerContract.Presenter {

    public ProWorkerPresenter(Context context, ProWorkerContract.View view) {
        super(context, view);
    }

    @Override
    public void enterprisePriMsg(long enterpriseId, String key, int page) {
        // Sends enterpriseId and the search key, and passes the returned project list to the view
        // as it is.
        ApiFactory.getInstance().searchPrjFromEp(enterpriseId,key, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> msgInfo) {
                if (null != mView) {
                    mView.enterprisePriMsg(msgInfo);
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

    @Override
    public void searchLabour(long enterpriseId, String userName) {
        // userName is forwarded without trimming or an empty check, and the matching workers go to
        // enterpriseMember.
        ApiFactory.getInstance().searchEnterpriseLabour(enterpriseId, userName, new CommonCallBack<List<EnterpriseWorker>>() {
            @Override
            public void onResponse(List<EnterpriseWorker> enterpriseWorkers) {
                if (null != mView) {
                    mView.enterpriseMember(enterpriseWorkers);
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
