/*
 * Turns three worker-related actions into ApiFactory requests and relays each reply to the
 * AddWorkerContract view. The actions are a paged lookup by phone number, inviting a user into a
 * project, and applying a user to an enterprise. Every callback checks mView for null first, so a
 * reply is dropped when no view is attached. Failures from all three calls go to the view's
 * onErrorCode.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.AddWorkerContract;

import java.util.List;

public class AddWorkerPresenter extends AddWorkerContract.Presenter {

    public AddWorkerPresenter(Context context, AddWorkerContract.View view) {
        super(context, view);
    }

    /**
     * The page number is passed through unchanged, and the list of matches goes to searchResult.
     */
    public void searchByPhoneNumber(String mphNo, int page) {
        ApiFactory.getInstance().findWorkerByNumber(mphNo, page, new CommonCallBack<List<PhoneSearchInfo>>() {
            @Override
            public void onResponse(List<PhoneSearchInfo> workers) {
                if (mView != null)
                    mView.searchResult(workers);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Sends the project and user ids to the applyJoinProject endpoint. Success carries no data the
     * view uses, so it only gets addWorkerResult.
     */
    public void inviteWorkerToPro(long prjId, long userId) {
        ApiFactory.getInstance().applyJoinProject(prjId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null)
                    mView.addWorkerResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }

    /**
     * Both ids go to applyJoinEnterprise in the same order. The BaseData reply is ignored, and
     * only joinEnterpriseResult is signalled.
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
