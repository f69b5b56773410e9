/*
 * Backs two task tabs with one presenter. searchUnSureSignIn pages through make-up requests into
 * searchResult, workerSignInDealDate loads a project's abnormal attendance into searchDealResult,
 * and workerSignInIgnore dismisses one record by id. remindMessage and updateReadStatus take the
 * same arguments as in the other worker contracts. A view that serves only one tab still has to
 * implement the other tab's result callback, and may leave it empty.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract shared by the task-center tabs of the worker's abnormal attendance and of his make-up
 * requests, and their presenter.
 */
public interface WorkerSignInDealContract {
    interface View extends BaseView {
        void searchResult(List<DealSignInInfo> signInDetailInfos);

        void searchDealResult(List<SearchWorkerSignInfo> signInDetailInfos);

        void workerSignInIgnore();

        void remindResult(BaseData baseData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchUnSureSignIn(long prjId, int page);

        public abstract void workerSignInDealDate(long prjId);

        public abstract void workerSignInIgnore(long id);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc);

        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
