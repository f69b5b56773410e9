/*
 * The presenter takes a start and an end as strings. The view's getSalaryMessageResult carries no
 * argument, so it only signals that the request finished.
 */
package com.pelvavia.labour.ui.message.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the salary message list and its presenter.
 */
public interface SalaryMessageContract {
    interface View extends BaseView {
        void getSalaryMessageResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getMessage(String start, String end);
    }
}
