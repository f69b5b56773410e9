/*
 * Pairs a view of result callbacks with an abstract presenter for an enterprise member's card.
 * Concrete presenters are built with that view and send their outcomes back through these
 * callbacks.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between an enterprise member's card and its presenter.
 */
public interface PersonInformationContract {
    interface View extends BaseView {
        void getProjectList(List<Project> projects);
        /**
         * Carries no data, so the view gets no member or project back.
         */
        void deleteWorkerFromPro();
        void setProxyNoteResult(EnterpriseWorker member);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getProjectList(long eId, long userId);
        /**
         * Takes the project id first and the user id second.
         */
        public abstract void deleteWorkerFromPool(long projectId, long userId);
        public abstract void proxyEnterpriseNote(long projectId, long cstId, String type);
    }
}
