/*
 * The presenter asks for projects page by page through getNotBelongProject, and the view receives
 * each page's projects as a list.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the left-projects list and its presenter.
 */
public interface EndWorkerProjectContract {
    interface View extends BaseView {
        void endWorkerProject(List<Project> project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getNotBelongProject(int page);
    }
}
