/*
 * Works like the note tab but for salaries. salaryAllDeal pages through unconfirmed salaries into
 * searchSalaryAppeal, sureNoteSalary confirms them with the same verification arguments and
 * answers through sureResult, and updateReadStatus marks pushed items as read without a view
 * callback.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalaryAllDeal;

import java.util.List;

/**
 * Contract between the task-center tab of workers' unconfirmed salaries and its presenter.
 */
public interface GroupSalaryDealContract {
    interface View extends BaseView {
        void searchSalaryAppeal(List<SalaryAllDeal> list);

        void sureResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void salaryAllDeal(long prjId, int page);

        public abstract void sureNoteSalary(String vrfTp, String vrfCd, String fingerprint, long prjId, long userId);

        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
