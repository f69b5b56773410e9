/*
 * Submits a team member's edited authentication information. The whole AuthInformation list goes
 * in one request; success is reported through authSuccess and failure through onErrorCode.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.GroupAuthEditContract;

import java.util.List;

/**
 * <p>描述：团队个人信息编辑Presenter </p>
 */
public class GroupAuthEditPresenter extends GroupAuthEditContract.Presenter {


    public GroupAuthEditPresenter(Context context, GroupAuthEditContract.View view) {
        super(context, view);
    }

    /**
     * 提交认证信息
     */
    public void authUserInformation(List<AuthInformation> authInformation) {
        // The list is sent as given, even when empty. The view learns only that the request
        // succeeded, not any data returned with it.
        ApiFactory.getInstance().authUserInformation(authInformation, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.authSuccess();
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
