/*
 * Same shape as the monthly history contract, but for NoteHistoryDetail rows. The View takes the
 * list in noteHistoryResult, and the Presenter only passes its Context and View to BasePresenter,
 * so subclasses supply the fetch methods.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;

import java.util.List;

/**
 * Contract between a member's note records over a date range and its presenter.
 */
public interface NoteHistoryDetailContract {
    interface View extends BaseView {
        void noteHistoryResult(List<NoteHistoryDetail> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
