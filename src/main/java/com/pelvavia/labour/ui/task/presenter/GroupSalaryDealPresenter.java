/*
 * Drives a screen that pages through salary records for a project and confirms them. salaryAllDeal
 * loads one page into mView.searchSalaryAppeal, and sureNoteSalary posts a confirmation with a
 * verification type, code and fingerprint. Both send failures to mView.onErrorCode. Every view
 * call checks mView for null first, so late replies after the view is detached are dropped.
 * updateReadStatus sends its request without reporting back.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.GroupSalaryDealContract;

import java.util.List;

public class GroupSalaryDealPresenter extends GroupSalaryDealContract.Presenter {

    public GroupSalaryDealPresenter(Context context, GroupSalaryDealContract.View view) {
        super(context, view);
    }

    @Override
    public void salaryAllDeal(long prjId, int page) {
        // Each page arrives as its own list, and this method does not merge pages.
        ApiFactory.getInstance().salaryAllDeal(prjId, page, new CommonCallBack<List<SalaryAllDeal>>() {
            @Override
            public void onResponse(List<SalaryAllDeal> salarySureDetails) {
                if (mView != null) {
                    mView.searchSalaryAppeal(salarySureDetails);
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
    public void sureNoteSalary(String vrfTp, String vrfCd, String fingerprint, long prjId, long userId) {
        // Uses the same ApiFactory.sureNoteSalary request as the group note presenter. Only the
        // success signal sureResult reaches the view, and the reply body is discarded.
        ApiFactory.getInstance().sureNoteSalary(vrfTp, vrfCd, fingerprint, prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.sureResult();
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
        // Both callbacks are empty, so the outcome of the read-status request is never observed.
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
