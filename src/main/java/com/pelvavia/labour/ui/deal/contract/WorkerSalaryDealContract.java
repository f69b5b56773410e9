/*
 * Declares the salary counterpart of the worker note contract: a summary, paged appeals,
 * confirming all salaries or one payment with its actual amount, and reminders. Each has its own
 * View callback, and getMember answers synchronously.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract between the worker's own salary screen and its presenter.
 */
public interface WorkerSalaryDealContract {
    interface View extends BaseView {
        void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic);

        void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails);

        void sureAllSalary();

        void sureSalaryResult();

        void remindResult(BaseData baseData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getSalaryStatistic(long prjId, long cstId);

        /**
         * page selects one page of appeals; the worker is identified by userId here and by cstId
         * in the confirm calls.
         */
        public abstract void searchSalaryAppeal(long prjId, long userId, int page);

        public abstract void sureAllSalary(long prjId, long cstId);

        /**
         * payAmtAct is a double sent with the salary id and answered by sureSalaryResult, while
         * sureAllSalary reports through the View method of the same name.
         */
        public abstract void salarySure(long prjId, long cstId, long salaryId, double payAmtAct);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId,
                                           long userId, long prjId, String msgTitle, String msgDesc);

        /**
         * Returns the Member directly rather than through the View.
         */
        public abstract Member getMember();
    }
}
