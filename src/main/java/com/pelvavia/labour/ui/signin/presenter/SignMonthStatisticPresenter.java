/*
 * Presenter for a monthly sign-in statistics screen. Each public request method calls one
 * ApiFactory endpoint and passes the asynchronous success result to the attached view. transMonth
 * and transDay build two-digit date parts for the request strings. Results arrive through
 * CommonCallBack, so the view methods run only after the network call has finished.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;

import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignMonthStatisticContract;

import java.util.List;

public class SignMonthStatisticPresenter extends SignMonthStatisticContract.Presenter {


    public SignMonthStatisticPresenter(Context context, SignMonthStatisticContract.View view) {
        super(context, view);
    }

    /**
     * Fetches one project's sign-in summary for a month. On success the list goes to
     * monthSignStatistic, and on failure the ErrorCode goes to onErrorCode.
     */
    public void signMonthData(long projectId, String yearMonth) {
        ApiFactory.getInstance().monthSignData(projectId, yearMonth, new CommonCallBack<List<MonthSignInfo>>() {
            @Override
            public void onResponse(List<MonthSignInfo> data) {

                // The view is checked in every callback because the response arrives later and no
                // view may be set by then; in that case the result is dropped.
                if (mView != null) {
                    mView.monthSignStatistic(data);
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

    /**
     * Loads the sign-in details for one project and day. Only a success reaches the view, through
     * daySignDetailData.
     */
    public void prjSignDayDate(long projectId, String day) {
        ApiFactory.getInstance().prjSignDayDate(projectId, day, new CommonCallBack<List<SignInDetailInfo>>() {
            @Override
            public void onResponse(List<SignInDetailInfo> data) {

                if (mView != null) {
                    mView.daySignDetailData(data);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });

    }

    public void deleteWorkerSign(long signId) {
        ApiFactory.getInstance().deleteWorkerSign(signId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.deleteSignResult();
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

    /**
     * Takes a zero-based month and returns the one-based month as two digits, e.g. 0 gives "01", 8
     * gives "09" and 11 gives "12".
     */
    public String transMonth(int month) {
        if ((month + 1) > 9) {
            return String.valueOf(month + 1);
        } else {
            return "0" + (month + 1);
        }
    }

    /**
     * Pads a day of the month to two digits without shifting it: 5 gives "05" and 10 gives "10".
     */
    public String transDay(int day) {
        if (day > 9) {
            return String.valueOf(day);
        } else {
            return "0" + day;
        }
    }
}
