/*
 * The View takes a WorkerSignInStatistic summary in signAllStatistic and a list of
 * SearchWorkerSignInfo rows in searchSignIn. The abstract Presenter declares no requests, so
 * concrete presenters define the queries that feed these two callbacks.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;

import java.util.List;

/**
 * Contract between a worker's sign-in history screen and its presenter.
 */
public interface WorkerSignSearchContract {
    interface View extends BaseView {
        void signAllStatistic(WorkerSignInStatistic signInStatistic);
        void searchSignIn(List<SearchWorkerSignInfo> statisticInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
