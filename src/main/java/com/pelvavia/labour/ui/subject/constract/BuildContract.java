/*
 * Declares a paged project search and two changes on one project: deletion by id, and a status
 * change given a status string and an id. The View gets the page's projects, then bare notices
 * after a delete or a status change.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract for a project list with delete and end actions.
 */
public interface BuildContract {
    interface View extends BaseView {
        void searchResult(List<Project> projects);
        void deleteResult();
        void statusResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void search(int page);
        public abstract void deleteProject(long prjId);
        public abstract void remarkEndProject(String prjSts, long id);
    }
}
