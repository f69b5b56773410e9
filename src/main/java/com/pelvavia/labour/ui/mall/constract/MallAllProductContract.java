/*
 * Pairs a view that receives one list of BaseProduct with a presenter base that declares no
 * request methods of its own, so what gets fetched is defined in the concrete presenter.
 */
package com.pelvavia.labour.ui.mall.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

/**
 * Contract between the service family screen and its presenter.
 */
public interface MallAllProductContract {
    interface View extends BaseView {
        void getMallProduct(List<BaseProduct> mallProducts);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
