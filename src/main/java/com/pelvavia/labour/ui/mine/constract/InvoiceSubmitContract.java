/*
 * The presenter sends one SubmitInvoiceInfo body. The view's submitResult takes no data, so it
 * only signals that the submit finished.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.datebase.dao.SubmitInvoiceInfo;

/**
 * Contract between the invoice form and its presenter.
 */
public interface InvoiceSubmitContract {
    interface View extends BaseView {
        void submitResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void submitInvoice(SubmitInvoiceInfo body);
    }
}
