/*
 * The presenter is given a project id and loads all of its child projects. The View receives them
 * as one list of Project, and the request has no paging parameter.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the child team list screen and its presenter.
 */
public interface ChildProjectManagerContract {
    interface View extends BaseView {
        void allChildProject(List<Project> projects);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getAllChildProject(long prjId);
    }
}
