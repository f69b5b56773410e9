/*
 * Backs a monthly attendance screen: signMonthData asks for a project's figures for a year-month
 * string, prjSignDayDate asks for the records of one day, and deleteWorkerSign removes one record
 * by id. The View has one callback for each: a month list, a day list and a bare deletion notice.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.SignInDetailInfo;

import java.util.List;

/**
 * Contract between the monthly attendance statistic screen and its presenter.
 */
public interface SignMonthStatisticContract {
    interface View extends BaseView {
        void monthSignStatistic(List<MonthSignInfo> data);
        void daySignDetailData(List<SignInDetailInfo> data);
        void deleteSignResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void signMonthData(long projectId, String yearMonth);
        public abstract void prjSignDayDate(long projectId, String day);
        public abstract void deleteWorkerSign(long signId);
    }
}
