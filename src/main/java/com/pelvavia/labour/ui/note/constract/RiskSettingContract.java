/*
 * Reads and writes a project's risk setup. getRiskMonitSetup fetches the whole RiskSetupInfo,
 * setNoteSalaryRisk saves one PrjRiskMonitSetup, setScheduleRisk saves a list of PrjPlanRisk
 * entries, and deleteScheduleRisk removes one entry by id.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.RiskSetupInfo;

import java.util.List;

/**
 * Contract between the risk settings and their presenter.
 */
public interface RiskSettingContract {
    interface View extends BaseView {
        void getRiskMonitSetup(RiskSetupInfo riskSetupInfo);
        void setRiskResult(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo);
        void setScheduleRiskResult(List<RiskSetupInfo.PrjPlanRisk> scheduleRiskResult);
        /**
         * Has no payload, so after a delete the view has only its own copy of the schedule list to
         * update, or it must fetch the setup again.
         */
        void deleteRisk();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getRiskMonitSetup(long prjId);
        public abstract void setNoteSalaryRisk(RiskSetupInfo.PrjRiskMonitSetup monitSetup);
        public abstract void setScheduleRisk(List<RiskSetupInfo.PrjPlanRisk> monitSetup);
        public abstract void deleteScheduleRisk(long id);
    }
}
