/*
 * Loads the parts of one project's detail screen: its members, its project record, and its note,
 * salary and sign-in statistics. Each part has its own ApiFactory request keyed by the same
 * project id and its own view callback. The methods share no state, so the screen can call them in
 * any order and each reply lands independently once it arrives. Every reply is delivered only
 * while mView is non-null. The three statistics requests forward failures to the view's
 * onErrorCode.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectDetailContract;

import java.util.List;

/**
 * 企业项目详情
 */
public class EnterpriseProjectDetailPresenter extends EnterpriseProjectDetailContract.Presenter {

    public EnterpriseProjectDetailPresenter(Context context, EnterpriseProjectDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void searchWorkerByPro(long prjId) {
        // Members come from getProWorkerAll and are handed to projectMember as a list.
        ApiFactory.getInstance().getProWorkerAll(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (mView != null) {
                    mView.projectMember(members);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void getProjectMsg(long prjId) {
        // The single Project record for the id is delivered through the view's project callback.
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.project(project);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void searchNoteStatistic(long prjId) {
        // Note statistics arrive as one SearchNoteStatisticInfo object and pass through unchanged
        // to statisticNoteAll.
        ApiFactory.getInstance().searchNoteStatistic(prjId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo noteAllInfo) {
                if (mView != null) {
                    mView.statisticNoteAll(noteAllInfo);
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
    public void searchSalaryStatistic(long prjId) {
        // The salary totals object is handed as-is to resultSalaryAllStatistic, so any summing is
        // left to the view.
        ApiFactory.getInstance().searchSalaryStatistic(prjId, new CommonCallBack<SearchSalaryStatistic>() {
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

    @Override
    public void searchSignStatistic(long prjId) {
        // The presenter method name says Sign while the API call and view callback both say
        // SignIn. All three refer to the same request path.
        ApiFactory.getInstance().searchSignInStatistic(prjId, new CommonCallBack<SignStatisticInfo>() {
            @Override
            public void onResponse(SignStatisticInfo signStatisticInfo) {
                if (mView != null) {
                    mView.resultSignInStatistic(signStatisticInfo);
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
}
