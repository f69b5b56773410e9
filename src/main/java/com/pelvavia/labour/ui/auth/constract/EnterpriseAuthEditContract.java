/*
 * Declares three success callbacks: a finished submission, the list of existing auth entries and
 * the charge data. EnterpriseAuthEditFragment uses authInformation to choose between a first
 * upload and an update.
 */
package com.pelvavia.labour.ui.auth.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.ProChargeData;

import java.util.List;

/**
 * Contract between the enterprise licence form and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseAuthEditContract {
    interface View extends BaseView {
        void authSuccess();
        void authInformation(List<AuthInformation> informations);
        void chargeData(List<ProChargeData> chargeData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
