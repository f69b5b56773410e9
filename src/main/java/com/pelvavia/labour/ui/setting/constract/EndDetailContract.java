/*
 * Pairs the ended project and ended enterprise detail screens with one presenter base; a view
 * implements both callbacks, and each receives one message object.
 */
package com.pelvavia.labour.ui.setting.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.EndProjectMsg;

/**
 * Contract between the ended project / ended enterprise detail screens and their presenter.
 */
public interface EndDetailContract {
    interface View extends BaseView {
        void endProjectMsgResult(EndProjectMsg endProjectMsg);

        /**
         * A view implements this callback as well as endProjectMsgResult, even if it shows only
         * one of the two kinds.
         */
        void endEnterpriseMsgResult(EndEnterpriseMsg endEnterpriseMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
