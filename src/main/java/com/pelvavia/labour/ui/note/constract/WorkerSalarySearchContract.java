/*
 * Mirrors the worker note search. searchSalaryStatistic answers through resultSalaryAllStatistic.
 * searchSalaryListStatistic is paged and filtered by a date range and a type, and answers with
 * SalarySendHistoryInfo rows through resultSalaryList.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;

import java.util.List;

/**
 * Contract between a worker's salary history screen and its presenter.
 */
public interface WorkerSalarySearchContract {
    interface View extends BaseView {
        void resultSalaryList(List<SalarySendHistoryInfo> searchSalaryListInfos);
        void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchSalaryStatistic(long prjId, long cstId);
        public abstract void searchSalaryListStatistic(long prjId, long cstId, String startDate, String endDate, String type, int page);
        /**
         * Unlike the two searches, it returns its int directly instead of calling back through the
         * View.
         */
        public abstract int formatTime(String time, String timeFmt);
    }
}
