/*
 * Defines what the create screen and its presenter exchange. A presenter is built with a context
 * and the view, and binds to this contract's View through BasePresenter. Being nested in an
 * interface, Presenter is implicitly public and static.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

/**
 * Contract between the enterprise-create screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseCreateContract {
    interface View extends BaseView {
        /**
         * This receives the Enterprise as returned from the server.
         */
        void createResult(Enterprise enterprise);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The name and the path of a local file are both passed as plain strings.
         */
        public abstract void create(String prjNm, String filePath);
        /**
         * No View method in this contract carries the result of this call.
         */
        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
