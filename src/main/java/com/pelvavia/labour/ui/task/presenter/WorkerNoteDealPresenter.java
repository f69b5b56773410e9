/*
 * Serves a worker-side view of note records. searchNoteAppeal pages through one worker's records
 * in a project, sureNoteDate confirms a single record, and remindMessage sends a message tied to a
 * record, user and project. Each reply reaches the inherited mView only when it is non-null, and
 * failures go to onErrorCode. A successful confirmation also updates the read status of that
 * record under two push types through updateReadStatus, whose own replies are ignored.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.WorkerNoteDealContract;

import java.util.ArrayList;
import java.util.List;

public class WorkerNoteDealPresenter extends WorkerNoteDealContract.Presenter {

    public WorkerNoteDealPresenter(Context context, WorkerNoteDealContract.View view) {
        super(context, view);
    }

    @Override
    public void searchNoteAppeal(long prjId, long userId, int page) {
        // prjId, userId and page are forwarded as given, and the list goes to the view unchanged.
        ApiFactory.getInstance().searchWorkerNoteAppeal(prjId, userId, page, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> noteHistoryDetails) {
                if (mView != null) {
                    mView.searchNoteAppeal(noteHistoryDetails);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void sureNoteDate(long id) {
        // The callback captures id and later reuses it as the item whose read status is updated.
        ApiFactory.getInstance().sureNoteData(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    // The reply goes to the view before the read-status requests are sent, and
                    // none of this runs when mView is null.
                    mView.sureNoteDate(data);
                    List<Long> information = new ArrayList<>();
                    information.add(id);
                    // Sends two separate requests, each with a one-element list holding the
                    // confirmed id. For example, id 42 sends [42] under each push type.
                    updateReadStatus("MG01003", information);
                    updateReadStatus("MG01004", information);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc) {
        // All seven arguments pass straight through, and the reply object goes to remindResult.
        ApiFactory.getInstance().remindMessage(msgTp, isMsg, msgId, userId, prjId, msgTitle, msgDesc, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.remindResult(data);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void updateReadStatus(String pushType, List<Long> id) {
        // Replies and failures are both dropped.
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {

            }

            @Override
            public void onFailture(ErrorCode e) {

            }
        });
    }
}
