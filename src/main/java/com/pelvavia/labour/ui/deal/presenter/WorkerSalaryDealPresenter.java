/*
 * Backs a worker's salary screen. It loads salary statistics and pages of appeal history, confirms
 * one salary payment or all of them for a project, and sends reminder messages. Each request goes
 * through the ApiFactory singleton and reports to the contract view, skipping delivery when mView
 * is null. Confirming one salary also marks its id as read under two message type codes through
 * updateReadStatus, whose outcome is ignored. getMember builds a Member from the user info held by
 * UserUtils.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerSalaryDealContract;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerSalaryDealPresenter extends WorkerSalaryDealContract.Presenter {
    public WorkerSalaryDealPresenter(Context context, WorkerSalaryDealContract.View mView) {
        super(context, mView);
    }

    /**
     * Hands the statistics object for project prjId and cstId unchanged to
     * resultSalaryAllStatistic.
     */
    public void getSalaryStatistic(long prjId, long cstId) {
        ApiFactory.getInstance().searchWorkerSalaryStatistic(prjId, cstId,
                new CommonCallBack<SearchSalaryStatistic>() {
                    @Override
                    public void onResponse(SearchSalaryStatistic searchSalaryStatistic) {
                        if (mView != null) {
                            mView.resultSalaryAllStatistic(searchSalaryStatistic);
                        }
                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        if (mView != null) {
                            mView.onErrorCode(errorCode);
                        }
                    }
                });
    }

    /**
     * page is passed through unchanged. Each page's list of SalarySendHistoryInfo goes on its own
     * to searchSalaryAppeal, which must join pages itself if needed.
     */
    public void searchSalaryAppeal(long prjId, long userId, int page) {
        ApiFactory.getInstance().searchWorkerSalaryAppeal(prjId, userId, page,
                new CommonCallBack<List<SalarySendHistoryInfo>>() {
                    @Override
                    public void onResponse(List<SalarySendHistoryInfo> noteHistoryDetails) {
                        if (mView != null) {
                            mView.searchSalaryAppeal(noteHistoryDetails);
                        }
                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        if (mView != null) {
                            mView.onErrorCode(errorCode);
                        }
                    }
                });

    }

    /**
     * Unlike the note screen's confirm-all, which takes a user id, this one takes cstId. Success
     * only calls sureAllSalary with no data.
     */
    public void sureAllSalary(long prjId, long cstId) {
        ApiFactory.getInstance().sureAllSalary( prjId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureAllSalary();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * payAmtAct is forwarded unchanged with the ids. On success the view is told first, then
     * salaryId is wrapped in a one-element list and marked read under two message type codes.
     */
    public void salarySure(long prjId, long cstId, long salaryId, double payAmtAct) {
        ApiFactory.getInstance().salarySure(prjId, cstId, salaryId, payAmtAct, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // The read-status updates run only inside the mView check, so they are skipped
                    // when the view is null at the time the response arrives.
                    mView.sureSalaryResult();
                    List<Long> msgIds = new ArrayList<>();
                    msgIds.add(salaryId);
                    updateReadStatus("MG01005",msgIds);
                    updateReadStatus("MG01006",msgIds);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Parameters reach remindMessage in the same order. The response body goes unchanged to
     * remindResult, and failures go to onErrorCode.
     */
    public void remindMessage(String msgTp, int isMsg, long msgId,
                              long userId, long prjId, String msgTitle, String msgDesc) {
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId,
                userId, prjId, msgTitle, msgDesc,
                new CommonCallBack<BaseData>() {

                    @Override
                    public void onResponse(BaseData baseData) {
                        if (mView != null) {
                            mView.remindResult(baseData);
                        }
                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        if (mView != null) {
                            mView.onErrorCode(errorCode);
                        }
                    }
                });
    }

    /**
     * Both callbacks are empty, so a failed read-status update is never retried and never reaches
     * the view.
     */
    public void updateReadStatus(String msgType, List<Long> msgId) {
        ApiFactory.getInstance().updateReadStatus(msgType, msgId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {

            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }

    /**
     * Creates a new Member on every call from UserUtils' user info, copying cstId, the id from
     * getUsrId as the user id, the image url, name and mphNo.
     */
    public Member getMember() {
        Member member = new Member();
        UserInfo userInfo = UserUtils.getUserInfo();
        member.setCstId(userInfo.getCstId());
        member.setUserId(userInfo.getUsrId());
        member.setImageUrl(userInfo.getImageUrl());
        member.setName(userInfo.getName());
        member.setMphNo(userInfo.getMphNo());
        return member;
    }
}
