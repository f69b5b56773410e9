/*
 * Both queries take a transaction date and a type as strings, one for a person and one for an
 * enterprise given by crpInfoId. Both answer with PayAccountDate entries through the same
 * getAccountHistory callback.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.PayAccountDate;

import java.util.List;

/**
 * Contract between the bill list and its presenter.
 */
public interface AccountContract {
    interface View extends BaseView {
        void getAccountHistory(List<PayAccountDate> payAccountDates);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void personAccountHistory(String transDate, String tranTp);
        /**
         * The same date and type filter as the personal query, plus the enterprise id.
         */
        public abstract void enterpriseAccountHistory(String transDate, String tranTp, long crpInfoId);
    }
}
