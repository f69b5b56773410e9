/*
 * The presenter loads invoice records for one corporation id page by page, and the view receives
 * each page as a list of InvoiceDate.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.InvoiceDate;

import java.util.List;

/**
 * Contract between the invoice bill list and its presenter.
 */
public interface InvoiceContract {
    interface View extends BaseView {
        void getInvoiceData(List<InvoiceDate> invoiceDates);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getInvoiceList(long corporationId, int page);
    }
}
