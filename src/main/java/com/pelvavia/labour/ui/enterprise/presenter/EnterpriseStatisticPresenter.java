/*
 * Requests enterprise, project and personal statistics for a set of ids. Each ids list is
 * flattened into one comma-joined string before the call. All three requests report through the
 * same searchResult callback, so the view cannot tell from the callback alone which request
 * produced a reply. Failures go to onErrorCode. formatTime is a local helper that turns a
 * timestamp string into an integer date part.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStatisticContract;

import java.util.List;

public class EnterpriseStatisticPresenter extends EnterpriseStatisticContract.Presenter {

    public EnterpriseStatisticPresenter(Context context, EnterpriseStatisticContract.View view) {
        super(context, view);
    }

    @Override
    public void getCorporationsStat(List<Long> ids) {
        // The ids are joined first, so [3, 17] is sent as "3,17". An empty list is sent as "".
        ApiFactory.getInstance().getCorporationsStat(listToString(ids), new CommonCallBack<List<AccountSearchDate>>() {
            @Override
            public void onResponse(List<AccountSearchDate> projects) {
                if (mView != null) {
                    mView.searchResult(projects);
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
    public void getProjectStat(List<Long> ids) {
        // The join and reply handling are the same as getCorporationsStat; only the endpoint
        // differs.
        ApiFactory.getInstance().getProjectStat(listToString(ids), new CommonCallBack<List<AccountSearchDate>>() {
            @Override
            public void onResponse(List<AccountSearchDate> projects) {
                if (mView != null) {
                    mView.searchResult(projects);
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
    public void getPersonalStat(List<Long> ids) {
        // Personal statistics also arrive as AccountSearchDate rows and use the shared
        // searchResult callback.
        ApiFactory.getInstance().getPersonalStat(listToString(ids), new CommonCallBack<List<AccountSearchDate>>() {
            @Override
            public void onResponse(List<AccountSearchDate> projects) {
                if (mView != null) {
                    mView.searchResult(projects);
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
     * timeStamp must be a decimal string of a long timestamp, or Long.valueOf throws
     * NumberFormatException. The formatted date must in turn be all digits, e.g. a "yyyy" format
     * gives "2020" and returns 2020; any separator makes Integer.valueOf throw.
     */
    @Override
    public int formatTime(String timeStamp, String format) {
        Long l = Long.valueOf(timeStamp);
        return Integer.valueOf(TimeUtils.timeStamp2Date(l, format));
    }

    /**
     * Builds "a,b,...," with one comma after every value and then drops the last character. For
     * [3, 17] the loop yields "3,17," and the result is "3,17". A single value 5 gives "5".
     */
    private String listToString(List<Long> list) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            result = result + String.valueOf(list.get(i)) + ",";
        }
        // no trailing comma to strip when the list is empty
        if (result.isEmpty()) {
            return result;
        }
        return result.substring(0, result.length() - 1);
    }
}
