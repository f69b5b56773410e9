/*
 * Pages through the salary send history of one project and user, and rewrites a single history
 * entry, passing each server reply or ErrorCode to the view. The two requests are independent and
 * share no state beyond the inherited mView, which every callback checks for null before use.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySendHistoryContract;

import java.util.List;

public class SalarySendHistoryPresenter extends SalarySendHistoryContract.Presenter {

    public SalarySendHistoryPresenter(Context context, SalarySendHistoryContract.View view) {
        super(context, view);
    }

    /**
     * page is passed straight to the server, so which number is the first page is decided by the
     * API, not here; each call delivers only that page's list to salaryHistoryResult.
     */
    public void getHistoryList(long projectId, long userId, int page) {
        ApiFactory.getInstance().salarySendHistory(projectId, userId, page
                , new CommonCallBack<List<SalarySendHistoryInfo>>() {
                    @Override
                    public void onFailture(ErrorCode error) {
                        if (mView != null) {
                            mView.onErrorCode(error);
                        }
                    }

                    @Override
                    public void onResponse(List<SalarySendHistoryInfo> sendInfo) {
                        if (mView != null) {
                            mView.salaryHistoryResult(sendInfo);
                        }
                    }
                });
    }

    /**
     * Unlike SalaryReversePresenter.reWriteSalary, success here only calls reWriteResult and marks
     * no pushed message as read.
     */
    public void reWriteSalary(long historyId, long projectId, long custId
            , String payDesc, double salarySum) {
        ApiFactory.getInstance().reWriteSalary(historyId, projectId, custId, payDesc, salarySum
                , new CommonCallBack<BaseData>() {
                    @Override
                    public void onFailture(ErrorCode error) {
                        if (mView != null) {
                            mView.onErrorCode(error);
                        }
                    }

                    @Override
                    public void onResponse(BaseData baseData) {
                        if (mView != null) {
                            mView.reWriteResult();
                        }
                    }
                });
    }
}
