/*
 * Gives the feedback screen a presenter base and one no-data callback, submitSuccess, for a
 * completed submission.
 */
package com.pelvavia.labour.ui.setting.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the feedback screen and its presenter.
 */
public interface FeedbackContract {
    interface View extends BaseView {
        void submitSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
