/*
 * Drives salary confirmation: it pages through entries waiting for confirmation, confirms an
 * amount for one entry, and submits a reason text for an entry, sending each reply or ErrorCode to
 * the view. The three requests are independent, each success maps to its own view callback, and
 * only the search passes data back. Every callback skips the view when mView is null.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SalarySearchInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySureDetailContract;

import java.util.List;

public class SalarySureDetailPresenter extends SalarySureDetailContract.Presenter {


    public SalarySureDetailPresenter(Context context, SalarySureDetailContract.View view) {
        super(context, view);
    }

    /**
     * Only the page number is sent; this request applies no project or customer filter.
     */
    public void searchSalarySureList(int page) {
        ApiFactory.getInstance().searchWorkerSure(page, new CommonCallBack<List<SalarySearchInfo>>() {
            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }

            @Override
            public void onResponse(List<SalarySearchInfo> searchInfos) {
                if (mView != null) {
                    mView.searchSalaryResult(searchInfos);
                }
            }
        });
    }

    /**
     * Confirms the salary entry and notifies the view only while it is attached.
     */
    public void salarySure(int projectId, long custId, long id, double salarySure) {
        // salarySure is the confirmed amount as a double; the reply body is not read, so
        // sureSalaryResult receives nothing from it.
        ApiFactory.getInstance().salarySure(projectId, custId, id, salarySure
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
                            mView.sureSalaryResult();
                        }
                    }
                });
    }

    /**
     * The reason text goes to the server as given, with no empty or null check here, and success
     * calls reasonResult without a payload.
     */
    public void salaryReason(long id, String reason) {
        ApiFactory.getInstance().salaryReason(id, reason, new CommonCallBack<BaseData>() {
            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }

            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.reasonResult();
                }
            }
        });
    }
}
