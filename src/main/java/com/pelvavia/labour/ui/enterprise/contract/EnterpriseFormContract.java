/*
 * Defines the calls for the labour-risk dashboard. The presenter fetches the project list, the
 * risk info and statistics by long ids, and pushes each answer to the View given to its
 * constructor. Presenter is implicitly public and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;

import java.util.List;

/**
 * Contract between the labour-risk dashboard and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseFormContract {
    interface View extends BaseView {
        /**
         * This and getChildrenStatistic both deliver ProjectChildStatisticInfo lists, one for the
         * project list and one for child statistics.
         */
        void resultProjectList(List<ProjectChildStatisticInfo> projectBeans);
        void getRiskInfo(EnterpriseRiskInfo info);
        void getChildrenStatistic(List<ProjectChildStatisticInfo> statisticInfos);
        /**
         * The aggregate statistic arrives as a single ChildStatisticInfo, not a list.
         */
        void getAllStatistic(ChildStatisticInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Each query takes one long id: an enterprise, a corporation or a project.
         */
        public abstract void getEnterprisePro(long enterpriseId);
        public abstract void getEnterpriseRisk(long corporationId);
        public abstract void getAllProjectStatistic(long prjId);
        public abstract void getChildStatistic(long id);
    }
}
