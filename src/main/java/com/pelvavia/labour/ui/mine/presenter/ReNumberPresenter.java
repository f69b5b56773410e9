/*
 * Presenter for changing the account's phone number. verify requests a code for a number,
 * verifyPhoneNum checks a number and code pair, and updatePhoneNumber submits the change together
 * with the password. Each method passes its result to the matching view method and sends failures
 * to onErrorCode, acting only while mView is non-null.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.ReNumberContract;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

public class ReNumberPresenter extends ReNumberContract.Presenter {
    public ReNumberPresenter(Context context, ReNumberContract.View view) {
        super(context, view);
    }

    public void updatePhoneNumber(String password, String newNumber, String vertify) {
        ApiFactory.getInstance().updatePhoneNumber(password, newNumber, vertify, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                if (mView != null) {
                    // Writes the new number, the token and the serialized user info to SpUtil and
                    // UserUtils before the view is told, so code the view runs next reads the
                    // updated account. These writes are skipped when no view is attached.
                    SpUtil.setPhoneNumber(userInfo.getMphNo());
                    SpUtil.setToken(userInfo.getId_token());
                    SpUtil.setUserInfo(GsonUtil.toJson(userInfo));
                    UserUtils.setUserInfo(userInfo);
                    mView.updatePhoneNumber(userInfo);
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

    public void verify(String phoneNumber) {
        ApiFactory.getInstance().verify(phoneNumber, new CommonCallBack<Verify>() {
            @Override
            public void onResponse(Verify verify) {
                if (mView != null) {
                    mView.verifyResult(verify);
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
     * Nothing in the BaseData reply is used. On success, the anonymous callback captures the
     * number and code that were sent and hands them back to the view.
     */
    public void verifyPhoneNum(String phoneNumber, String verifyNum) {
        ApiFactory.getInstance().verifyPhoneNum(phoneNumber, verifyNum, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.verifyPhoneResult(phoneNumber, verifyNum);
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
