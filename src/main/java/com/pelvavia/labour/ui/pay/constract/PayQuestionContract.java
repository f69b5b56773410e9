/*
 * The View declares no callbacks beyond BaseView, so transferMoney can report back only through
 * what BaseView provides. The amount is a double.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the bill question screen and its presenter.
 */
public interface PayQuestionContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void transferMoney(double money);
    }
}
