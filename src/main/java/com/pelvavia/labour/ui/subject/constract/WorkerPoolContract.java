/*
 * Lets the worker pool screen list an enterprise's workers, then either add one to a project
 * together with the amount and price arguments through addWorkerToPro, or send an invitation
 * through inviteWorkerToPro. The two actions have separate no-data callbacks, so the view can tell
 * which one finished.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseWorker;

import java.util.List;

/**
 * Contract between the worker pool screen and its presenter.
 */
public interface WorkerPoolContract {
    interface View extends BaseView {
        void searchResult(List<EnterpriseWorker> workers);
        void addWorkerResult();
        void inviteWorkerResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchWorker(long enterpriseId);
        public abstract void addWorkerToPro(long prjId, long custId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, String prcUnit);
        public abstract void inviteWorkerToPro(long prjId, long userId);
    }
}
