/*
 * Makes one request for an enterprise's project summary and forwards the single
 * EnterpriseAllProjectInfo reply, or its ErrorCode, to the view when mView is non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectTotaledContract;

public class EnterpriseProjectTotaledPresenter extends EnterpriseProjectTotaledContract.Presenter {


    public EnterpriseProjectTotaledPresenter(Context context, EnterpriseProjectTotaledContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterprisePro(long prjId) {
        // The id goes straight to getAllEnterpriseProject, and projectPool here receives the whole
        // info object rather than a list.
        ApiFactory.getInstance().getAllEnterpriseProject(prjId, new CommonCallBack<EnterpriseAllProjectInfo>() {
            @Override
            public void onResponse(EnterpriseAllProjectInfo projects) {
                if (mView != null) {
                    mView.projectPool(projects);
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
