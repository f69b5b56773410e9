/*
 * Loads three card figures for the view. Two requests hand the view the raw response body as a
 * string, and the third hands it a list of CardEnterprise. Each request goes through the
 * ApiFactory singleton, and every callback checks mView for null before reporting either the data
 * or the ErrorCode.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.CardEnterprise;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.CardContract;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class CardPresenter extends CardContract.Presenter {

    public CardPresenter(Context context, CardContract.View view) {
        super(context, view);
    }

    public void getPersonCard(){
        ApiFactory.getInstance().getJoinCount(new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody baseData) {
                if (null != mView){
                    try {
                        // ResponseBody.string() reads the whole body as text and can throw
                        // IOException. In that case the error is only printed, and the view gets
                        // neither data nor an error call.
                        mView.getJoinProCount(baseData.string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void getGroupCard(){
        ApiFactory.getInstance().getProCount(new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody baseData) {
                if (null != mView){
                    try {
                        // As in getPersonCard, a failed body read is printed rather than reported,
                        // so the view gets no result.
                        mView.getProCount(baseData.string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Here the callback already receives parsed CardEnterprise objects, so no body reading or
     * IOException handling is needed.
     */
    public void getEnterpriseCard() {
        ApiFactory.getInstance().getEnterpriseCard(new CommonCallBack<List<CardEnterprise>>() {
            @Override
            public void onResponse(List<CardEnterprise> baseData) {
                if (null != mView){
                    mView.getEnterpriseCard(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
