/*
 * Declares three success callbacks: auth completed, the enterprise's auth detail list and its auth
 * entries. It also binds an abstract presenter to that view through BasePresenter.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.EnterpriseAuthMessage;

import java.util.List;

/**
 * Contract between the enterprise auth review state and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseAuthProcessContract {
    interface View extends BaseView {
        void authedSuccess();
        void authEnterpriseMsg(List<EnterpriseAuthMessage> authDets);
        void authInformation(List<AuthInformation> information);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
