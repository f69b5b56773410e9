/*
 * Forwards three worker-pool requests to the shared ApiFactory singleton and relays each outcome
 * back to the bound view. Every request passes an anonymous CommonCallBack. Its success branch
 * calls the view method that matches the request, and its failure branch hands the ErrorCode to
 * onErrorCode. Each callback checks mView for null first, so a reply that arrives while mView is
 * null is dropped instead of delivered.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.WorkerPoolContract;

import java.util.List;

public class WorkerPoolPresenter extends WorkerPoolContract.Presenter {
    public WorkerPoolPresenter(Context context, WorkerPoolContract.View view) {
        super(context, view);

    }

    /**
     * Requests the enterprise's workers with the second argument fixed at 0, then hands the list
     * to searchResult as it was received.
     */
    public void searchWorker(long enterpriseId) {
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0, new CommonCallBack<List<EnterpriseWorker>>() {

            @Override
            public void onResponse(List<EnterpriseWorker> enterpriseWorkers) {
                if (mView != null)
                    mView.searchResult(enterpriseWorkers);
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null)
                    mView.onErrorCode(code);
            }
        });
    }

    /**
     * Passes all seven worker terms straight through to the API call. The BaseData reply body is
     * ignored, and only the success signal reaches the view.
     */
    public void addWorkerToPro(long prjId, long custId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, String prcUnit) {
        ApiFactory.getInstance().addWorkerToPro(prjId, custId, onWkAmt, wkLnth, ovtmUnitPrc, metUnitPrc, prcUnit, new CommonCallBack<BaseData>() {

            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null)
                    mView.addWorkerResult();
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null)
                    mView.onErrorCode(code);
            }
        });
    }

    /**
     * Sends prjId and userId to applyJoinProject. On success the view's inviteWorkerResult is
     * called with no data.
     */
    public void inviteWorkerToPro(long prjId, long userId) {
        ApiFactory.getInstance().applyJoinProject(prjId, userId, new CommonCallBack<BaseData>() {

            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null)
                    mView.inviteWorkerResult();
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null)
                    mView.onErrorCode(code);
            }
        });
    }
}
