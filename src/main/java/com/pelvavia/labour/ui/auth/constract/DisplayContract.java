/*
 * Declares one success callback that hands the loaded Enterprise to the view. It also binds an
 * abstract presenter to that view through BasePresenter.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;

/**
 * Contract between the enterprise privileges page and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface DisplayContract {
    interface View extends BaseView {
        void getEnterprise(Enterprise enterprise);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
