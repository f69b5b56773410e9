/*
 * Drives a screen that pages through note records for a project and confirms them. noteAllDeal
 * fetches one page, and sureNoteSalary submits a confirmation with a verification type, code and
 * fingerprint. Results reach the inherited mView only while it is non-null, and failures from
 * either request go to onErrorCode. updateReadStatus is available to callers and discards its
 * reply.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.GroupNoteDealContract;

import java.util.List;

public class GroupNoteDealPresenter extends GroupNoteDealContract.Presenter {

    public GroupNoteDealPresenter(Context context, GroupNoteDealContract.View view) {
        super(context, view);
    }

    @Override
    public void noteAllDeal(long prjId, int page) {
        // The page number is forwarded untouched, and the view receives each page as a separate
        // list through searchNoteAppeal.
        ApiFactory.getInstance().noteAllDeal(prjId, page, new CommonCallBack<List<NoteAllDeal>>() {
            @Override
            public void onResponse(List<NoteAllDeal> noteSureDetails) {
                if (mView != null) {
                    mView.searchNoteAppeal(noteSureDetails);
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
    public void sureNoteSalary(String vrfTp, String vrfCd, String fingerprint, long prjId, long userId) {
        // The reply body is ignored. sureResult carries no data, so the view gets no updated rows
        // from this call.
        ApiFactory.getInstance().sureNoteSalary(vrfTp, vrfCd, fingerprint, prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.sureResult();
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
    public void updateReadStatus(String pushType, List<Long> ids) {
        // No callback reaches the view, so a failed status update goes unnoticed here.
        ApiFactory.getInstance().updateReadStatus(pushType, ids, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {

            }

            @Override
            public void onFailture(ErrorCode e) {

            }
        });
    }
}
