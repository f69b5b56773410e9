/*
 * Declares what a worker sees and does with his own note records: a summary, paged appeals,
 * confirming one note or all of them, and reminders. Each request answers through its View
 * callback. getMember instead returns its value synchronously.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract between the worker's own note screen and its presenter.
 */
public interface WorkerNoteDealContract {
    interface View extends BaseView {
        void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo);

        void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails);

        void sureNoteDate(BaseData data);

        void sureAllNote();

        void remindResult(BaseData data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getNoteStatistic(long prjId, long cstId);

        /**
         * page selects one page of appeals; the worker is passed as userId here but as cstId in
         * getNoteStatistic.
         */
        public abstract void searchNoteAppeal(long prjId, long userId, int page);

        public abstract void sureNoteDate(long id);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long userId,
                                           long prjId, String msgTitle, String msgDesc);

        /**
         * Confirms all of the worker's notes in the project at once; sureAllNote answers with no
         * payload.
         */
        public abstract void sureAllNote(long prjId, long userId);

        /**
         * Returns the Member directly instead of through a View callback.
         */
        public abstract Member getMember();
    }
}
