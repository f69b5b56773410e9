/*
 * Fetches all members of an enterprise through getAllEnterpriseMember and passes the
 * EnterpriseManagerListInfo, or the ErrorCode on failure, to mView, doing nothing when mView is
 * null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterprisePersonMsgContract;

public class EnterprisePersonMsgPresenter extends EnterprisePersonMsgContract.Presenter {

    public EnterprisePersonMsgPresenter(Context context, EnterprisePersonMsgContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterpriseWorker(long enterpriseId) {
        ApiFactory.getInstance().getAllEnterpriseMember(enterpriseId, new CommonCallBack<EnterpriseManagerListInfo>() {
            @Override
            public void onResponse(EnterpriseManagerListInfo members) {
                if (mView != null) {
                    // Unlike EnterprisePersonListPresenter, no status filter is applied here, so
                    // the view receives every member in the response.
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
