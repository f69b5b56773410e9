/*
 * Loads a user's own product entries and saves edits to single entries, passing each result, or an
 * ErrorCode, to the view when mView is still set.
 */
package com.pelvavia.labour.ui.mall.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.constract.SupplierListContract;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class SupplierListPresenter extends SupplierListContract.Presenter {
    public SupplierListPresenter(Context context, SupplierListContract.View view) {
        super(context, view);
    }

    public void getDetailProduct(final long ddUserId) {
        // Sends the user id with a fixed second argument of 0 and passes the returned list to
        // proSupplierResult.
        ApiFactory.getInstance().getSelfSup(ddUserId, 0, new CommonCallBack<List<BaseProduct>>() {
            @Override
            public void onResponse(List<BaseProduct> baseProducts) {
                if (mView !=null){
                    mView.proSupplierResult(baseProducts);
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

    /**
     * Sends the whole product to editSupProduct.
     */
    public void editSupProduct(BaseProduct baseProduct) {
        ApiFactory.getInstance().editSupProduct(baseProduct, new CommonCallBack<BaseProduct>() {
            @Override
            public void onResponse(BaseProduct baseProduct) {
                if(mView !=null){
                    // A successful edit is reported through the view's deleteSup, with the product
                    // returned by the server.
                    mView.deleteSup(baseProduct);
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
