/*
 * Covers an enterprise summary. Salary results arrive as AccountSearchDate items and members as
 * EnterpriseWorker items, and both are requested with the same corporation id.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EnterpriseContract {
    interface View extends BaseView {
        void searchSalaryResult(List<AccountSearchDate> projects);

        void resultWorkerResult(List<EnterpriseWorker> members);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void searchSalary(long corporation);

        public abstract void searchMemberCount(long corporation);

        /**
         * A synchronous helper that returns a String for an Enterprise directly, without answering
         * through a View callback.
         */
        public abstract String devideProjectRole(Enterprise enterprise);
    }
}
