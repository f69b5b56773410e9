/*
 * Declares two requests: a paged project list by corId, and an enterprise's workers by enterprise
 * id. Their results reach the View as a Project list and an EnterpriseWorker list.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;
import android.widget.TextView;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EnterpriseContactContract {
    interface View extends BaseView {
        void resultWorkerResult(List<EnterpriseWorker> workers);

        void getProjectList(List<Project> projects);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void projectList(long corId, int page);

        public abstract void getEnterpriseWorker(long enterpriseId);

        /**
         * Unlike the void requests, this method takes a TextView along with the role string and
         * also returns a String.
         */
        public abstract String deviceEPRole(String projectRole, TextView tvPrjRole);
    }
}
