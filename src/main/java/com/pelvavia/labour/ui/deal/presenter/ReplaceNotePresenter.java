/*
 * Drives the screen for confirming work-record notes on a worker's behalf. Each public method
 * issues one ApiFactory request and maps its success to one view callback, while every failure
 * goes to onErrorCode. Nothing is stored between calls, so the view supplies project id, worker id
 * and page each time. Two of the requests share vrfTp, mpotCd, prjId and cstId. sendPhoneCode
 * calls sendCode and then verify, while sureNoteSalary also carries vrfCd and ends in sureResult.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceNoteContract;

import java.util.List;

public class ReplaceNotePresenter extends ReplaceNoteContract.Presenter {

    public ReplaceNotePresenter(Context context, ReplaceNoteContract.View view) {
        super(context, view);
    }

    /**
     * The totals object from allUnSureNote goes to searchAllUnSureAmt; ReplaceSalaryPresenter
     * feeds the same view method from allUnSureSalary instead.
     */
    public void allUnSureNote(long prjId, long cstId) {
        ApiFactory.getInstance().allUnSureNote(prjId, cstId, new CommonCallBack<UnSureAmtInfo>() {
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
     * This method does not check vrfCd itself and forwards it as given; NoteSendCodeDialog is what
     * rejects codes whose trimmed length is not six.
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
     * verify() runs only after sendCode succeeds; a failed send reaches onErrorCode instead, so
     * the view can tell the two outcomes apart.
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

    /**
     * All seven message arguments are forwarded unchanged, and the server's BaseData is handed on
     * to remindResult so the view can read the reply.
     */
    public void remindMessage(String msgTp, int isMsg, long msgId, long cstId, long prjId, String msgTitle, String msgInfo) {
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, cstId, prjId, msgTitle, msgInfo, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.remindResult(baseData);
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
     * nothId is passed to sureNoteData as is, and the BaseData reply goes to the view's
     * sureNoteDate.
     */
    public void sureNoteDate(long nothId) {
        ApiFactory.getInstance().sureNoteData(nothId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureNoteDate(baseData);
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
     * page is forwarded unchanged, so which page comes first is settled by the caller and the
     * server; each returned list goes straight to searchNoteAppeal.
     */
    public void searchNoteAppeal(long prjId,long cstId,int page) {
        ApiFactory.getInstance().searchWorkerNoteAppeal(prjId,cstId,page, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> noteHistoryDetails) {
                if (mView != null) {
                    mView.searchNoteAppeal(noteHistoryDetails);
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
