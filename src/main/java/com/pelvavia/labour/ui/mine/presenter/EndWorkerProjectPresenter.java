/*
 * Requests one page of projects through ApiFactory.getNotBelongProject. On success it passes the
 * resulting Project list to the view's endWorkerProject, and on failure it passes the ErrorCode to
 * onErrorCode.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.EndWorkerProjectContract;

import java.util.List;

public class EndWorkerProjectPresenter extends EndWorkerProjectContract.Presenter {

    public EndWorkerProjectPresenter(Context context, EndWorkerProjectContract.View view) {
        super(context, view);
    }

    public void getNotBelongProject(int page) {
        ApiFactory.getInstance().getNotBelongProject(page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> baseData) {
                // Both callbacks skip the view when mView is null, so a response that arrives
                // while no view is held is dropped.
                if (null != mView){
                    mView.endWorkerProject(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
