/*
 * Pairs the salary correction view with a presenter base: a concrete presenter extends Presenter,
 * gets the Context and View through BasePresenter, and signals success with reWriteResult.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the salary correction screen and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalaryReverseContract {
    interface View extends BaseView {
        void reWriteResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
