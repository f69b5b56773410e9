/*
 * The three list queries share one shape: project, worker, start and end date, a type or status
 * string, and a page number. The other calls act on one record or one day, and each reports
 * success through a View callback with no payload.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;

import java.util.List;

/**
 * Contract between the worker's one-day screen and its presenter: the day's note, salary and
 * attendance records and the actions on each card.
 */
public interface WorkerTodayDealContract {
    interface View extends BaseView {
        void noteHistoryResult(List<NoteHistoryDetail> entryNoteList);

        void resultSalaryList(List<SalarySendHistoryInfo> searchSalaryListInfos);

        void searchSignIn(List<SearchWorkerSignInfo> statisticInfo);

        void sureNoteDate();

        void sureSalaryResult();

        void deleteSignResult();

        void remindResult();

        void attentResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * type filters the note records and page selects the page; the presenter forwards both
         * unchanged.
         */
        public abstract void searchLabourNoteInfo(long prjId, long cstId, String startDate, String endDate, String type, int page);

        public abstract void searchSalaryListStatistic(long prjId, long cstId, String startDate, String endDate, String type, int page);

        /**
         * Takes a userId where the other two queries take cstId, and a status filter instead of
         * type.
         */
        public abstract void getMonthSignInData(long prjId, long userId, String startDate, String endDate, String status, int page);

        public abstract void deleteWorkerSign(long id);

        /**
         * Confirms by day (wkDt) rather than by record id, and it answers through
         * sureSalaryResult.
         */
        public abstract void sureDaySalary(long prjId, long cstId, String wkDt);

        public abstract void sureNoteDate(long id);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long userId,
                                           long prjId, String msgTitle, String msgDesc);

        /**
         * Its answer is attentResult; the worker sign contract names the same request shape
         * attendSignin, answered by attendResult.
         */
        public abstract void attentSignin(long prjId, long cstId, String time, String status, int isSupSign, String desc);
    }
}
