/*
 * Adds a worker from a code in two steps. First the user is looked up and delivered by
 * getUserInfo. Then adding that user as a worker completes with addWorkerResult, which carries no
 * payload.
 */
package com.pelvavia.labour.ui.qrcode.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;

/**
 * Contract between adding a worker by QR code and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface QrcodeAddContract {
    interface View extends BaseView {
        void getUserInfo(UserInfo userInfo);
        void addWorkerResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
