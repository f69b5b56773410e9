/*
 * Declares the approve-or-refuse screen's single answer to its presenter.
 */
package com.pelvavia.labour.ui.cost.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between approving or refusing an output-value declaration and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface CostRefuseContract {
    interface View extends BaseView {
        /**
         * Takes no argument, so the view learns only that the request completed, not the
         * declaration's new state.
         */
        void getRefuseResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
