/*
 * Declares both halves of one screen. The View receives a list of NoteHistoryByMonth through
 * noteHistoryResult. The abstract Presenter is built with a Context and that View and adds no
 * request methods of its own.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryByMonth;

import java.util.List;

/**
 * Contract between the month-by-month note history and its presenter.
 */
public interface NoteHistoryContract {
    interface View extends BaseView {
        void noteHistoryResult(List<NoteHistoryByMonth> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
