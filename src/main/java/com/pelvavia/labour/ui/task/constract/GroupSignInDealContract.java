/*
 * Pages through a project's pending make-up requests into searchResult, settles several requests
 * in one call through supplementDeal using an ids string, and marks pushed items as read.
 * dealResult receives an ids string, so the view can match the result against the requests it
 * sent.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.DealSignInInfo;

import java.util.List;

/**
 * Contract between the task-center tab that reviews workers' make-up requests and its presenter.
 */
public interface GroupSignInDealContract {
    interface View extends BaseView {
        void searchResult(List<DealSignInInfo> signInInfos);

        void dealResult(String ids);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchUnSureSignIn(long prjId, int page);

        public abstract void supplementDeal(String ids, String supSignSure, long sureCstId);

        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
