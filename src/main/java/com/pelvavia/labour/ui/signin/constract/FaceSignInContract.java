/*
 * Only the constructor exists, passing the context and View up to BasePresenter, so any requests
 * the screen makes lie outside this contract.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract of the face clock-in screen; its presenter holds no requests.
 */
public interface FaceSignInContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
