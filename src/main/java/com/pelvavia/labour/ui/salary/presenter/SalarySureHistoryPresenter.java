/*
 * Fetches one page of salary confirmation history and passes it or the ErrorCode to the view,
 * skipping both when mView is null.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySureHistoryContract;

import java.util.List;

public class SalarySureHistoryPresenter extends SalarySureHistoryContract.Presenter {

    public SalarySureHistoryPresenter(Context context, SalarySureHistoryContract.View view) {
        super(context, view);
    }

    /**
     * The list type comes from the database dao package, and it is delivered through
     * searchSalaryResult rather than a history-specific callback.
     */
    public void getHistoryList(int page) {
        ApiFactory.getInstance().salarySureHistory(page, new CommonCallBack<List<SearchHistoryInfo>>() {
            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }

            @Override
            public void onResponse(List<SearchHistoryInfo> searchInfos) {
                if (mView != null) {
                    mView.searchSalaryResult(searchInfos);
                }
            }
        });
    }
}
