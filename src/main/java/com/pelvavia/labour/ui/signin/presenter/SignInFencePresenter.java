/*
 * Reads, saves and links a project's fence through ApiFactory, passing results to the view only
 * while mView is set. searchFence parses the raw response body itself: an empty body yields a null
 * fence, unparseable content yields an error with code 1000, and a failure reading the body is
 * only printed. The two project updates both call reverseProject and report through the view's
 * updateFenceProject.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignInFenceContract;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SignInFencePresenter extends SignInFenceContract.Presenter {
    public SignInFencePresenter(Context context, SignInFenceContract.View mView) {
        super(context, mView);
    }

    public void searchFence(long prjId) {
        ApiFactory.getInstance().searchFence(prjId, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody response) {
                if (mView != null) {
                    String result;
                    try {
                        // ResponseBody.string reads the whole body and can throw IOException; in
                        // that case the view receives no callback at all.
                        result = response.string();
                        // An empty body is reported as a null fence rather than parsed.
                        if (TextUtils.isEmpty(result))
                            mView.searchFenceResult(null);
                        else {
                            // Any exception from GsonUtil is turned into an ErrorCode, so the view
                            // hears of the failure instead of the exception escaping the callback.
                            try {
                                ProjectFence projectFence = GsonUtil.toBean(result, ProjectFence.class);
                                mView.searchFenceResult(projectFence);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.onErrorCode(new ErrorCode("1000", "数据异常"));
                            }
                        }
                        // Logged after the view callback, for both empty and non-empty bodies.
                        LogUtil.i(result + "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * The view receives the fence object the server returns, not the one passed in.
     */
    public void saveFence(ProjectFence projectFence) {
        ApiFactory.getInstance().saveFence(projectFence, new CommonCallBack<ProjectFence>() {
            @Override
            public void onResponse(ProjectFence response) {
                if (mView != null) {
                    mView.saveResult(response);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * type and fenceRelation are forwarded unchanged to reverseProject along with prjId.
     */
    public void updateFenceProject(long prjId, String type, String fenceRelation) {
        ApiFactory.getInstance().reverseProject(prjId, type, fenceRelation, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project response) {
                if (mView != null)
                    mView.updateFenceProject(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Issues the same reverseProject request as updateFenceProject with the caller's arguments,
     * and delivers the Project through the same view callback.
     */
    public void updateFaceProject(long prjId, String type, String fenceRelation) {
        ApiFactory.getInstance().reverseProject(prjId, type, fenceRelation, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project response) {
                if (mView != null)
                    mView.updateFenceProject(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
