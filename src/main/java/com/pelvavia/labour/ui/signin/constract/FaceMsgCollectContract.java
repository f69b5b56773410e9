/*
 * The View exposes two result callbacks and the Presenter two requests: one request carries a
 * Base64 image, the other a user id with a file path. The presenter is built with the context and
 * the View it reports to.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UserInfo;

/**
 * Contract between the face enrolment screen and its presenter.
 */
public interface FaceMsgCollectContract {
    interface View extends BaseView {
        void deviseCardResult();
        void updateFaceResult(UserInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void uploadCardDevise(String fileBase64);
        public abstract void updateCardMessage(long userId, String filePath);
    }
}
