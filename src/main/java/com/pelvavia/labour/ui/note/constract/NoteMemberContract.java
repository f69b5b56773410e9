/*
 * The View receives Member objects through noteDataResult. The abstract Presenter only forwards
 * its Context and View to BasePresenter, so any fetch method belongs to a subclass.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the worker picker and its presenter.
 */
public interface NoteMemberContract {
    interface View extends BaseView {
        void noteDataResult(List<Member> memberList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
