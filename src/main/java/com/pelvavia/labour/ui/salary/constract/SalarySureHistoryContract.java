/*
 * Pairs the confirmation history screen with a presenter base that returns its list through the
 * single searchSalaryResult callback.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;

import java.util.List;

/**
 * Contract between the salary confirmation history and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySureHistoryContract {
    interface View extends BaseView {
        /**
         * The list holds SearchHistoryInfo from the datebase.dao package, not a salary module
         * type.
         */
        void searchSalaryResult(List<SearchHistoryInfo> searchInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
