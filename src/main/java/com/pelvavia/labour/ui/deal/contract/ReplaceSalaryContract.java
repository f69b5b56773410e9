/*
 * Declares the salary counterpart of the note confirmation flow. The presenter loads unconfirmed
 * salary amounts, confirms them with a verification code, sends reminders, confirms one payment
 * with its amount, and pages appeals, and each answer has its own View callback.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.UnSureAmtInfo;

import java.util.List;

/**
 * Contract between the screen that confirms a worker's salary for him and its presenter.
 */
public interface ReplaceSalaryContract {
    interface View extends BaseView {
        void getProjectWorker(List<Member> members);

        void searchAllUnSureAmt(UnSureAmtInfo allUnSureNote);

        void sureResult();

        void verify();

        /**
         * Takes no BaseData, unlike ReplaceNoteContract's remindResult, so the view sees only that
         * the reminder succeeded.
         */
        void remindResult();

        void sureSalary();

        void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void allUnSureSalary(long prjId, long cstId);

        /**
         * Has the same signature as ReplaceNoteContract.sureNoteSalary, and it answers through
         * sureResult.
         */
        public abstract void sureNoteSalary(String vrfTp, String vrfCd, String mpotCd, long prjId, long cstId);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long cstId, long prjId, String msgTitle, String msgInfo);

        /**
         * paidAmt is a double sent together with the salary record's id; success comes back
         * through sureSalary.
         */
        public abstract void salarySure(long prjId, long cstId, long salaryId, double paidAmt);

        public abstract void searchSalaryAppeal(long prjId, long cstId, int page);
    }
}
