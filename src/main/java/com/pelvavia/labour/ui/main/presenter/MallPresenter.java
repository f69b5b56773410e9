/*
 * Loads the mall product list through ApiFactory.getMallProduct and passes it to the view's
 * searchMall, or passes the error code to onErrorCode. Both callbacks do nothing when no view is
 * set.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.MallProductList;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.MallContract;

import java.util.List;

public class MallPresenter extends MallContract.Presenter {

    public MallPresenter(Context context, MallContract.View view) {
        super(context, view);
    }

    @Override
    public void searchMallMsg() {
        // Each call starts a new request; nothing here cancels or de-duplicates a request still in
        // flight.
        ApiFactory.getInstance().getMallProduct(new CommonCallBack<List<MallProductList>>() {

            @Override
            public void onResponse(List<MallProductList> teamInfo) {
                if (null != mView) {
                    mView.searchMall(teamInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
