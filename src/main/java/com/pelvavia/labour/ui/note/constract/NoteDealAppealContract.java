/*
 * Declares the view callbacks for records to handle and records under appeal, both
 * NoteHistoryDetail lists, and for two actions that return a BaseData. The presenter base adds no
 * requests.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.module.NoteHistoryDetail;

import java.util.List;

/**
 * Contract between the list of records to handle or appeal and its presenter.
 */
public interface NoteDealAppealContract {
    interface View extends BaseView {
        void noteDealNote(List<NoteHistoryDetail> noteHistoryDetails);
        void noteAppealNote(List<NoteHistoryDetail> noteHistoryDetails);
        /**
         * These two get the whole BaseData rather than a typed body.
         */
        void sureNoteDate(BaseData baseData);
        void remindResult(BaseData baseData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
