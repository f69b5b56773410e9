/*
 * Declares one view callback that receives the month's noted days as a list of strings, and a
 * presenter base that only binds context and view.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

import java.util.List;

/**
 * Contract between the monthly note calendar and its presenter.
 */
public interface NoteContract {
    interface View extends BaseView {
        void noteDataResult(List<String> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
