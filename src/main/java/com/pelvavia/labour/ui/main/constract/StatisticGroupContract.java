/*
 * Gathers four statistics for one project: its member list and its note, salary and sign-in
 * totals. Each request takes a single long id, and each result has its own callback type.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface StatisticGroupContract {
    interface View extends BaseView {
        void memberList(List<Member> members);

        void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo);

        void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic);

        void resultSignInStatistic(SignStatisticInfo signStatisticInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        /**
         * The parameter names differ, priId here and prjId in the two requests below, but every
         * request takes one long.
         */
        public abstract void getStatisticAddData(long priId);

        public abstract void searchNoteStatistic(long priId);

        public abstract void searchSalaryStatistic(long prjId);

        public abstract void searchSignStatistic(long prjId);
    }
}
