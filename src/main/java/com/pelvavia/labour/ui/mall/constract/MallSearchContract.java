/*
 * The search screen's view gets its matches as one list of BaseProduct. The presenter base
 * declares no search method, so the query call is defined by its concrete subclass.
 */
package com.pelvavia.labour.ui.mall.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

/**
 * Contract between the supplier-type search screen and its presenter.
 */
public interface MallSearchContract {
    interface View extends BaseView {
        void getMallProduct(List<BaseProduct> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
