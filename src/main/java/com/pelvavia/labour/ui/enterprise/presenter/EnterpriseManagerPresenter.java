/*
 * Drives an enterprise management screen: uploading a new image, loading the worker list, the
 * project pool and the enterprise record, renaming the enterprise and deleting it. Each method
 * makes one ApiFactory call whose result or ErrorCode is forwarded to mView only when mView is
 * non-null. No state is kept between calls, so the methods do not depend on each other's order.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseManagerContract;

import java.io.File;
import java.util.List;

public class EnterpriseManagerPresenter extends EnterpriseManagerContract.Presenter {

    public EnterpriseManagerPresenter(Context context, EnterpriseManagerContract.View view) {
        super(context, view);
    }

    @Override
    public void updateEnterpriseImage(File file, long prjId) {
        // The API takes the id before the file, the reverse of this method's parameter order; the
        // returned AvatarInfo goes straight to sendAvatarResult.
        ApiFactory.getInstance().updateEnterpriseImage(prjId, file, new CommonCallBack<AvatarInfo>() {
            @Override
            public void onResponse(AvatarInfo avatarInfo) {
                if (mView != null) {
                    mView.sendAvatarResult(avatarInfo);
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
    public void getEnterpriseWorker(long enterpriseId) {
        // The second argument is always 0 here; callers have no way to pass a different value.
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0, new CommonCallBack<List<EnterpriseWorker>>() {
            @Override
            public void onResponse(List<EnterpriseWorker> members) {
                if (mView != null) {
                    mView.resultWorkerResult(members);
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
    public void getEnterprisePro(long prjId) {
        // Of the whole EnterpriseAllProjectInfo, only getUnderProject() is forwarded, via
        // projectPool; the rest of the response is not used.
        ApiFactory.getInstance().getAllEnterpriseProject(prjId, new CommonCallBack<EnterpriseAllProjectInfo>() {
            @Override
            public void onResponse(EnterpriseAllProjectInfo projects) {
                if (mView != null) {
                    mView.projectPool(projects.getUnderProject());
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
    public void getEnterprise(long id) {
        ApiFactory.getInstance().getEnterpriseMsg(id, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (mView != null) {
                    mView.getEnterprise(enterprise);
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
    public void updateEnterprise(long prjId, String prjNm) {
        // Sends the id and new name, then hands the Enterprise the server returns to updateResult.
        ApiFactory.getInstance().updateEnterprise(prjId, prjNm, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (mView != null) {
                    mView.updateResult(enterprise);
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
    public void deleteProject(long prjId) {
        // The BaseData body is ignored; success is signalled by calling deleteResult with no
        // arguments.
        ApiFactory.getInstance().deleteEnterprise(prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData project) {
                if (mView != null) {
                    mView.deleteResult();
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
