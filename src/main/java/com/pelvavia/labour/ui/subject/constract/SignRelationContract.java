/*
 * Sends one project flag change through updateProject, with the field named by type and its new
 * relation value, and receives the updated Project in updateResult. Both strings are opaque codes
 * here, so the caller supplies valid values.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

/**
 * Contract between the attendance-link / contract flag screen and its presenter.
 */
public interface SignRelationContract {
    interface View extends BaseView {
        void updateResult(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void updateProject(long prjId, String type, String relation);
    }
}
