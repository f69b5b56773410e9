/*
 * Handles a screen of unconfirmed sign-ins for a project. searchUnSureSignIn loads a page of them,
 * and supplementDeal submits a decision for a batch of records named by a comma-separated id
 * string. After a successful decision, decideData splits that same string into numeric ids and
 * passes them to updateReadStatus. Those records are therefore marked only once the decision has
 * been accepted. View callbacks run only while mView is non-null, and status updates report
 * nothing back.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.GroupSignInDealContract;

import java.util.ArrayList;
import java.util.List;

public class GroupSignInDealPresenter extends GroupSignInDealContract.Presenter {

    public GroupSignInDealPresenter(Context context, GroupSignInDealContract.View view) {
        super(context, view);
    }

    @Override
    public void searchUnSureSignIn(long prjId, int page) {
        ApiFactory.getInstance().searchUnSureSignIn(prjId, page, new CommonCallBack<List<DealSignInInfo>>() {
            @Override
            public void onResponse(List<DealSignInInfo> dealSignInInfos) {
                if (mView != null) {
                    mView.searchResult(dealSignInInfos);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void supplementDeal(String ids, String supSignSure, long sureCstId) {
        // ids stays a string for the request and for dealResult. Only the read-status call needs
        // it as a list.
        ApiFactory.getInstance().supplementDeal(ids, supSignSure, sureCstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    // The view is told first and the read-status request follows. Both are skipped
                    // when mView is null.
                    mView.dealResult(ids);
                    updateReadStatus("MG01014", decideData(ids));
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null) {
                    mView.onErrorCode(e);
                }
            }
        });
    }

    // Parses a comma-separated id string into a list of ids
    private List<Long> decideData(String id) {
        List<Long> workerId = new ArrayList<>();
        // For "12,34" the split gives "12" and "34", so the result is [12, 34]. An empty piece, as
        // in "12,,34" or an empty input, makes Long.valueOf throw NumberFormatException. So does a
        // piece with spaces. The exception then escapes from onResponse.
        String[] userId = id.split(",");
        for (int i = 0; i < userId.length; i++) {
            workerId.add(Long.valueOf(userId[i]));
        }
        return workerId;
    }

    @Override
    public void updateReadStatus(String pushType, List<Long> id) {
        // Replies and failures are both discarded.
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {

            }

            @Override
            public void onFailture(ErrorCode e) {

            }
        });
    }
}
