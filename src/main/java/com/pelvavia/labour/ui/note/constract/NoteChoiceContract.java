/*
 * Declares the note calendar view's callbacks: the days that have notes as strings, a range total
 * and one day's note records. The presenter base adds no requests.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchGroupNoteInfo;

import java.util.List;

/**
 * Contract between the note calendar screen and its presenter.
 */
public interface NoteChoiceContract {
    interface View extends BaseView {
        void getNoteDays(List<String> daysList);
        void statisticNoteTimeAll(SearchGroupNoteInfo noteInfo);
        /**
         * Uses the same NoteHistoryDetail record type as the history detail list.
         */
        void getDayDetailData(List<NoteHistoryDetail> detailBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
