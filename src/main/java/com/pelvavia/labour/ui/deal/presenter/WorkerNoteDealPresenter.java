/*
 * Backs a worker's note screen. It loads note statistics and pages of appeal history, confirms a
 * single note or all notes of a project, and sends reminder messages. Every request goes through
 * the ApiFactory singleton and reports to the contract view, skipping delivery when mView is null.
 * Confirming one note also marks that note's id as read under two message type codes via
 * updateReadStatus, whose outcome is ignored. getMember builds a Member from the user info held by
 * UserUtils.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerNoteDealContract;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerNoteDealPresenter extends WorkerNoteDealContract.Presenter {
    public WorkerNoteDealPresenter(Context context, WorkerNoteDealContract.View mView) {
        super(context, mView);
    }

    /**
     * Hands the statistics object for project prjId and cstId straight to statisticNoteAll without
     * reading any of its fields.
     */
    public void getNoteStatistic(long prjId, long cstId) {
        ApiFactory.getInstance().searchNoteStatistic(prjId, cstId, new CommonCallBack<SearchNoteStatisticInfo>() {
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
     * page is forwarded unchanged. Each page's list goes to searchNoteAppeal on its own, so
     * joining pages together is left to the view.
     */
    public void searchNoteAppeal(long prjId, long userId, int page) {
        ApiFactory.getInstance().searchWorkerNoteAppeal(prjId, userId, page, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> noteHistoryDetails) {
                if (mView != null) {
                    mView.searchNoteAppeal(noteHistoryDetails);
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
     * On success the view first gets the raw BaseData. Then the same id is wrapped in a
     * one-element list and sent as read under two message type codes, one request each.
     */
    public void sureNoteDate(long id) {
        ApiFactory.getInstance().sureNoteData(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // The read-status updates sit inside the mView check, so they are skipped
                    // entirely if the view is null when the response arrives.
                    mView.sureNoteDate(baseData);
                    List<Long> msgIds = new ArrayList<>();
                    msgIds.add(id);
                    updateReadStatus("MG01003",msgIds);
                    updateReadStatus("MG01004",msgIds);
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
     * All arguments reach the API in the same order with nothing added. The response body goes
     * unchanged to remindResult.
     */
    public void remindMessage(String msgTp, int isMsg, long msgId, long userId,
                              long prjId, String msgTitle, String msgDesc) {
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, userId, prjId, msgTitle,
                msgDesc, new CommonCallBack<BaseData>() {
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
     * Confirms every note of the project for userId. Success carries no data to the view, only the
     * sureAllNote call.
     */
    public void sureAllNote(long prjId, long userId) {
        ApiFactory.getInstance().sureAllNote(prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.sureAllNote();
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
     * Both callbacks are empty, so a failed read-status update is neither retried nor reported to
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
     * Builds a new Member on each call from the user info returned by UserUtils. It copies cstId,
     * the id from getUsrId as the user id, the image url, name and mphNo; nothing is cached in the
     * presenter.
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
