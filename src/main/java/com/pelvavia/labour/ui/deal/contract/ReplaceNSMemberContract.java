/*
 * One request and one answer: the presenter lists a project's workers filtered by sureType, and
 * the view receives them as Member objects.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the unconfirmed-member picker and its presenter.
 */
public interface ReplaceNSMemberContract {
    interface View extends BaseView {
        void getProjectWorker(List<Member> members);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * sureType is a free string here, so callers must pass a value the server recognises.
         */
        public abstract void projectWorkerList(long projectId, String sureType);
    }
}
