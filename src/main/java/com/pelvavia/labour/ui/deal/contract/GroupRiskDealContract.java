/*
 * Declares two independent requests keyed by the same project id, and each is answered by its own
 * View callback.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the team risk list and its presenter: the project's risk rows and the project
 * details a row opens.
 */
public interface GroupRiskDealContract {
    interface View extends BaseView {
        void allStatisticList(List<GroupRiskDataInfo> groupRiskDataInfos);

        void getProjectMsg(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Answered by allStatisticList with every risk row of the project.
         */
        public abstract void getProjectRiskAll(long prjId);

        /**
         * Answered by View.getProjectMsg; the two methods share a name but take different
         * arguments.
         */
        public abstract void getProjectMsg(long prjId);
    }
}
