/*
 * Bridges the add-worker screen to the network layer: each public method makes one ApiFactory
 * request and routes the callback back to the view. A successful add reports only completion
 * through addWorkerResult, and a user lookup hands the UserInfo to getUserInfo. Every failure goes
 * to onErrorCode. The two calls share no state besides the inherited mView, so they can be made in
 * any order.
 */
package com.pelvavia.labour.ui.qrcode.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.qrcode.contract.QrcodeAddContract;

public class QrcodeAddPresenter extends QrcodeAddContract.Presenter {


    public QrcodeAddPresenter(Context context, QrcodeAddContract.View view) {
        super(context, view);
    }


    /**
     * All pay terms are passed through unchanged, and the BaseData body of the reply is not read.
     */
    public void addWorkerToPro(long prjId, long cstId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, String prcUnit) {
        ApiFactory.getInstance().addWorkerToPro(prjId, cstId, onWkAmt, wkLnth, ovtmUnitPrc, metUnitPrc, prcUnit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                // The callback runs after the request returns, so the view reference is checked
                // for null each time before use.
                if (mView != null) {
                    mView.addWorkerResult();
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

    public void getUserInfo(long id) {
        ApiFactory.getInstance().getUserInfo(id, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo info) {
                if (mView != null) {
                    mView.getUserInfo(info);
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
