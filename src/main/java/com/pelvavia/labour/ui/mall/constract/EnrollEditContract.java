/*
 * Declares the callbacks the supplier enroll/edit screen receives: the list of product types, the
 * result of saving or loading a product, the agents list, and a delete result that carries a url
 * along with the product. The presenter base adds no abstract methods, so its requests are defined
 * only in concrete subclasses.
 */
package com.pelvavia.labour.ui.mall.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.ui.mall.productBean.AgentMessage;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;

import java.util.List;

/**
 * Contract between the supplier enroll/edit screen and its presenter.
 */
public interface EnrollEditContract {
    interface View extends BaseView {
        void getMallProduct(List<MallProduct> mallProducts);

        void submitProResult(BaseProduct product);

        void deleteSup(String url, BaseProduct baseProduct);

        void getProResult(BaseProduct product);

        void getAgentResult(List<AgentMessage> agentMessages);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
