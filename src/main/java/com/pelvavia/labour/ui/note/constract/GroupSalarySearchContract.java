/*
 * Declares the team salary statistics view's callbacks: a list of salary rows and two
 * SearchSalaryStatistic results, one for a time range and one for the whole. The presenter base
 * adds no requests.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SearchSalaryListInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;

import java.util.List;

/**
 * Contract between the team salary statistics screen and its presenter.
 */
public interface GroupSalarySearchContract {
    interface View extends BaseView {
        void resultSalaryList(List<SearchSalaryListInfo> list);
        /**
         * Both statistic callbacks share one type, so a view tells them apart by which method is
         * called, not by the data.
         */
        void resultSalaryTimeStatistic(SearchSalaryStatistic searchSalaryStatistic);
        void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
