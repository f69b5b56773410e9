/*
 * Declares the preset screen's calls. The presenter saves cycle settings, loads saved ones,
 * updates project amounts and reads note amounts, and each result returns through a matching View
 * callback.
 */
package com.pelvavia.labour.ui.cost.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the output-value preset screen and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface CostSettingContract {
    interface View extends BaseView {
        void getCostInfo(List<CostTimeInfo> costTimeInfos);
        void setCycleCost(CostTimeInfo costTimeInfo);
        void getCostDataInfo(CostDataInfo costDataInfo);
        void updateProject(Project project);
        void firstNote(NoteMemberInfo member);
        void lastNote(NoteMemberInfo member);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The list form saves many cycle entries together with the project, the start and finish
         * times, cycleNo and type.
         */
        public abstract void setCostSetting(List<CostTimeInfo> costInfoList, long pronjectId, String startTime, String finishTime, int cycleNo, int type);

        /**
         * The single-entry form takes one CostTimeInfo with no separate project or date arguments.
         */
        public abstract void setCostSetting(CostTimeInfo costTimeInfo);

        public abstract void getCostAll(long id);

        public abstract void updateProject(long id, String type, String operateAmt);

        /**
         * Takes only an id, while the View has two note callbacks, firstNote and lastNote, each
         * carrying a NoteMemberInfo.
         */
        public abstract void getFirstNoteAmt(long id);
    }
}
