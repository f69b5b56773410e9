/*
 * Declares two paged searches: one by project type and keyword, and one by conId and keyword. The
 * View has a single searchResult for either search. joinProject takes a project id and a user id,
 * and its View callback, joinResult, carries no data.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the project search tab and its presenter.
 */
public interface JoinContract {
    interface View extends BaseView {
        void searchResult(List<Project> projects);
        void joinResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void search(String prjType, String key, int page);
        public abstract void searchProject(long conId, String key, int page);
        public abstract void joinProject(long prjId, long userId);
    }
}
