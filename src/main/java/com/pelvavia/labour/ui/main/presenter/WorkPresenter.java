/*
 * Loads the data for the project workbench. Each public method makes one ApiFactory request keyed
 * by a company or project id and passes the reply to one matching WorkContract.View method. Only
 * the pending count is turned into a display string first; every other reply is passed on as it
 * came. The calls are independent and share no state beyond mView, so a screen can fire them in
 * any order, and results arrive in whatever order the server answers. Every failure goes to
 * mView.onErrorCode, and every callback drops its result when mView is null.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.DealCountInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectRiskAllInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.WorkContract;

import java.util.List;

/**
 * 项目/班组工作台：项目列表、待处理数量、记工/工资/考勤统计、下级项目统计、风险点、项目信息
 */
public class WorkPresenter extends WorkContract.Presenter {

    public WorkPresenter(Context context, WorkContract.View view) {
        super(context, view);
    }

    /**
     * 企业下的项目列表（用于切换项目）
     */
    @Override
    public void projectList(long corId, int page) {
        // page is passed straight through. Each reply goes to getProjectList as returned and is
        // not merged with earlier pages, so joining pages together is up to the view.
        ApiFactory.getInstance().projectList(corId, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.getProjectList(projects);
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
     * 项目待处理数量
     */
    @Override
    public void projectDealCount(long prjId) {
        ApiFactory.getInstance().projectDealCount(prjId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                // The count is capped for display: 42 shows as "42", 150 shows as "99+", and 0 or
                // any negative count shows as "0". The view therefore always gets a non-empty
                // string.
                if (mView != null) {
                    if (dealCountInfo.getAllCount() > 0) {
                        mView.unDealCount(dealCountInfo.getAllCount() > 99 ? "99+" : String.valueOf(dealCountInfo.getAllCount()));
                    } else {
                        mView.unDealCount("0");
                    }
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
     * 考勤统计
     */
    @Override
    public void searchSignStatistic(long prjId) {
        // The view gets the SignStatisticInfo object unchanged, so any formatting of its numbers
        // happens on the view side.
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

    /**
     * 记工统计
     */
    @Override
    public void searchNoteStatistic(long prjId) {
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

    /**
     * 工资统计
     */
    @Override
    public void searchSalaryStatistic(long prjId) {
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

    /**
     * 下级项目的汇总统计
     */
    @Override
    public void searchChildStatistic(long prjId) {
        // Asks for the totals across prjId's subordinate projects through getAllChildStatistic and
        // delivers them to statisticAll.
        ApiFactory.getInstance().getAllChildStatistic(prjId, new CommonCallBack<ChildStatisticInfo>() {
            @Override
            public void onResponse(ChildStatisticInfo childStatisticInfo) {
                if (mView != null) {
                    mView.statisticAll(childStatisticInfo);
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
     * 项目风险点
     */
    @Override
    public void getProjectRiskAll(long prjId) {
        // The risk list is handed to allStatistic rather than to a callback named for risks, so
        // look there when tracing where the result lands.
        ApiFactory.getInstance().getProjectRiskAll(prjId, new CommonCallBack<List<ProjectRiskAllInfo>>() {
            @Override
            public void onResponse(List<ProjectRiskAllInfo> riskList) {
                if (mView != null) {
                    mView.allStatistic(riskList);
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
     * 项目信息
     */
    @Override
    public void projectMsg(long prjId) {
        // Fetches the single project record for prjId and gives it to the view's projectMsg, which
        // shares this method's name.
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.projectMsg(project);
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
