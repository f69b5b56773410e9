/*
 * Backs the screen for confirming wages on a worker's behalf. It fetches the workers still to
 * confirm, the unconfirmed totals for one worker, and that worker's appeal history page by page.
 * It also sends the code request, the coded confirmation, a reminder and a direct salary
 * confirmation. Every request goes through the ApiFactory singleton and reports back only while
 * mView is not null, with all failures sent to onErrorCode. sendPhoneCode, sureNoteSalary and
 * remindMessage use the same endpoints as ReplaceNotePresenter, so the two screens differ there
 * only by the arguments the view passes in.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSalaryContract;

import java.util.List;

public class ReplaceSalaryPresenter extends ReplaceSalaryContract.Presenter {

    public ReplaceSalaryPresenter(Context context, ReplaceSalaryContract.View view) {
        super(context, view);
    }

    /**
     * Same endpoint and arguments as ReplaceNSMemberPresenter.projectWorkerList; sureType goes to
     * unSureMember untouched.
     */
    public void projectWorkerList(long projectId, String sureType) {
        ApiFactory.getInstance().unSureMember(projectId, sureType, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> workers) {
                if (mView != null) {
                    mView.getProjectWorker(workers);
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
     * Uses allUnSureSalary but reports through searchAllUnSureAmt, the same view method name the
     * note presenter uses for its note totals.
     */
    public void allUnSureSalary(long prjId, long cstId) {
        ApiFactory.getInstance().allUnSureSalary(prjId, cstId, new CommonCallBack<UnSureAmtInfo>() {
            @Override
            public void onResponse(UnSureAmtInfo allUnSureNote) {
                if (mView != null) {
                    mView.searchAllUnSureAmt(allUnSureNote);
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
     * Same request as ReplaceNotePresenter.sureNoteSalary; vrfCd is not checked here, and on
     * success only sureResult is called, with no data.
     */
    public void sureNoteSalary(String vrfTp, String vrfCd, String mpotCd, long prjId, long cstId) {
        ApiFactory.getInstance().sureNoteSalary(vrfTp, vrfCd, mpotCd, prjId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureResult();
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
     * verify() is called only after sendCode succeeds; a failed send reaches onErrorCode instead.
     */
    public void sendPhoneCode(String vrfTp, String mpotCd, long prjId, long cstId) {
        ApiFactory.getInstance().sendCode(vrfTp, mpotCd, prjId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.verify();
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

    public void remindMessage(String msgTp, int isMsg, long msgId, long cstId, long prjId, String msgTitle, String msgInfo) {
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, cstId, prjId, msgTitle, msgInfo, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // The BaseData reply is dropped here, whereas ReplaceNotePresenter passes it
                    // to its view's remindResult.
                    mView.remindResult();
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
     * 确认工资
     * @param prjId
     * @param cstId
     * @param salaryId
     * @param paidAmt
     */
    public void salarySure(long prjId, long cstId, long salaryId, double paidAmt) {
        // Confirms one salary record by salaryId without any verification code. paidAmt is a
        // double passed on from this method without rounding, so a value such as 1234.5 leaves
        // here exactly as the view supplied it.
        ApiFactory.getInstance().salarySure(prjId, cstId, salaryId, paidAmt, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureSalary();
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

    public void searchSalaryAppeal(long prjId, long cstId, int page) {
        // page is forwarded unchanged; each returned list goes to searchSalaryAppeal, so appending
        // to or replacing earlier pages is the view's job.
        ApiFactory.getInstance().searchWorkerSalaryAppeal(prjId,cstId,page, new CommonCallBack<List<SalarySendHistoryInfo>>() {
            @Override
            public void onResponse(List<SalarySendHistoryInfo> noteHistoryDetails) {
                if (mView != null) {
                    mView.searchSalaryAppeal(noteHistoryDetails);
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
