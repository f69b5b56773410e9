/*
 * Declares only the view side of real-name auth done for a team member, a single sendIdCardResult
 * callback carrying an IDCardInfo. The abstract presenter adds no request methods, so a concrete
 * presenter defines them.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.IDCardInfo;

/**
 * Contract between real-name auth done for a team member and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface ReplaceAuthContract {
    interface View extends BaseView {
        void sendIdCardResult(IDCardInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
