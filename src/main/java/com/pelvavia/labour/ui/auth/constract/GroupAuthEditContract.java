/*
 * Declares one success callback for a submitted auth form and binds an abstract presenter to that
 * view through BasePresenter.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the personal/team-lead auth form and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface GroupAuthEditContract {
    interface View extends BaseView {
        void authSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
