/*
 * Sends face-collection requests through ApiFactory and reports each outcome to the view, skipping
 * delivery when mView is null. uploadCardDevise only signals success and ignores the response
 * body, while updateCardMessage hands the returned UserInfo to updateFaceResult. Failures from
 * either request go to onErrorCode.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.FaceMsgCollectContract;

public class FaceMsgCollectPresenter extends FaceMsgCollectContract.Presenter {
    public FaceMsgCollectPresenter(Context context, FaceMsgCollectContract.View mView) {
        super(context, mView);
    }

    /**
     * The image travels as a base64 string, and success carries no data to the view.
     */
    public void uploadCardDevise(String fileBase64) {
        ApiFactory.getInstance().uploadCardDevise(fileBase64, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData response) {
                if (mView != null)
                    mView.deviseCardResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * userId and filePath go into the request as given, and the returned UserInfo is passed on
     * unchanged.
     */
    public void updateCardMessage(long userId, String filePath) {
        ApiFactory.getInstance().updateCardMessage(userId, filePath, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                if (mView != null)
                    mView.updateFaceResult(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
