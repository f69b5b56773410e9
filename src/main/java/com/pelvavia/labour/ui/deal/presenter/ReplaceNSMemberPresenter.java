/*
 * Requests the workers of a project that match a given sureType and gives the list to the view.
 * The same unSureMember endpoint, with the same arguments, is used by
 * ReplaceSalaryPresenter.projectWorkerList.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceNSMemberContract;

import java.util.List;

public class ReplaceNSMemberPresenter extends ReplaceNSMemberContract.Presenter{


    public ReplaceNSMemberPresenter(Context context, ReplaceNSMemberContract.View view) {
        super(context, view);
    }

    /**
     * sureType is passed to unSureMember untouched, so its accepted values are decided by the
     * caller and the server.
     */
    public void projectWorkerList(long projectId, String sureType) {
        ApiFactory.getInstance().unSureMember(projectId, sureType, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> workers) {
                // A null mView means the list, or the error below, is silently dropped.
                if (mView != null) {
                    mView.getProjectWorker(workers);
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
