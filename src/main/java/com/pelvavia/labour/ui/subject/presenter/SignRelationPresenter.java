/*
 * Presenter for editing a project's sign relation. Its one method reuses the generic project
 * update request and hands the updated Project, or the error, to the view.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.SignRelationContract;

public class SignRelationPresenter extends SignRelationContract.Presenter {

    public SignRelationPresenter(Context context, SignRelationContract.View view) {
        super(context, view);
    }

    @Override
    public void updateProject(long prjId, String type, String relation) {
        // type and relation fill the two slots that PrjInformationPresenter.updateProjectStDt
        // calls param and paramType, so one endpoint serves both screens.
        ApiFactory.getInstance().reverseProject(prjId, type, relation, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.updateResult(project);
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
