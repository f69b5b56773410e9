/*
 * Declares the two success callbacks, downloadPdf and signSuccess, that the presenter calls on the
 * view.
 */
package com.pelvavia.labour.ui.agreement.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between online contract signing and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SignAgreementContract {
    interface View extends BaseView {
        void downloadPdf();
        void signSuccess();
    }

    /**
     * Passes the context and view to BasePresenter and adds nothing else.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
