/*
 * Defines the calls of the enterprise projects screen: the project pool, statistics, workers and
 * project counts. The presenter receives a context and the View, and answers each call through the
 * View. Presenter is implicitly public and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the enterprise projects screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseProMsgContract {
    interface View extends BaseView {
        void projectPool(List<Project> list);
        void searchResult(List<AccountSearchDate> result);
        void resultWorkerResult(List<EnterpriseWorker> result);
        /**
         * The three counts arrive as separate ints in one callback rather than as an object.
         */
        void getProjectCount(int mSize, int mOkSize, int mNoSize);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Unlike EnterpriseStatisticContract, this takes a single long, even though the parameter
         * is named ids.
         */
        public abstract void getCorporationsStat(long ids);
        public abstract void getEnterpriseWorker(long enterpriseId);
        /**
         * The counts for the corporation with this id come back through getProjectCount.
         */
        public abstract void getProjectCount(long corId);
        public abstract void getEnterprisePro(long prjId);
    }
}
