/*
 * Serves a worker-side view of salary payments. searchSalaryAppeal pages through a worker's
 * payment history in a project, and salarySure confirms a payment with the amount actually
 * received. remindMessage sends a message about a record. Replies reach the inherited mView only
 * while it is non-null, and failures from these three methods go to onErrorCode. A successful
 * confirmation updates read status for the salary id under two push types through
 * updateReadStatus, which reports nothing.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.WorkerSalaryDealContract;

import java.util.ArrayList;
import java.util.List;

public class WorkerSalaryDealPresenter extends WorkerSalaryDealContract.Presenter {

    public WorkerSalaryDealPresenter(Context context, WorkerSalaryDealContract.View view) {
        super(context, view);
    }

    @Override
    public void searchSalaryAppeal(long prjId, long userId, int page) {
        // The list for the requested page is forwarded whole to the view.
        ApiFactory.getInstance().searchWorkerSalaryAppeal(prjId, userId, page, new CommonCallBack<List<SalarySendHistoryInfo>>() {
            @Override
            public void onResponse(List<SalarySendHistoryInfo> noteHistoryDetails) {
                if (mView != null) {
                    mView.searchSalaryAppeal(noteHistoryDetails);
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
    public void salarySure(long prjId, long cstId, long salaryId, double payAmtAct) {
        // payAmtAct is sent as the double it was given. No rounding or range check happens here.
        ApiFactory.getInstance().salarySure(prjId, cstId, salaryId, payAmtAct, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    // The view is notified before the read-status requests, and both steps sit
                    // inside the null check.
                    mView.sureSalaryResult();
                    List<Long> information = new ArrayList<>();
                    // Read status is keyed by salaryId, not by cstId or prjId. For example,
                    // salaryId 17 makes both requests carry [17].
                    information.add(salaryId);
                    updateReadStatus("MG01005", information);
                    updateReadStatus("MG01006", information);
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
        // Neither outcome reaches the view.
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
