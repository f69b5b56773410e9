/*
 * Each request method calls one ApiFactory endpoint with an anonymous CommonCallBack, which
 * forwards success to the matching View method and failure to onErrorCode. Every callback checks
 * mView for null first, so an answer that arrives after the view is gone is dropped. The presenter
 * keeps no state between calls. getMember builds its result from the stored user info without a
 * network call.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerSignDealContract;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * Presenter for the worker's attendance screen: the attendance summary, the abnormal days, and a
 * make-up request (supplementSignin) for one of them.
 */
public class WorkerSignDealPresenter extends WorkerSignDealContract.Presenter {
    public WorkerSignDealPresenter(Context context, WorkerSignDealContract.View mView) {
        super(context, mView);
    }

    @Override
    public void getSignStatistic(long prjId, long userId) {
        // Asynchronous: this returns before signAllStatistic is called with the summary.
        ApiFactory.getInstance().getWorkerSignAllData(prjId, userId, new CommonCallBack<WorkerSignInStatistic>() {
            @Override
            public void onResponse(WorkerSignInStatistic statistic) {
                if (mView != null) {
                    mView.signAllStatistic(statistic);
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

    @Override
    public void getWorkerSignAbnormal(long prjId) {
        // The endpoint takes only the project id; no user is passed.
        ApiFactory.getInstance().getWorkerSignAbnormal(prjId, new CommonCallBack<List<SignInDetailInfo>>() {
            @Override
            public void onResponse(List<SignInDetailInfo> signInDetailInfos) {
                if (mView != null) {
                    mView.signAbnormal(signInDetailInfos);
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
     * time is "yyyy-MM-dd HH:mm:ss", status PJ82001 (sign-in) or PJ82002 (sign-out).
     */
    @Override
    public void attendSignin(long prjId, long cstId, String time, String status, int isSupSign, String desc) {
        // Same endpoint as WorkerTodayDealPresenter.attentSignin; the BaseData answer is
        // discarded, and the view hears only attendResult.
        ApiFactory.getInstance().supplementSignin(prjId, cstId, time, status, isSupSign, desc, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.attendResult();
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
     * The signed-in user as a Member, for the attendance search screen.
     */
    @Override
    public Member getMember() {
        // A new Member is built on every call from the stored user info.
        Member member = new Member();
        // Needs a signed-in user: a null UserInfo would throw on the next line.
        UserInfo userInfo = UserUtils.getUserInfo();
        member.setCstId(userInfo.getCstId());
        // UserInfo's usrId goes into the Member's userId, and cstId into cstId; the two ids are
        // separate fields.
        member.setUserId(userInfo.getUsrId());
        member.setImageUrl(userInfo.getImageUrl());
        member.setName(userInfo.getName());
        member.setMphNo(userInfo.getMphNo());
        return member;
    }
}
