/*
 * Serves the join-project screen by asking the server to add a person to a project and by loading
 * a project's details, each through one ApiFactory request. Success is forwarded to joinResult or
 * projectResult and failure to onErrorCode. The null check on mView keeps a late reply from
 * calling a missing view. The methods are independent and keep no state of their own.
 */
package com.pelvavia.labour.ui.qrcode.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.qrcode.contract.QrcodeJoinContract;

public class QrcodeJoinPresenter extends QrcodeJoinContract.Presenter {

    public QrcodeJoinPresenter(Context context, QrcodeJoinContract.View view) {
        super(context, view);
    }


    public void joinProject(long prjId, long cstId) {
        // Only the fact of success reaches the view; the BaseData reply is ignored.
        ApiFactory.getInstance().applyJoinProject(prjId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.joinResult();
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


    public void projectInfo(long prjId) {
        ApiFactory.getInstance().projectInfo(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.projectResult(project);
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
