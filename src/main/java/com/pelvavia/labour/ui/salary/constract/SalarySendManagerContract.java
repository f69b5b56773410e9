/*
 * Pairs the pay-one-worker screen with a presenter base; the view learns that a payment went
 * through and receives the worker's salary totals.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;

/**
 * Contract between paying one worker and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySendManagerContract {
    interface View extends BaseView {
        void sendSalaryResult();
        /**
         * SalarySendManagerFragment forwards these totals to its host activity's header.
         */
        void statisticWorkSalaryAll(StatisticWorkerSalaryAllInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
