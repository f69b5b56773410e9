/*
 * Gives the salary send/history holder a view with only the BaseView members, and a presenter base
 * that is handed the Context and view through BasePresenter.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the salary send/history tab holder; the tabs do their own requests and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySendContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
