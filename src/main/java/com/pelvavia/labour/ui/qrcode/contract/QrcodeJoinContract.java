/*
 * Mirrors the add-worker contract from the other side. projectResult delivers the Project found
 * from a code, and joinResult, with no payload, reports that the join went through. The Presenter
 * defines no requests.
 */
package com.pelvavia.labour.ui.qrcode.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

/**
 * Contract between joining a project by QR code and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface QrcodeJoinContract {
    interface View extends BaseView {
        void projectResult(Project project);
        void joinResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
