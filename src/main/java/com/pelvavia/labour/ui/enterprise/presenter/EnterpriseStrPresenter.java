/*
 * Loads an enterprise's project list with one ApiFactory request and passes the list, or the
 * failure's ErrorCode, to the view while mView is non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrContract;

import java.util.List;

public class EnterpriseStrPresenter extends EnterpriseStrContract.Presenter{

    public EnterpriseStrPresenter(Context context, EnterpriseStrContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterprisePro(long prjId) {
        // The id goes to getEnterprisePro. This is the same endpoint and the same projectPool
        // handoff used by the ProMsg and StrMap presenters.
        ApiFactory.getInstance().getEnterprisePro(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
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
