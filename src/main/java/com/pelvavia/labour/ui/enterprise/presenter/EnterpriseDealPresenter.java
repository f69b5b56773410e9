/*
 * Handles join and creation requests on an enterprise review screen. Each method sends one
 * ApiFactory request and forwards the result or the ErrorCode to mView, dropping it when mView is
 * null. The approval methods and createApplyProject then mark the handled message as read by
 * calling updateReadStatus, which sends the ids under a push-type code and ignores both outcomes.
 * Those read-status calls run only after a successful response and only while mView is non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseDealContract;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDealPresenter extends EnterpriseDealContract.Presenter {

    public EnterpriseDealPresenter(Context context, EnterpriseDealContract.View view) {
        super(context, view);
    }

    @Override
    public void getApplyWorkerMessage(long corporationId, int page) {
        ApiFactory.getInstance().getApplyMember(corporationId, page, new CommonCallBack<List<JoinNotifyMessage>>() {
            @Override
            public void onResponse(List<JoinNotifyMessage> members) {
                if (mView != null) {
                    mView.getApplyEpWorkerResult(members);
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
    public void getApplyEnterpriseList(long prjId, int page) {
        ApiFactory.getInstance().applyEnterpriseMember(prjId, page, new CommonCallBack<List<ApplyMember>>() {
            @Override
            public void onResponse(List<ApplyMember> members) {
                if (mView != null) {
                    mView.getApplyWorkerResult(members);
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
    public void searchEnterpriseAppeal(long prjId, int page) {
        ApiFactory.getInstance().searchEnterpriseAppeal(prjId, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.getCreateApplyResult(projects);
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
    public void applyJoinMessage(long id, long cstId, long prjId, boolean audit) {
        // Only cstId, prjId and audit go to the server; id is kept just for marking the message
        // read afterwards.
        ApiFactory.getInstance().applyJoinEnterpriseManager(cstId, prjId, audit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData t) {
                if (mView != null) {
                    // The view learns the decision first, then the message with the given id is
                    // marked read under MG01023.
                    mView.applyWorkerResult(audit);
                    List<Long> list = new ArrayList<>();
                    list.add(id);
                    updateReadStatus("MG01023", list);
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
    public void createApplyProject(long id, long userId, int page) {
        // A successful fetch here also marks id as read under MG01023, so every page load repeats
        // that update.
        ApiFactory.getInstance().createApplyProject(id, userId, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> members) {
                if (mView != null) {
                    mView.getCreateApplyResult(members);
                    List<Long> list = new ArrayList<>();
                    list.add(id);
                    updateReadStatus("MG01023", list);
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
    public void applyCreateDeal(long prjId, String aprOp) {
        ApiFactory.getInstance().dealApplyProject(prjId, aprOp, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData t) {
                if (mView != null) {
                    mView.applyCreateResult(aprOp);
                    List<Long> list = new ArrayList<>();
                    list.add(prjId);
                    // The project id itself is used as the message id and is marked under two push
                    // types; the second request is sent straight after the first without waiting
                    // for it.
                    updateReadStatus("MG01019", list);
                    updateReadStatus("MG01021", list);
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
    public void applyProjectJoinMessage(long id, long cstId, long prjId, boolean audit) {
        // Same shape as applyJoinMessage but goes through applyJoinManager, reports through
        // applyResult and marks id under MG01002 and then MG01001.
        ApiFactory.getInstance().applyJoinManager(cstId, prjId, audit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData t) {
                if (mView != null) {
                    mView.applyResult(audit);
                    List<Long> list = new ArrayList<>();
                    list.add(id);
                    updateReadStatus("MG01002", list);
                    updateReadStatus("MG01001", list);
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
    public void updateReadStatus(String pushType, List<Long> id) {
        // Both callbacks are empty, so the outcome of the update, success or failure, is never
        // reported to the view.
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {

            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }

}
