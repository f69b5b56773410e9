/*
 * Searches an enterprise's labour by user name and hands the result to EasyMsgContract.View.
 * enterpriseLabour starts the request through the shared ApiFactory, and the callback forwards
 * either the worker list to enterpriseMember or the error code to onErrorCode.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EasyMsgContract;

import java.util.List;

public class EasyMsgPresenter extends EasyMsgContract.Presenter {

    public EasyMsgPresenter(Context mContext, EasyMsgContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void enterpriseLabour(long enterpriseId, String userName) {
        ApiFactory.getInstance().searchEnterpriseLabour(enterpriseId, userName, new CommonCallBack<List<EnterpriseWorker>>() {

            @Override
            public void onResponse(List<EnterpriseWorker> members) {
                // Delivery is skipped when mView is null, so a reply that arrives with no view
                // attached is dropped.
                if (mView != null) {
                    mView.enterpriseMember(members);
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
