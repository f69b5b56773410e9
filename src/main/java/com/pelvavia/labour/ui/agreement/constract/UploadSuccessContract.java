/*
 * Binds an abstract presenter to a view with no callbacks of its own; the presenter only passes
 * its context and view to BasePresenter.
 */
package com.pelvavia.labour.ui.agreement.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the uploaded contract page and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface UploadSuccessContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
