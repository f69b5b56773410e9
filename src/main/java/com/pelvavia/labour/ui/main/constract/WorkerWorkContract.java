/*
 * Declares the callbacks a worker work screen receives: a project or project list, attendance,
 * enterprise and member details, fence data, note, salary and sign-in statistics, and pending
 * counts. The presenter only adds the constructor that passes context and view to BasePresenter,
 * so each concrete presenter defines its own request methods.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.module.WorkerSignAllInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.module.WorkerUnSureAll;

import java.util.List;

public interface WorkerWorkContract {
    interface View extends BaseView {
        void getProject(Project data);

        void attendResult(SignInInfo data);

        void getEnterpriseMsg(Enterprise data);

        void getMemberMsg(Member data);

        void searchFenceResult(ProjectFence data);

        void resultProject(List<Project> data);

        void unDealCount(String data);

        void workerUnSureAll(WorkerUnSureAll data);

        /**
         * sureAllNote and sureAllSalary carry no data, so the view learns only that the call came
         * back.
         */
        void sureAllNote();

        void statisticNoteAll(SearchNoteStatisticInfo data);

        void sureAllSalary();

        void resultSalaryAllStatistic(SearchSalaryStatistic data);

        void signAllStatistic(WorkerSignInStatistic data);

        void signAllMonthData(WorkerSignAllInfo data);

        /**
         * Returns sign-in records as a list, while attendResult delivers a single one.
         */
        void searchResult(List<SignInInfo> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }
    }
}
