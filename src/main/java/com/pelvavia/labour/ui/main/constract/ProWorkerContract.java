/*
 * Pairs a paged project search for an enterprise, filtered by a key, with a worker search by
 * userName. Results come back as a Project list and an EnterpriseWorker list.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface ProWorkerContract {
    interface View extends BaseView {
        void enterprisePriMsg(List<Project> projectList);

        void enterpriseMember(List<EnterpriseWorker> enterpriseWorkers);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        /**
         * This has the same signature as ProjectMsgContract.Presenter.enterprisePriMsg. Here the
         * View callback with that name receives the resulting projects.
         */
        public abstract void enterprisePriMsg(long enterpriseId, String key, int page);

        public abstract void searchLabour(long enterpriseId, String userName);
    }
}
