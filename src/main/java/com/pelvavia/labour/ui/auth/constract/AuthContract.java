/*
 * Declares one success callback that hands the recognised IDCardInfo to the view. It also binds an
 * abstract presenter to that view through BasePresenter.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.IDCardInfo;

/**
 * Contract between the ID-card photo step and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface AuthContract {
    interface View extends BaseView {
        void sendIdCardResult(IDCardInfo idCardInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
