/*
 * Pairs one worker's salary history with a presenter base that delivers the history entries
 * through salaryHistoryResult and signals a finished correction through reWriteResult.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalarySendHistoryInfo;

import java.util.List;

/**
 * Contract between one worker's salary history and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySendHistoryContract {
    interface View extends BaseView {
        void salaryHistoryResult(List<SalarySendHistoryInfo> infos);
        /**
         * Has the same name as the no-data success signal in SalaryReverseContract.
         */
        void reWriteResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
