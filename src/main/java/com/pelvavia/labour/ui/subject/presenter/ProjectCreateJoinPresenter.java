/*
 * Presenter for creating a project, uploading its contract pictures and saving its salary-risk
 * setup. Each method makes one ApiFactory request and routes success to a view method and failure
 * to mView.onErrorCode, with a null check on mView when the reply arrives. Only uploadProjectContr
 * changes its input, by turning picture notes into a list of paths before sending it.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ProjectCreateJoinContract;

import java.util.ArrayList;
import java.util.List;

public class ProjectCreateJoinPresenter extends ProjectCreateJoinContract.Presenter {

    public ProjectCreateJoinPresenter(Context context, ProjectCreateJoinContract.View view) {
        super(context, view);
    }

    @Override
    public void create(long corporationId, long parentId, String prjType, String prjNm, long managerUserId, String filePath, String signRelation, String contrRelation, String actStDt) {
        // All nine creation fields pass straight through in the same order, and the created
        // Project goes to createResult.
        ApiFactory.getInstance().createProject(corporationId, parentId, prjType, prjNm, managerUserId, filePath, signRelation, contrRelation, actStDt, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.createResult(project);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void uploadProjectContr(long corporId, long prjId, List<PicNoteInfo> picDate) {
        // Builds the upload list from picDate: only entries whose type equals
        // PicNoteInfo.sTypeImage add their path, and every other entry is skipped.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < picDate.size(); i++) {
            // For example, [image A, non-image note, image B] produces [pathA, pathB]; an empty
            // input, or one with no images, still sends a request with an empty list.
            if (picDate.get(i).getType() == PicNoteInfo.sTypeImage) {
                list.add(picDate.get(i).getPicPath());
            }
        }
        // The server's BaseData is ignored, and success is reported only through uploadSuccess.
        ApiFactory.getInstance().uploadProjectContr(corporId, prjId, list, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.uploadSuccess();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void setNoteSalaryRisk(RiskSetupInfo.PrjRiskMonitSetup monitSetup) {
        // The same PrjRiskMonitSetup type is both sent and received, and the server's returned
        // copy is what setRiskResult sees.
        ApiFactory.getInstance().setNoteSalaryRisk(monitSetup, new CommonCallBack<RiskSetupInfo.PrjRiskMonitSetup>() {
            @Override
            public void onResponse(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo) {
                if (mView != null) {
                    mView.setRiskResult(riskSetupInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
