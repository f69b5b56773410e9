/*
 * The View has one callback for each kind of answer the form needs: members, workers, cost data, a
 * Double for startEndNote, and noteResult with no payload. The Presenter declares no requests
 * here, so concrete presenters define them.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the note form (record, edit) and its presenter.
 */
public interface NoteManagerContract {
    interface View extends BaseView {
        void noteDataResult(List<Member> memberList);
        void getWorkerList(List<Member> memberList);
        void getCostDataInfo(CostDataInfo costDataInfo);
        /**
         * The result is a boxed Double, so an implementation receives an object reference that can
         * be null rather than a primitive.
         */
        void startEndNote(Double result);
        void noteResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
