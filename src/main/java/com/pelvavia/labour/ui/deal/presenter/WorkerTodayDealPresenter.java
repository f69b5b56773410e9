/*
 * Each method forwards its arguments unchanged to one ApiFactory endpoint and registers an
 * anonymous CommonCallBack. The three searches pass their lists to the View. The five actions
 * discard the server's BaseData and report success through a View method with no arguments.
 * Failures from any endpoint go to onErrorCode, and each callback checks mView for null first. The
 * presenter keeps nothing between calls, so a screen that needs fresh lists after an action has to
 * search again.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerTodayDealContract;

import java.util.List;

/**
 * Presenter for the worker's one-day screen: loads the day's note, salary and attendance records,
 * and confirms, reminds, deletes a sign record or asks for a make-up sign.
 */
public class WorkerTodayDealPresenter extends WorkerTodayDealContract.Presenter {
    public WorkerTodayDealPresenter(Context context, WorkerTodayDealContract.View mView) {
        super(context, mView);
    }

    @Override
    public void searchLabourNoteInfo(long prjId, long cstId, String startDate, String endDate, String type, int page) {
        // startDate, endDate, type and page go through untouched, so formatting them is the
        // caller's job.
        ApiFactory.getInstance().searchNoteDetail(prjId, cstId, startDate, endDate, type, page, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> history) {
                // The list reaches the View exactly as received, with no empty check; the screen
                // decides how to show an empty page.
                if (mView != null) {
                    mView.noteHistoryResult(history);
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
    public void searchSalaryListStatistic(long prjId, long cstId, String startDate, String endDate, String type, int page) {
        // Same argument shape as the note search, but it calls searchWorkerSalaryInfo and answers
        // through resultSalaryList.
        ApiFactory.getInstance().searchWorkerSalaryInfo(prjId, cstId, startDate, endDate, type, page, new CommonCallBack<List<SalarySendHistoryInfo>>() {
            @Override
            public void onResponse(List<SalarySendHistoryInfo> salaryInfos) {
                if (mView != null) {
                    mView.resultSalaryList(salaryInfos);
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
    public void getMonthSignInData(long prjId, long userId, String startDate, String endDate, String status, int page) {
        // Passes userId and status where the other searches pass cstId and type; the answer
        // arrives through searchSignIn.
        ApiFactory.getInstance().searchWorkerSignTimeList(prjId, userId, startDate, endDate, status, page, new CommonCallBack<List<SearchWorkerSignInfo>>() {
            @Override
            public void onResponse(List<SearchWorkerSignInfo> signInfos) {
                if (mView != null) {
                    mView.searchSignIn(signInfos);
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
    public void deleteWorkerSign(long id) {
        // id is one sign record's id; deleteSignResult carries no data, so the removal shows only
        // after the sign list is searched again.
        ApiFactory.getInstance().deleteWorkerSign(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.deleteSignResult();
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
     * Confirms every salary of the worker on one day; wkDt is in yyyyMMdd.
     */
    @Override
    public void sureDaySalary(long prjId, long cstId, String wkDt) {
        // wkDt reaches the endpoint as given, and a value in another format is not corrected here.
        ApiFactory.getInstance().sureDaySalary(prjId, cstId, wkDt, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureSalaryResult();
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
    public void sureNoteDate(long id) {
        // The contract method is sureNoteDate, but the endpoint it calls is sureNoteData; id is
        // one note record's id.
        ApiFactory.getInstance().sureNoteData(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // Takes nothing, whereas WorkerNoteDealContract's sureNoteDate passes the
                    // BaseData on.
                    mView.sureNoteDate();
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
    public void remindMessage(String msgTp, int isMsg, long msgId, long userId,
                              long prjId, String msgTitle, String msgDesc) {
        // All seven arguments go straight to the endpoint with no checks here.
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, userId, prjId, msgTitle, msgDesc, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.remindResult();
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
     * A make-up sign request: time is "yyyy-MM-dd HH:mm:ss", status PJ82001 (sign-in) or PJ82002
     * (sign-out).
     */
    @Override
    public void attentSignin(long prjId, long cstId, String time, String status, int isSupSign, String desc) {
        // Same supplementSignin endpoint as WorkerSignDealPresenter.attendSignin; only the View
        // callback differs.
        ApiFactory.getInstance().supplementSignin(prjId, cstId, time, status, isSupSign, desc, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.attentResult();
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
