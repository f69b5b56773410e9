/*
 * Pairs a view interface with an abstract presenter for an enterprise work screen. Presenter
 * methods take project or enterprise ids and start work whose results come back through the
 * matching View callbacks, such as the project pool, risk info, search results and pending counts.
 * The presenter is built with a context and the view it reports to, both passed to BasePresenter.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.util.List;

public interface EnterpriseWorkContract {
    interface View extends BaseView {
        /**
         * 获取离岗项目
         *
         * @param data
         */
        void enterpriseLeave(List<Project> data);

        /**
         * 获取项目池
         *
         * @param data
         */
        void projectPool(EnterpriseAllProjectInfo data);

        void getRiskInfo(EnterpriseRiskInfo data);

        void searchResult(List<AccountSearchDate> data);

        /**
         * Both counts arrive as strings, not numbers.
         */
        void unReadCount(String data);

        void unDealCount(String data);

        void getApplyWorkerResult(List<ApplyMember> data);

        void resultWorkerResult(List<EnterpriseWorker> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        /**
         * Takes a page number, so callers page through the applicant list one request at a time.
         */
        public abstract void getApplyEnterpriseList(long prjId, int page);

        public abstract void getEnterpriseRisk(long corporationId);

        public abstract void getCorporationsStat(long ids);

        public abstract void getEnterprisePro(long enterpriseId);

        public abstract void getEnterpriseLeave(long enterpriseId);

        public abstract void enterpriseDealCount(long enterpriseId);

        public abstract void projectDealCount(long prjId);

        public abstract void labourDealCount(long prjId);

        /**
         * Unlike the void request methods above, the two role methods hand back a String directly
         * instead of reporting through the View.
         */
        public abstract String deviceRole(String prjRole);

        public abstract String deviceEPRole(String prjRole);
    }
}
