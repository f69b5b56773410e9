/*
 * Defines the single request of the member picker. It fetches an enterprise's workers by id, and
 * the View receives them grouped in one EnterpriseManagerListInfo. Presenter is implicitly public
 * and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseManagerListInfo;

/**
 * Contract between the member picker and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterprisePersonListContract {
    interface View extends BaseView {
        /**
         * This is the same grouped type EnterprisePersonMsgActivity splits into bosses and
         * members.
         */
        void resultWorkerResult(EnterpriseManagerListInfo workers);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The id is a long enterprise id, as read from the Enterprise object by the callers.
         */
        public abstract void getEnterpriseWorker(long enterpriseId);
    }
}
