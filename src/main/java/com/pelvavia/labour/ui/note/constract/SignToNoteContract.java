/*
 * Two requests per project. getFirstSignData answers with a date string in firstSignData.
 * signToNoteData sends start and end date strings and answers with signToNoteResult, which carries
 * nothing.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the sign-ins to work hours screen and its presenter.
 */
public interface SignToNoteContract {
    interface View extends BaseView {
        void signToNoteResult();
        void firstSignData(String date);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void signToNoteData(long prjId, String startDt, String endDt);
        public abstract void getFirstSignData(long prjId);
    }
}
