/*
 * Serves a worker-side sign-in screen. searchUnSureSignIn loads a page of DealSignInInfo records,
 * and workerSignInDealDate loads a separate SearchWorkerSignInfo list for a project.
 * workerSignInIgnore dismisses one record, and remindMessage sends a message. Each result reaches
 * the inherited mView only while it is non-null, and failures go to onErrorCode. Loading a
 * non-empty page also updates the read status of every record on it through updateReadStatus, and
 * that request reports nothing back.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.WorkerSignInDealContract;

import java.util.ArrayList;
import java.util.List;

public class WorkerSignInDealPresenter extends WorkerSignInDealContract.Presenter {

    public WorkerSignInDealPresenter(Context context, WorkerSignInDealContract.View view) {
        super(context, view);
    }

    @Override
    public void searchUnSureSignIn(long prjId, int page) {
        // Unlike the group presenter, this calls workerSignInDate with a fixed status string,
        // passing prjId and page through unchanged.
        ApiFactory.getInstance().workerSignInDate(prjId, "PJ83002", page, new CommonCallBack<List<DealSignInInfo>>() {
            @Override
            public void onResponse(List<DealSignInInfo> signInDetailInfos) {
                if (mView != null) {
                    // The view gets the page before any read-status request is sent, and an empty
                    // page sends no request at all.
                    mView.searchResult(signInDetailInfos);
                    if (signInDetailInfos.size() > 0) {
                        List<Long> information = new ArrayList<>();
                        // Collects each record's id in list order. For example, records with ids
                        // 7, 8 and 9 become one request carrying [7, 8, 9].
                        for (int i = 0; i < signInDetailInfos.size(); i++) {
                            information.add(signInDetailInfos.get(i).getId());
                        }
                        // Sends one request per loaded page, so paging through three non-empty
                        // pages sends three requests.
                        updateReadStatus("MG01015", information);
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void workerSignInDealDate(long prjId) {
        // Only the project id is sent, and the returned list goes to searchDealResult unchanged.
        ApiFactory.getInstance().workerSignInDealDate(prjId, new CommonCallBack<List<SearchWorkerSignInfo>>() {
            @Override
            public void onResponse(List<SearchWorkerSignInfo> signInDetailInfos) {
                if (mView != null) {
                    mView.searchDealResult(signInDetailInfos);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void workerSignInIgnore(long id) {
        // Only the record id is sent. Success carries no data, and the view is simply told through
        // workerSignInIgnore.
        ApiFactory.getInstance().workerSignInIgnore(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.workerSignInIgnore();
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc) {
        // Arguments pass through unchanged, and the reply goes to remindResult.
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, userId, prjId, msgTitle, msgDesc, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.remindResult(data);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void updateReadStatus(String pushType, List<Long> id) {
        // Both callbacks are empty, so a failed status update goes unnoticed.
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {

            }

            @Override
            public void onFailture(ErrorCode e) {

            }
        });
    }
}
