/*
 * Drives the individual worker authentication screen with the same two calls as the team screen.
 * authInformation fetches the fields for a person type and the current customer id. login signs in
 * again with the stored phone number and password. After a successful login the UserInfo is
 * written as JSON to SpUtil and set in UserUtils before the view receives it; any failure reaches
 * onErrorCode.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.LabourAuthContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * <p>描述：个人工人认证 的 Presenter 文件</p>
 */
public class LabourAuthPresenter extends LabourAuthContract.Presenter {
    public LabourAuthPresenter(Context context, LabourAuthContract.View view) {
        super(context, view);
    }

    /**
     * 获取用户认证信息
     *
     * @param personTypeCode 用户类型信息
     */
    public void authInformation(String personTypeCode) {

        // The customer id is taken from UserUtils at call time, and the returned list goes to the
        // view unchanged.
        ApiFactory.getInstance().authInformation(personTypeCode, UserUtils.getCstId(), new CommonCallBack<List<AuthInformation>>() {
            @Override
            public void onResponse(List<AuthInformation> authInformations) {
                if (mView != null) {
                    mView.authInformation(authInformations);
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
     * 登陆接口
     */
    public void login() {
        ApiFactory.getInstance().login(SpUtil.getPhoneNumber(), SpUtil.getPassword(), new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                if (mView != null) {
                    // Persisting sits inside the null check, so it is skipped when the view is
                    // gone. When it runs, it happens before loginResult.
                    SpUtil.setUserInfo(GsonUtil.toJson(userInfo));
                    UserUtils.setUserInfo(userInfo);
                    mView.loginResult(userInfo);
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
