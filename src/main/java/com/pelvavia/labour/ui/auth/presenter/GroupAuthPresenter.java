/*
 * Drives the team authentication screen. authInformation loads the authentication fields for a
 * person type and the current customer id. login signs in again with the phone number and password
 * stored in SpUtil. A successful login saves the UserInfo, as JSON in SpUtil and in UserUtils,
 * before handing it to the view; failures of either call go to onErrorCode.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.GroupAuthContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * <p>描述：团队认证Presenter </p>
 */
public class GroupAuthPresenter extends GroupAuthContract.Presenter {

    public GroupAuthPresenter(Context context, GroupAuthContract.View view) {
        super(context, view);
    }

    /**
     * 获取用户认证信息
     *
     * @param personTypeCode 用户类型信息
     */
    public void authInformation(String personTypeCode) {

        // The customer id is read from UserUtils when the request is made, so it reflects
        // whichever user is stored at that moment.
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
                    // Saving happens only while mView is non-null. Both stores are updated before
                    // loginResult, so the view's handler runs after the new user info is in place.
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
