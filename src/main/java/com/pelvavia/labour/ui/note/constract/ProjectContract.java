/*
 * Two paged queries share one View callback: getProjectList and getProjectJoinList both report
 * through getProjectresult. A view that uses both has to know which one it asked for last.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between project lists of the note module and their presenter.
 */
public interface ProjectContract {
    interface View extends BaseView {
        void getProjectresult(List<Project> projects);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getProjectList(int page);
        /**
         * The same paged query as getProjectList, with custId added as a filter.
         */
        public abstract void getProjectJoinList(long custId, int page);
    }
}
