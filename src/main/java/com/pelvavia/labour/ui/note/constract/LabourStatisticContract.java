/*
 * Declares a worker summary view with three callbacks, one each for note totals, salary totals and
 * sign-in totals. The presenter base binds context and view but declares no requests.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.WorkerSignInStatistic;

/**
 * Contract between a worker's summary screen (notes, salary, sign-ins) and its presenter.
 */
public interface LabourStatisticContract {
    interface View extends BaseView {
        void statisticNoteAll(SearchNoteStatisticInfo info);
        void resultSalaryAllStatistic(SearchSalaryStatistic statistic);
        /**
         * Sign-ins use WorkerSignInStatistic, while the other two reuse the team search result
         * types.
         */
        void signAllStatistic(WorkerSignInStatistic statistic);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
