/*
 * Defines the calls of the project statistics screen. Each query takes the same project id and
 * fills one part of the screen: members, note, salary and sign-in statistics, and the project
 * itself. Presenter is implicitly public and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;

import java.util.List;

/**
 * Contract between the project statistics screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseProjectDetailContract {
    interface View extends BaseView {
        /**
         * The project's workers arrive as Member objects.
         */
        void projectMember(List<Member> workers);
        void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo);
        /**
         * Each statistic callback receives one summary object rather than a list.
         */
        void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic);
        void resultSignInStatistic(SignStatisticInfo signStatisticInfo);
        void project(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * All five queries take only a prjId, so one project id drives the whole screen.
         */
        public abstract void searchWorkerByPro(long prjId);
        public abstract void getProjectMsg(long prjId);
        public abstract void searchNoteStatistic(long prjId);
        public abstract void searchSalaryStatistic(long prjId);
        public abstract void searchSignStatistic(long prjId);
    }
}
