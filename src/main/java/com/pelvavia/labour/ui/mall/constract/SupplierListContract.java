/*
 * The view receives the user's suppliers as a list, plus a deleteSup callback naming the one
 * BaseProduct that was removed. The presenter base declares no requests itself.
 */
package com.pelvavia.labour.ui.mall.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

/**
 * Contract between the my-suppliers screen and its presenter.
 */
public interface SupplierListContract {
    interface View extends BaseView {
        void proSupplierResult(List<BaseProduct> baseProducts);

        void deleteSup(BaseProduct baseProduct);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
