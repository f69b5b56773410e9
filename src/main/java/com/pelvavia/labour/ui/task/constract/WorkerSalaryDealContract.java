/*
 * Serves a worker's salary appeals tab. searchSalaryAppeal pages through one user's appeals for a
 * project, salarySure confirms the record given by salaryId with the payAmtAct figure,
 * remindMessage sends a reminder, and updateReadStatus marks pushed items as read.
 * sureSalaryResult reports only that confirmation succeeded, while the remind callback receives
 * the raw BaseData.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract between the task-center tab of the worker's salary appeals and its presenter.
 */
public interface WorkerSalaryDealContract {
    interface View extends BaseView {
        void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails);

        void sureSalaryResult();

        void remindResult(BaseData baseData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchSalaryAppeal(long prjId, long userId, int page);

        public abstract void salarySure(long prjId, long cstId, long salaryId, double payAmtAct);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc);

        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
