/*
 * Sends a rewrite of a salary record to the server through ApiFactory and, once it succeeds, tells
 * the view and then makes a second request that marks that record's pushed message as read. A
 * failed rewrite goes to the view's onErrorCode, while the read-status request reports nothing
 * back.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalaryReverseContract;

import java.util.ArrayList;
import java.util.List;

public class SalaryReversePresenter extends SalaryReverseContract.Presenter {

    public SalaryReversePresenter(Context context, SalaryReverseContract.View view) {
        super(context, view);
    }

    /**
     * historyId is final because the success callback reads it later to build the read-status
     * request.
     */
    public void reWriteSalary(final long historyId, long projectId, long custId
            , String payDesc, double salarySum) {
        ApiFactory.getInstance().reWriteSalary(historyId, projectId, custId, payDesc, salarySum
                , new CommonCallBack<BaseData>() {
                    @Override
                    public void onFailture(ErrorCode error) {
                        if (mView != null) {
                            mView.onErrorCode(error);
                        }
                    }

                    @Override
                    public void onResponse(BaseData baseData) {
                        if (mView != null) {
                            // The view is told of the rewrite before the read-status request is
                            // sent, and that request is sent only while mView is non-null.
                            mView.reWriteResult();
                            // mark the pushed message for this salary record as read
                            List<Long> getIds = new ArrayList<>();
                            getIds.add(historyId);
                            updateReadStatus("MG01011", getIds);
                        }
                    }
                });
    }

    /**
     * Both callbacks are empty, so whether marking as read succeeds or fails never reaches the
     * view.
     */
    public void updateReadStatus(String pushType, List<Long> id) {
        ApiFactory.getInstance().updateReadStatus(pushType, id, new CommonCallBack<BaseData>() {
            @Override
            public void onFailture(ErrorCode error) {

            }

            @Override
            public void onResponse(BaseData baseData) {

            }
        });
    }
}
