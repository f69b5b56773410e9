/*
 * Finds notes to correct in two ways, by worker with getNoteByCstId or by record date with
 * getNoteByDt. Both are paged and both answer through searchNoteResult. getWorker fills the worker
 * choice, and reverseNote submits one NoteReverseBean.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteReverseBean;

import java.util.List;

/**
 * Contract between the amount correction screen and its presenter.
 */
public interface SearchNoteReverseContract {
    interface View extends BaseView {
        void workerResult(List<Member> members);
        void searchNoteResult(List<NoteReverseBean> reverseBeans);
        /**
         * Carries no data, so the view has to search again if it wants to show the corrected rows.
         */
        void reverseNoteSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getWorker(long prjId);
        public abstract void getNoteByCstId(long prjId, long cstId, int page);
        public abstract void getNoteByDt(long prjId, String rcdDt, int page);
        public abstract void reverseNote(NoteReverseBean reverseBean);
    }
}
