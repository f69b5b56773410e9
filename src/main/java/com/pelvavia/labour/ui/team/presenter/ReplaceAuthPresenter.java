/*
 * Sends the paths of the front and back ID-card images, plus a user id, to the shared ApiFactory
 * instance and passes the result to the bound view: the parsed IDCardInfo on success, or the
 * ErrorCode on failure.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;

import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.ReplaceAuthContract;

public class ReplaceAuthPresenter extends ReplaceAuthContract.Presenter {

    public ReplaceAuthPresenter(Context context, ReplaceAuthContract.View view) {
        super(context, view);
    }

    public void sendIdCard(String idCardFrontPath, String idCardBackPath, long userId) {
        ApiFactory.getInstance().sendIdCard(idCardFrontPath, idCardBackPath, userId, new CommonCallBack<IDCardInfo>() {
            @Override
            public void onResponse(IDCardInfo idCardInfo) {
                // The callback runs after the request completes, so mView is checked here rather
                // than when the call is made; when it is null the result is dropped silently.
                if (mView != null) {
                    mView.sendIdCardResult(idCardInfo);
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
