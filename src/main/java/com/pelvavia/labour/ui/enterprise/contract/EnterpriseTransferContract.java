/*
 * Declares a two-step transfer flow for both an enterprise and a project. A member list is loaded
 * first so the owner can pick a target. The transfer request then goes out with that member's id.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the ownership transfer screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseTransferContract {
    interface View extends BaseView {
        void enterpriseWorks(List<EnterpriseWorker> enterpriseWork);
        void projectWorks(List<Member> members);
        void transferEnterprise();
        void transferProject();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void enterpriseWorker(long enterpriseId);
        /**
         * Both arguments are long, so swapping them still compiles. cstId always comes first, as
         * in transferProject below.
         */
        public abstract void transferEnterprise(long cstId, long enterpriseId);
        public abstract void projectWorker(long prjId);
        public abstract void transferProject(long cstId, long prjId);
    }
}
