/*
 * Requests three kinds of statistics from the network and passes each result to the view: note
 * statistics by priId and cstId, sign-in statistics by priId and userId, and salary statistics by
 * priId and cstId. Each method gives the ApiFactory singleton an anonymous CommonCallBack, so the
 * method returns at once and the view is updated later from onResponse or onFailture. Every
 * callback checks mView for null first, so a result that arrives once mView is null is dropped.
 * The three requests share no state and can be issued in any order.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.LabourStatisticContract;

public class LabourStatisticPresenter extends LabourStatisticContract.Presenter {

    public LabourStatisticPresenter(Context context, LabourStatisticContract.View view) {
        super(context, view);
    }

    /**
     * The result goes to statisticNoteAll. Failures from all three requests go through the same
     * onErrorCode, so the view handles every error in one place.
     */
    public void getNoteStatistic(long priId, long cstId) {
        ApiFactory.getInstance().searchNoteStatistic(priId, cstId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo statisticInfo) {
                if (mView != null) {
                    mView.statisticNoteAll(statisticInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    /**
     * Unlike the other two requests, the second id here is a userId rather than a cstId. The reply
     * goes to signAllStatistic.
     */
    public void getSignStatistic(long priId, long userId) {
        ApiFactory.getInstance().getWorkerSignAllData(priId, userId, new CommonCallBack<WorkerSignInStatistic>() {
            @Override
            public void onResponse(WorkerSignInStatistic signInStatistic) {
                if (mView != null) {
                    mView.signAllStatistic(signInStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    public void getSalaryStatistic(long priId, long cstId) {
        ApiFactory.getInstance().searchWorkerSalaryStatistic(priId, cstId, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic statistic) {
                if (mView != null) {
                    mView.resultSalaryAllStatistic(statistic);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }
}
