/*
 * Pairs a view that takes one DetailProduct with a presenter base that adds no abstract requests,
 * leaving the loading call to the concrete presenter.
 */
package com.pelvavia.labour.ui.mall.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.ui.mall.productBean.DetailProduct;

/**
 * Contract between the product detail screen and its presenter.
 */
public interface MallDetailContract {
    interface View extends BaseView {
        void proDetailResult(DetailProduct detailProduct);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
