/*
 * Works on one worker (cstId) in one project. getStatisticAll feeds statisticNoteAll with a
 * SearchNoteStatisticInfo. searchLabourNoteInfo feeds noteHistoryResult with paged detail rows
 * filtered by a date range and a type.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;

import java.util.List;

/**
 * Contract between a worker's note history screen and its presenter.
 */
public interface WorkerNoteSearchContract {
    interface View extends BaseView {
        void statisticNoteAll(SearchNoteStatisticInfo record);
        void noteHistoryResult(List<NoteHistoryDetail> record);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getStatisticAll(long priId, long cstId);
        public abstract void searchLabourNoteInfo(long priId, long cstId, String startDate, String endDate, String type, int page);
        /**
         * The only synchronous member: it returns an int straight away from a time string and a
         * format string, with no View callback.
         */
        public abstract int formatTime(String time, String timeFmt);
    }
}
