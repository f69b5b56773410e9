/*
 * Backs the registration screen: it asks the server for a verification code and submits the phone
 * number, password and code. Each result or ErrorCode goes to the view only while the view is
 * still attached.
 */
package com.pelvavia.labour.ui.login.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.login.contract.RegisterContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

public class RegisterPresenter extends RegisterContract.Presenter {

    public RegisterPresenter(Context context, RegisterContract.View view) {
        super(context, view);
    }

    /**
     * Only forwards the Verify response; no state is kept here.
     */
    public void vefify(String phone) {
        ApiFactory.getInstance().verify(phone, new CommonCallBack<Verify>() {
            @Override
            public void onResponse(Verify bean) {
                if (mView != null) {
                    mView.vertifyResult(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }


    public void register(String phoneNumber, String password, String vefify) {
        ApiFactory.getInstance().register(phoneNumber, password, vefify, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                if (mView != null) {
                    // On success the login flag, phone number, password and token are stored and
                    // the user is set through UserUtils before registerResult. Unlike
                    // LoginPresenter.register, no JSON copy of the user is written with
                    // SpUtil.setUserInfo.
                    SpUtil.setIsLogin(true);
                    SpUtil.setPhoneNumber(phoneNumber);
                    SpUtil.setPassword(password);
                    SpUtil.setToken(bean.getId_token());
                    UserUtils.setUserInfo(bean);
                    mView.registerResult(bean);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }
}
