/*
 * Defines the two queries of the sub-contract data screen: a project list and aggregate
 * statistics, both fetched by project id. Presenter is implicitly public and static, being nested
 * in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the sub-contract data screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseProjectStructureContract {
    interface View extends BaseView {
        /**
         * The project list for the given id comes back here.
         */
        void leaveProjectList(List<Project> result);
        /**
         * The aggregate figures arrive as one ChildStatisticInfo, the same type as in
         * EnterpriseFormContract.
         */
        void getAllStatistic(ChildStatisticInfo result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Both queries take the same long project id.
         */
        public abstract void getAllProjectStatistic(long prjId);
        public abstract void getLeaveProjectList(long prjId);
    }
}
