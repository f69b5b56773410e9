/*
 * Fetches the detail of a single product and passes it, or an ErrorCode, to the view, skipping
 * both when mView is null.
 */
package com.pelvavia.labour.ui.mall.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.constract.MallDetailContract;
import com.pelvavia.labour.ui.mall.productBean.DetailProduct;

public class MallDetailPresenter extends MallDetailContract.Presenter {
    public MallDetailPresenter(Context context, MallDetailContract.View view) {
        super(context, view);
    }

    /**
     * serviceCode and psId together identify the product; the DetailProduct comes back already
     * parsed by the callback.
     */
    public void getDetailProduct(String serviceCode,long psId) {
        ApiFactory.getInstance().getProductDetail(serviceCode, psId, new CommonCallBack<DetailProduct>() {
            @Override
            public void onResponse(DetailProduct detailProduct) {
                if(mView !=null){
                    mView.proDetailResult(detailProduct);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if(mView !=null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
