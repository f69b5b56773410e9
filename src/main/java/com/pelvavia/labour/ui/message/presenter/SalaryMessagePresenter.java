/*
 * Requests the salary message list from ApiFactory and reports back to the contract view. On
 * success the view only gets a signal that the call finished, not the returned list. On failure
 * the ErrorCode is passed to onErrorCode.
 */
package com.pelvavia.labour.ui.message.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.message.constract.SalaryMessageContract;

import java.util.List;

public class SalaryMessagePresenter extends SalaryMessageContract.Presenter {

    public SalaryMessagePresenter(Context ct, SalaryMessageContract.View view) {
        super(ct, view);
    }

    @Override
    public void getMessage(String start, String end) {
        // The result arrives through the callback rather than as a return value of getMessage.
        ApiFactory.getInstance().getSalaryMessage(new CommonCallBack<List<BaseData>>() {
            @Override
            public void onResponse(List<BaseData> baseData) {

                mView.getSalaryMessageResult();
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                mView.onErrorCode(errorCode);
            }
        });
    }
}
