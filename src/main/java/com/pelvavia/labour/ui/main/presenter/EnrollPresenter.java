/*
 * Fetches product data for the enrol screen and forwards it to EnrollContract.View. getSelfSup
 * loads a user's products for getMallProduct, and recommendData loads recommendation data for one
 * supId. Both report failures to onErrorCode, and the two requests are independent, so they may be
 * called in any order.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnrollContract;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.RecommendData;

import java.util.List;

public class EnrollPresenter extends EnrollContract.Presenter {

    public EnrollPresenter(Context mContext, EnrollContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getSelfSup(long ddUserId) {
        // ddUserId is sent with a fixed second argument of 0, and the returned list goes to
        // getMallProduct unchanged.
        ApiFactory.getInstance().getSelfSup(ddUserId, 0,
                new CommonCallBack<List<BaseProduct>>() {
                    @Override
                    public void onResponse(List<BaseProduct> members) {
                        if (mView != null) {
                            mView.getMallProduct(members);
                        }

                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        // Both requests share onErrorCode, so the view cannot tell from this
                        // callback which one failed.
                        if (mView != null) {
                            mView.onErrorCode(errorCode);
                        }

                    }
                });
    }


    @Override
    public void recommendData(long supId) {
        // The single RecommendData object is passed to the view as received, and only if mView is
        // non-null.
        ApiFactory.getInstance().recommendData(supId, new CommonCallBack<RecommendData>() {
            @Override
            public void onResponse(RecommendData recommendData) {
                if (mView != null) {
                    mView.recommendData(recommendData);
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
