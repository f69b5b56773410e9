/*
 * Fetches one page of NoteHistoryDetail records filtered by priId, cstId, a date range and a type.
 * The list goes to noteHistoryResult and any error goes to onErrorCode. A reply that arrives once
 * mView is null is dropped.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteHistoryDetailContract;

import java.util.List;

public class NoteHistoryDetailPresenter extends NoteHistoryDetailContract.Presenter {

    public NoteHistoryDetailPresenter(Context context, NoteHistoryDetailContract.View view) {
        super(context, view);
    }

    /**
     * page is passed straight through. The presenter keeps no paging state, so the caller must
     * track which page to request next and whether to append or replace rows.
     */
    public void noteHistoryDetail(long priId, long cstId, String startDate, String endDate,String type, int page) {
        ApiFactory.getInstance().searchNoteDetail(priId, cstId, startDate, endDate,type, page, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> data) {
                if (mView != null) {
                    mView.noteHistoryResult(data);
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
