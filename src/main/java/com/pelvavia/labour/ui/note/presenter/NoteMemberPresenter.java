/*
 * Loads a project's members and passes the filtered list to noteDataResult. One overload uses
 * getNoteProWorker with a rcdWkDT, the other uses getProWorker, which takes no date. Both
 * overloads remove members whose prjRole is "PJ85002" before the view sees them, and both send
 * failures to onErrorCode. When mView is null nothing is done, filtering included.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteMemberContract;

import java.util.List;

public class NoteMemberPresenter extends NoteMemberContract.Presenter {

    public NoteMemberPresenter(Context context, NoteMemberContract.View view) {
        super(context, view);
    }

    /**
     * Each removal is followed by i--, so the next element, now at index i, is not skipped and
     * consecutive matches are all removed. The list from the callback is changed in place before
     * it reaches the view.
     */
    public void getProjectMemberData(long priId, String rcdWkDT) {
        ApiFactory.getInstance().getNoteProWorker(priId, rcdWkDT, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> memberData) {
                if (mView != null) {
                    for (int i = 0; i < memberData.size(); i++) {
                        if ("PJ85002".equals(memberData.get(i).getPrjRole())) {
                            memberData.remove(i);
                            i--;
                        }
                    }
                    mView.noteDataResult(memberData);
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
     * Differs from the overload above only in calling getProWorker, which takes no rcdWkDT. The
     * filtering loop is identical.
     */
    public void getProjectMemberData(long priId) {
        ApiFactory.getInstance().getProWorker(priId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> memberData) {
                if (mView != null) {
                    for (int i = 0; i < memberData.size(); i++) {
                        if ("PJ85002".equals(memberData.get(i).getPrjRole())) {
                            memberData.remove(i);
                            i--;
                        }
                    }
                    mView.noteDataResult(memberData);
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
