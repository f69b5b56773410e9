/*
 * Pairs two requests with two callbacks. getSelfSup takes a ddUserId and the View gets a list of
 * BaseProduct. recommendData takes a supId and the View gets a single RecommendData.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.RecommendData;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EnrollContract {
    interface View extends BaseView {
        void getMallProduct(List<BaseProduct> baseProducts);

        void recommendData(RecommendData recommendData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void getSelfSup(long ddUserId);

        /**
         * Presenter and View both declare a method named recommendData. Here it takes a long id,
         * while on the View it takes the result object.
         */
        public abstract void recommendData(long supId);
    }
}
