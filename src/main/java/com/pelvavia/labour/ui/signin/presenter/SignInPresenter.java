/*
 * Makes the sign-in screen's server calls: attendance lookup for a person and day, project
 * details, sign-in with or without a face image, and fence lookup. Each method calls ApiFactory
 * with a callback that forwards the result to a matching view method, or the ErrorCode to
 * onErrorCode. Nothing is delivered once mView is null. Both sign-in methods report through
 * attendResult.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignInContract;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class SignInPresenter extends SignInContract.Presenter {

    public SignInPresenter(Context context, SignInContract.View mView) {
        super(context, mView);
    }

    /**
     * 根据人员ID和日期获取考勤
     *
     * @param prjId 项目编号
     * @param cstId 人员ID
     * @param wkDt  日期
     */
    public void searchAttentMsg(long prjId, long cstId, String wkDt) {
        // The whole list from the server goes to searchResult in one call.
        ApiFactory.getInstance().searchAttent(prjId, cstId, wkDt, new CommonCallBack<List<SignInInfo>>() {
            @Override
            public void onResponse(List<SignInInfo> response) {
                if (mView != null)
                    mView.searchResult(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Loads the project record for prjId and hands it to the view's getProject.
     */
    public void searchProject(long prjId) {
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project response) {
                if (mView != null)
                    mView.getProject(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Sends one sign record with signState, isSign and the location strings passed through
     * unchanged; the returned SignInInfo goes to attendResult.
     */
    public void attentSign(long prjId, long id, long cstId, String signState, int isSign, String longitude, String latitude, String signAddress) {
        ApiFactory.getInstance().attentSignin(prjId, id, cstId, signState, isSign, longitude, latitude, signAddress, new CommonCallBack<SignInInfo>() {
            @Override
            public void onResponse(SignInInfo response) {
                if (mView != null)
                    mView.attendResult(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Same request as attentSign plus a base64 face image, and it reports through the same
     * attendResult callback.
     */
    public void attentFaceSignin(long prjId, long id, long cstId, String signState, int isSign, String longitude, String latitude, String signAddress, String fileBase64) {
        ApiFactory.getInstance().attentFaceSignin(prjId, id, cstId, signState, isSign, longitude, latitude, signAddress, fileBase64, new CommonCallBack<SignInInfo>() {
            @Override
            public void onResponse(SignInInfo response) {
                if (mView != null)
                    mView.attendResult(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Reads the fence from the raw response body. An empty body gives the view null; otherwise the
     * text is parsed into a ProjectFence with GsonUtil.
     */
    public void searchFence(long prjId) {
        ApiFactory.getInstance().searchFence(prjId, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody response) {
                if (mView != null) {
                    String result;
                    try {
                        result = response.string();
                        if (TextUtils.isEmpty(result))
                            mView.searchFenceResult(null);
                        else {
                            ProjectFence projectFence = GsonUtil.toBean(result, ProjectFence.class);
                            mView.searchFenceResult(projectFence);
                        }

                    } catch (IOException e) {
                        // Only an IOException from reading the body is caught here; it is printed
                        // and the view gets no callback.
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
}
