/*
 * Fetches a project's members, strips those whose role equals one fixed code, and gives the rest
 * to the view; errors go to the view's error handler.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteUnitSettingContract;

import java.util.List;

public class NoteUnitSettingPresenter extends NoteUnitSettingContract.Presenter {

    public NoteUnitSettingPresenter(Context context, NoteUnitSettingContract.View view) {
        super(context, view);
    }

    @Override
    public void getProjectMemberData(long prjId) {
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> memberList) {
                if (mView != null) {
                    // Filters in place: after remove(i) the next member shifts into index i, so
                    // i-- makes sure it is checked too. With roles [X, X, Y] where X matches,
                    // index 0 is removed twice, leaving [Y].
                    for (int i = 0; i < memberList.size(); i++) {
                        if ("PJ85002".equals(memberList.get(i).getPrjRole())) {
                            memberList.remove(i);
                            i--;
                        }
                    }
                    mView.noteDataResult(memberList);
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
