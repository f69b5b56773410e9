/*
 * Declares the round trips of confirming note bills for a worker. They are loading the unconfirmed
 * amounts, confirming them with a verification code, sending a reminder, confirming one note, and
 * paging the worker's appeals, and each is answered through its own View callback.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract between the screen that confirms a worker's note bill for him and its presenter.
 */
public interface ReplaceNoteContract {
    interface View extends BaseView {
        void searchAllUnSureAmt(UnSureAmtInfo sureAmtInfo);

        void sureResult();

        void verify();

        void remindResult(BaseData baseData);

        void sureNoteDate(BaseData baseData);

        void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void allUnSureNote(long prjId, long cstId);

        /**
         * vrfTp, vrfCd and mpotCd travel as strings with the project and worker ids; the answer
         * comes back through sureResult.
         */
        public abstract void sureNoteSalary(String vrfTp, String vrfCd, String mpotCd, long prjId, long cstId);

        /**
         * isMsg is an int flag and msgId a long; remindResult receives the raw BaseData.
         */
        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long cstId, long prjId, String msgTitle, String msgInfo);

        /**
         * nothId identifies one note record, and the answer returns through View.sureNoteDate with
         * its BaseData.
         */
        public abstract void sureNoteDate(long nothId);

        /**
         * page selects one page of the worker's appeal records in the project.
         */
        public abstract void searchNoteAppeal(long prjId, long cstId, int page);
    }
}
