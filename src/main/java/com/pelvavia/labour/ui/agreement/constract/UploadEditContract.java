/*
 * Declares the single success callback for a contract page upload and binds an abstract presenter
 * to that view through BasePresenter.
 */
package com.pelvavia.labour.ui.agreement.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between uploading contract pages and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface UploadEditContract {
    interface View extends BaseView {
        /**
         * UploadEditFragment implements this by posting AgreementEditEvent and closing its
         * activity.
         */
        void uploadSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
