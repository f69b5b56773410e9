/*
 * Loads the products recommended for one family id and passes the list, or an ErrorCode, to the
 * view. As in the other mall presenters, a result is dropped once mView is null.
 */
package com.pelvavia.labour.ui.mall.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.constract.MallAllProductContract;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class MallAllProductPresenter extends MallAllProductContract.Presenter {
    public MallAllProductPresenter(Context context, MallAllProductContract.View view) {
        super(context, view);
    }

    /**
     * familyId goes straight to getSupRecommendInfo; this presenter does no paging or filtering.
     */
    public void getMallProduct(long familyId) {
        ApiFactory.getInstance().getSupRecommendInfo(familyId, new CommonCallBack<List<BaseProduct>>() {
            @Override
            public void onResponse(List<BaseProduct> mallProducts) {
                if (mView !=null){
                    mView.getMallProduct(mallProducts);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
