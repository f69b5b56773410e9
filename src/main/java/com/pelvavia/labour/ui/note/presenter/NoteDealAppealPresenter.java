/*
 * Fetches two lists of NoteHistoryDetail records, confirms a note by id, and sends a reminder
 * message. The two list methods take the same prcTp and prjId pair but call different endpoints
 * (getDealNoteList and getAppealNoteList) and report to noteDealNote or noteAppealNote, so the
 * view can fill each list on its own. sureNoteDate and remindMessage pass the raw BaseData to the
 * view, which must inspect the outcome itself. Every callback sends failures to onErrorCode and
 * does nothing while mView is null.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteDealAppealContract;

import java.util.List;

public class NoteDealAppealPresenter extends NoteDealAppealContract.Presenter {

    public NoteDealAppealPresenter(Context context, NoteDealAppealContract.View view) {
        super(context, view);
    }

    public void getDealNoteData(String prcTp, long prjId) {
        ApiFactory.getInstance().getDealNoteList(prcTp, prjId, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> noteHistoryDetails) {
                if (mView != null) {
                    mView.noteDealNote(noteHistoryDetails);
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

    public void getAppealNoteData(String prcTp, long prjId) {
        ApiFactory.getInstance().getAppealNoteList(prcTp, prjId, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> noteHistoryDetails) {
                if (mView != null) {
                    mView.noteAppealNote(noteHistoryDetails);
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
     * Only the id is sent. The BaseData reply is passed unchanged to the view's method of the same
     * name.
     */
    public void sureNoteDate(long id) {
        ApiFactory.getInstance().sureNoteData(id, new CommonCallBack<BaseData>() {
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
     * All seven arguments are forwarded to ApiFactory.remindMessage in the same order. isMsg is an
     * int and is not checked here, so the caller must supply a value the API accepts.
     */
    public void remindMessage(String msgTp, int isMsg, long msgId, long usr, long priId, String msgTitle, String msgDesc) {
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, usr, priId, msgTitle, msgDesc,new CommonCallBack<BaseData>() {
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
}
