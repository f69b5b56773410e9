/*
 * Feeds the work tab. It requests a paged project list and then, for a chosen prjId, the project's
 * detail, unhandled count, sign-in, note and salary totals, child statistics and risks. Each
 * request has a callback, except that ChildStatisticInfo has two, statisticAll and
 * getAllStatistic, against the single request searchChildStatistic.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectRiskAllInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;

import java.util.List;

public interface WorkContract {
    interface View extends BaseView {
        void getProjectList(List<Project> projectList);

        void statisticNoteAll(SearchNoteStatisticInfo statisticInfo);

        void resultSalaryAllStatistic(SearchSalaryStatistic statisticInfo);

        void resultSignInStatistic(SignStatisticInfo statisticInfo);

        void statisticAll(ChildStatisticInfo statisticInfo);

        void allStatistic(List<ProjectRiskAllInfo> riskList);

        /**
         * The count arrives as a String rather than a number, as in HomeContract.View.unReadCount.
         */
        void unDealCount(String msgCount);

        void projectMsg(Project mProject);

        void getAllStatistic(ChildStatisticInfo statisticInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        /**
         * corId and page take the same form as in EnterpriseContactContract.Presenter.projectList.
         */
        public abstract void projectList(long corId, int page);

        public abstract void projectDealCount(long prjId);

        public abstract void searchSignStatistic(long prjId);

        public abstract void searchNoteStatistic(long prjId);

        public abstract void searchSalaryStatistic(long prjId);

        public abstract void searchChildStatistic(long prjId);

        public abstract void getProjectRiskAll(long prjId);

        public abstract void projectMsg(long prjId);
    }
}
