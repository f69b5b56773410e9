/*
 * The presenter loads and saves a project's attendance fence, and changes a project's fence or
 * face setting from a type and a relation string. The View has callbacks for a loaded fence, a
 * saved fence and an updated Project.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;

/**
 * Contract between the attendance fence screens and their presenter.
 */
public interface SignInFenceContract {
    interface View extends BaseView {
        void searchFenceResult(ProjectFence projectFence);
        void saveResult(ProjectFence projectFence);
        void updateFenceProject(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchFence(long prjId);
        public abstract void saveFence(ProjectFence projectFence);
        public abstract void updateFenceProject(long prjId, String type, String fenceRelation);
        public abstract void updateFaceProject(long prjId, String type, String fenceRelation);
    }
}
