/*
 * The presenter loads the summary and the abnormal days and submits a make-up request, each
 * reported through its View callback. getMember answers synchronously.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;

import java.util.List;

/**
 * Contract between the worker's own attendance screen and its presenter: the attendance summary,
 * the abnormal days and a make-up request for one of them.
 */
public interface WorkerSignDealContract {
    interface View extends BaseView {
        void signAllStatistic(WorkerSignInStatistic signInStatistic);

        void signAbnormal(List<SignInDetailInfo> signInDetailInfos);

        void attendResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getSignStatistic(long prjId, long userId);

        /**
         * Takes only the project id, unlike getSignStatistic, so no user is passed explicitly.
         */
        public abstract void getWorkerSignAbnormal(long prjId);

        /**
         * isSupSign is an int flag and desc free text; success arrives as attendResult with no
         * data.
         */
        public abstract void attendSignin(long prjId, long cstId, String time, String status, int isSupSign, String desc);

        public abstract Member getMember();
    }
}
