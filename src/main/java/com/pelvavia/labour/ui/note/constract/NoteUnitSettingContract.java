/*
 * The screen asks its Presenter for a project's members with getProjectMemberData and gets them
 * back later through the View's noteDataResult.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the pay rate screen and its presenter.
 */
public interface NoteUnitSettingContract {
    interface View extends BaseView {
        void noteDataResult(List<Member> memberList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Takes the project id. The answer does not come back as a return value but through the
         * View's noteDataResult.
         */
        public abstract void getProjectMemberData(long prjId);
    }
}
