/*
 * Presenter that forwards two asynchronous API requests for the enterprise and project screen and
 * hands each result or error to the attached view. Each callback checks mView for null first, so a
 * response arriving after the view is gone is dropped. Failures from either request go to the same
 * onErrorCode handler.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectEnterpriseListInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnterpriseProjectContract;

public class EnterpriseProjectPresenter extends EnterpriseProjectContract.Presenter {

    public EnterpriseProjectPresenter(Context context, EnterpriseProjectContract.View view) {
        super(context, view);
    }

    /**
     * 返回该用户所属的所有企业和项目
     */
    @Override
    public void getProjectEnterpriseList(long userId) {
        ApiFactory.getInstance().getProjectEnterpriseList(userId, new CommonCallBack<ProjectEnterpriseListInfo>() {
            @Override
            public void onResponse(ProjectEnterpriseListInfo listInfos) {
                if (mView != null) {
                    // Only getContent() of the response is passed to the view, not the wrapper
                    // object itself.
                    mView.prjEnpInfo(listInfos.getContent());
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

    /**
     * 返回项目数据
     */
    @Override
    public void getProjectMsg(long id) {
        // The Project is handed to the view as received, with no filtering or reshaping.
        ApiFactory.getInstance().getProjectMsg(id, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.getProjectMsg(project);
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
