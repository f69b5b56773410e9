/*
 * Runs a paged search over products within one business type and passes each page, or an
 * ErrorCode, to the view. Results are dropped when mView is null.
 */
package com.pelvavia.labour.ui.mall.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.constract.MallSearchContract;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class MallSearchPresenter extends MallSearchContract.Presenter {
    public MallSearchPresenter(Context context, MallSearchContract.View view) {
        super(context, view);
    }

    /**
     * Each call sends one page. The fixed code "SRM03002" goes with the type id, search text and
     * page number, and every page is passed to getMallProduct as it arrives.
     */
    public void getMallProduct(final long supBusTypeId, String likeStr, int page) {
        ApiFactory.getInstance().getSupInfo(supBusTypeId, "SRM03002",
                likeStr, page,
                new CommonCallBack<List<BaseProduct>>() {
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
