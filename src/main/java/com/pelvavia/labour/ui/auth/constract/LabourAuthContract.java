/*
 * Declares two success callbacks, one with the user's auth entries and one with a UserInfo result.
 * It also binds an abstract presenter to that view through BasePresenter, the same shape as
 * GroupAuthContract.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.UserInfo;

import java.util.List;

/**
 * Contract between the personal card and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface LabourAuthContract {
    interface View extends BaseView {
        void authInformation(List<AuthInformation> informationList);
        void loginResult(UserInfo userInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
