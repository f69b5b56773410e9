/*
 * Submits a salary payment for one customer of a project and fetches that worker's salary totals,
 * forwarding each result or ErrorCode to the view. The amount arrives as text and is parsed here
 * before the request is built, and each callback checks mView for null, so a missing view receives
 * nothing.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySendManagerContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SalarySendManagerPresenter extends SalarySendManagerContract.Presenter {


    public SalarySendManagerPresenter(Context context, SalarySendManagerContract.View view) {
        super(context, view);
    }

    /**
     * Double.valueOf runs before the request is sent, so "1500.5" becomes 1500.5, while
     * non-numeric text throws NumberFormatException and a null sum throws NullPointerException to
     * the caller with no network call made.
     */
    public void sendSalary(File filePath, long projectId, String sum, String desc, long custId) {
        List<Long> list = new ArrayList<>();
        list.add(custId);
        ApiFactory.getInstance().sendListSalary(filePath, projectId, list, desc, Double.valueOf(sum)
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
                            mView.sendSalaryResult();
                        }
                    }
                });
    }

    /**
     * The totals object is handed to statisticWorkSalaryAll as received, with no checks here.
     */
    public void workSalaryAllStatistic(long projectId, long custId) {
        ApiFactory.getInstance().workSalaryAllStatistic(projectId, custId
                , new CommonCallBack<StatisticWorkerSalaryAllInfo>() {
                    @Override
                    public void onFailture(ErrorCode error) {
                        if (mView != null) {
                            mView.onErrorCode(error);
                        }
                    }

                    @Override
                    public void onResponse(StatisticWorkerSalaryAllInfo search) {
                        if (mView != null) {
                            mView.statisticWorkSalaryAll(search);
                        }
                    }
                });
    }
}
