/*
 * Loads the members of one project by id through ApiFactory.getProWorker and hands the list to the
 * view's searchProjectWorker, or the error to onErrorCode. Nothing is delivered when mView is
 * null.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ChildProjectDetailContract;

import java.util.List;

public class ChildProjectDetailPresenter extends ChildProjectDetailContract.Presenter {

    public ChildProjectDetailPresenter(Context context, ChildProjectDetailContract.View view) {
        super(context, view);
    }

    /**
     * No page argument is sent, so the view receives whatever list the single reply holds.
     */
    public void getProjectworker(long prjId) {
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (mView != null)
                    mView.searchProjectWorker(members);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
