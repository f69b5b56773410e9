/*
 * The presenter loads the members of one project by id, and the View receives them as a list of
 * Member. The constructor only hands the context and the View to BasePresenter.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the child team detail screen and its presenter.
 */
public interface ChildProjectDetailContract {
    interface View extends BaseView {
        void searchProjectWorker(List<Member> members);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getProjectworker(long prjId);
    }
}
