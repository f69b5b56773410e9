/*
 * Loads every member of an enterprise through getAllEnterpriseMember, filters the member list in
 * place down to one status, and passes that same EnterpriseManagerListInfo to mView, or the
 * ErrorCode on failure. The filter runs only when mView is non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterprisePersonListContract;

public class EnterprisePersonListPresenter extends EnterprisePersonListContract.Presenter {

    public EnterprisePersonListPresenter(Context context, EnterprisePersonListContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterpriseWorker(long enterpriseId) {
        ApiFactory.getInstance().getAllEnterpriseMember(enterpriseId, new CommonCallBack<EnterpriseManagerListInfo>() {
            @Override
            public void onResponse(EnterpriseManagerListInfo members) {
                if (mView != null) {
                    // keep only members whose status is PJ50011
                    for (int i = 0; i < members.getCustMember().size(); i++) {
                        // Removing an item shifts later items left, so i-- makes the next pass
                        // check the same index again. For statuses [A, PJ50011, B], A is removed
                        // at 0, PJ50011 is kept at 0, B is removed at 1, leaving one entry. The
                        // removals reach the view only if getCustMember returns the same list on
                        // each call.
                        if (!"PJ50011".equals(members.getCustMember().get(i).getRscSts())) {
                            members.getCustMember().remove(i);
                            i--;
                        }
                    }
                    mView.resultWorkerResult(members);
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
