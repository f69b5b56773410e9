/*
 * Has a single request, enterpriseLabour, which takes an enterprise id and a userName. The View's
 * only callback, enterpriseMember, receives EnterpriseWorker objects.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EasyMsgContract {
    interface View extends BaseView {
        void enterpriseMember(List<EnterpriseWorker> enterpriseWorkers);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void enterpriseLabour(long enterpriseId, String userName);
    }
}
