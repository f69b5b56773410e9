/*
 * Serves JoinEnterpriseContract views with two ApiFactory calls: a paged enterprise search by key,
 * and an application to join an enterprise. Results and failures are relayed to the view only
 * while mView is non-null.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.JoinEnterpriseContract;

import java.util.List;

public class JoinEnterprisePresenter extends JoinEnterpriseContract.Presenter {

    public JoinEnterprisePresenter(Context context, JoinEnterpriseContract.View view) {
        super(context, view);
    }

    /**
     * The key and page go to the server unchanged. SearchEnterpriseFragment appends each returned
     * page and treats an empty list as the end.
     */
    public void searchEnterprise(String key, int page) {
        ApiFactory.getInstance().searchEnterprise(key, page, new CommonCallBack<List<Enterprise>>() {
            @Override
            public void onResponse(List<Enterprise> searchInfos) {
                if (mView != null)
                    mView.searchEnterpriseResult(searchInfos);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Success reports only joinEnterpriseResult, after which SearchEnterpriseFragment marks its
     * remembered enterprise as applied. Failures go to onErrorCode, including the codes that
     * fragment handles as a successful application.
     */
    public void applyJoinEnterprise(long prjId, long userId) {
        ApiFactory.getInstance().applyJoinEnterprise(prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null)
                    mView.joinEnterpriseResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
