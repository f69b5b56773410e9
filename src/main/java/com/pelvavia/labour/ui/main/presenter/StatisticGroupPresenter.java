/*
 * Loads statistics for one project through four independent ApiFactory requests: the full member
 * list, note statistics, salary statistics and sign-in statistics. Each request has its own view
 * callback, and all four send failures to onErrorCode, so firing them together can produce several
 * error callbacks. Nothing orders the calls or combines their results; replies may arrive in any
 * order and are dropped when no view is set.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.StatisticGroupContract;

import java.util.List;

public class StatisticGroupPresenter extends StatisticGroupContract.Presenter {

    public StatisticGroupPresenter(Context context, StatisticGroupContract.View view) {
        super(context, view);
    }

    @Override
    public void getStatisticAddData(long priId) {
        // priId is passed to getProWorkerAll, and the member list goes to memberList unchanged.
        ApiFactory.getInstance().getProWorkerAll(priId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (null != mView){
                    mView.memberList(members);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void searchNoteStatistic(long priId) {
        // Takes the same kind of project id as the other statistics calls, and the note summary
        // goes to statisticNoteAll.
        ApiFactory.getInstance().searchNoteStatistic(priId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo noteAllInfo) {
                if (null != mView) {
                    mView.statisticNoteAll(noteAllInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * 获取工资的所有信息
     */
    @Override
    public void searchSalaryStatistic(long prjId) {
        // Nothing is cached, so each call fetches the salary summary for prjId again before
        // handing it to resultSalaryAllStatistic.
        ApiFactory.getInstance().searchSalaryStatistic(prjId, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic searchSalaryStatistic) {
                if (null != mView) {
                    mView.resultSalaryAllStatistic(searchSalaryStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * 获取签到的所有信息
     */
    @Override
    public void searchSignStatistic(long prjId) {
        // The sign-in summary goes to resultSignInStatistic. On failure only onErrorCode is
        // called, and no partial result is delivered.
        ApiFactory.getInstance().searchSignInStatistic(prjId, new CommonCallBack<SignStatisticInfo>() {
            @Override
            public void onResponse(SignStatisticInfo signStatisticInfo) {
                if (null != mView) {
                    mView.resultSignInStatistic(signStatisticInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
