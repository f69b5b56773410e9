/*
 * Lists the four results a group worker screen can receive: the member list, a no-argument
 * reverseWorkerMsg, the Member returned by setProxyNoteResult, and a no-argument
 * deleteWorkerFromPro.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between a group's worker list and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface GroupWorkerStructureContract {
    interface View extends BaseView {
        void getEnterpriseWorkerResult(List<Member> members);
        void reverseWorkerMsg();
        void setProxyNoteResult(Member member);
        void deleteWorkerFromPro();
    }

    /**
     * Presenter declares no abstract requests, so a subclass picks its own method names for the
     * calls behind these callbacks.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
