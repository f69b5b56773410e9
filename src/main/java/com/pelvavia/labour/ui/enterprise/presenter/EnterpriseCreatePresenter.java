/*
 * Creates an enterprise from a name and a file path through ApiFactory. The returned Enterprise,
 * or the ErrorCode on failure, goes to mView when mView is non-null. It can also send read-status
 * updates whose outcome is ignored.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseCreateContract;

import java.util.List;

public class EnterpriseCreatePresenter extends EnterpriseCreateContract.Presenter {

    public EnterpriseCreatePresenter(Context context, EnterpriseCreateContract.View view) {
        super(context, view);
    }

    @Override
    public void create(String prjNm, String filePath) {
        // The name and file path are passed on as given; nothing here checks them before the
        // request is sent.
        ApiFactory.getInstance().createEnterprise(prjNm, filePath, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise project) {
                if (mView != null) {
                    mView.createResult(project);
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
    public void updateReadStatus(String pushType, List<Long> id) {
        // Both callbacks are empty, so neither success nor failure of the read-status update
        // reaches the view.
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {

            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }
}
