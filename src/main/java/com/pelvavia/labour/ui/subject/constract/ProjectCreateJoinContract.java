/*
 * Covers the project creation flow: create sends the project fields and returns the new Project,
 * uploadProjectContr attaches a list of PicNoteInfo to an existing project, and setNoteSalaryRisk
 * stores one PrjRiskMonitSetup. Each request is answered by its own view callback.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.RiskSetupInfo;

import java.util.List;

/**
 * Contract between the project create screen and its presenter.
 */
public interface ProjectCreateJoinContract {
    interface View extends BaseView {
        void createResult(Project project);
        void uploadSuccess();
        void setRiskResult(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * parentId places the new project under another project, and filePath names a local file;
         * signRelation and contrRelation are string codes whose valid values are not fixed here.
         */
        public abstract void create(long corporationId, long parentId, String prjType, String prjNm, long managerUserId, String filePath, String signRelation, String contrRelation, String actStDt);
        public abstract void uploadProjectContr(long corporId, long prjId, List<PicNoteInfo> picDate);
        public abstract void setNoteSalaryRisk(RiskSetupInfo.PrjRiskMonitSetup monitSetup);
    }
}
