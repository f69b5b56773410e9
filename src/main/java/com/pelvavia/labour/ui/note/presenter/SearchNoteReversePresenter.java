/*
 * Supports finding recorded notes for a project and reversing one of them. getWorker loads the
 * project's workers; notes can then be searched by worker with getNoteByCstId or by record date
 * with getNoteByDt. Both searches end in searchNoteResult, so the view shows them in the same
 * list. reverseNote sends a chosen NoteReverseBean back to the server and signals only success.
 * Every failure goes to onErrorCode, and each callback is skipped when mView is null.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.SearchNoteReverseContract;

import java.util.List;

public class SearchNoteReversePresenter extends SearchNoteReverseContract.Presenter {
    public SearchNoteReversePresenter(Context context, SearchNoteReverseContract.View view) {
        super(context, view);
    }

    /**
     * Uses the same getProWorker call as NoteUnitSettingPresenter but passes the full list on,
     * without removing any role.
     */
    @Override
    public void getWorker(long prjId) {
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> reverseBeans) {
                if (mView != null) {
                    mView.workerResult(reverseBeans);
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
    public void getNoteByCstId(long prjId, long cstId, int page) {
        ApiFactory.getInstance().getNoteByCstId(prjId, cstId, page, new CommonCallBack<List<NoteReverseBean>>() {
            @Override
            public void onResponse(List<NoteReverseBean> reverseBeans) {
                if (mView != null) {
                    mView.searchNoteResult(reverseBeans);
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
     * rcdDt is sent as a string exactly as given; no date format is checked here, so the caller
     * must supply the form the server expects.
     */
    @Override
    public void getNoteByDt(long prjId, String rcdDt, int page) {
        ApiFactory.getInstance().getNoteByDt(prjId, rcdDt, page, new CommonCallBack<List<NoteReverseBean>>() {
            @Override
            public void onResponse(List<NoteReverseBean> members) {
                if (mView != null) {
                    mView.searchNoteResult(members);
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
    public void reverseNote(NoteReverseBean reverseBean) {
        ApiFactory.getInstance().reverseNoteManager(reverseBean, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.reverseNoteSuccess();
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
