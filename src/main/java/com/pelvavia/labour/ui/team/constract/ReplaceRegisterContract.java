/*
 * Gives the flow for registering a worker on his behalf three view callbacks: verifyResult with a
 * Verify, registerResult with the new UserInfo, and a no-data addWorkerResult. The abstract
 * presenter declares no methods, so the requests come from the concrete presenter.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;

/**
 * Contract between registering a worker on his behalf and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface ReplaceRegisterContract {
    interface View extends BaseView {
        void verifyResult(Verify verify);
        void registerResult(UserInfo userInfo);
        void addWorkerResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
