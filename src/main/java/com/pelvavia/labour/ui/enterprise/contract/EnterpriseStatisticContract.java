/*
 * Defines the statistics requests used by EnterpriseStatisticActivity. The activity passes
 * non-empty id lists from its dialogs, and every result lands in searchResult, whatever kind of
 * statistic was asked for. Presenter is implicitly public and static, being nested in an
 * interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AccountSearchDate;

import java.util.List;

/**
 * Contract between the enterprise statistics screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseStatisticContract {
    interface View extends BaseView {
        /**
         * All three kinds of statistic share this callback, so the view cannot tell which kind a
         * result came from.
         */
        void searchResult(List<AccountSearchDate> result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The activity calls this and getProjectStat, and only with lists holding at least one id.
         */
        public abstract void getCorporationsStat(List<Long> ids);
        public abstract void getProjectStat(List<Long> ids);
        public abstract void getPersonalStat(List<Long> ids);
        /**
         * Unlike the other methods, this returns its int directly instead of reporting through the
         * View.
         */
        public abstract int formatTime(String timeStamp, String format);
    }
}
