/*
 * Backs the enterprise screen with two requests and one label helper. searchSalary fetches
 * per-corporation statistics and searchMemberCount fetches the worker list; each passes its result
 * to EnterpriseContract.View, or the error to onErrorCode. devideProjectRole maps an enterprise's
 * role code to a display label without touching any view.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnterpriseContract;

import java.util.List;

public class EnterprisePresenter extends EnterpriseContract.Presenter {

    public EnterprisePresenter(Context mContext, EnterpriseContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void searchSalary(long corporation) {
        // The corporation id is sent as a decimal string, so 1024 becomes "1024".
        ApiFactory.getInstance().getCorporationsStat(String.valueOf(corporation),
                new CommonCallBack<List<AccountSearchDate>>() {
                    @Override
                    public void onResponse(List<AccountSearchDate> projects) {
                        if (mView != null) {
                            mView.searchSalaryResult(projects);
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
    public void searchMemberCount(long corporation) {
        // Uses the same getEnterpriseWorker request, with the same 0 argument, as the contact
        // screen, and the full list reaches resultWorkerResult.
        ApiFactory.getInstance().getEnterpriseWorker(corporation, 0,
                new CommonCallBack<List<EnterpriseWorker>>() {
                    @Override
                    public void onResponse(List<EnterpriseWorker> members) {
                        if (mView != null) {
                            mView.resultWorkerResult(members);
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
     * Uses the same code-to-label table as deviceEPRole in EnterpriseContactPresenter, so edits
     * should keep both in step. An unknown code yields "", and a null getPrjRole() throws on
     * equals.
     */
    @Override
    public String devideProjectRole(Enterprise enterprise) {
        String projectRole = "";
        if (enterprise.getPrjRole().equals("PJ85001")) {
            projectRole = "拥有者";
        } else if (enterprise.getPrjRole().equals("PJ85004")) {
            projectRole = "管理者";
        } else if (enterprise.getPrjRole().equals("PJ85002")) {
            projectRole = "监管者";
        } else if (enterprise.getPrjRole().equals("PJ85003")) {
            projectRole = "工友";
        }
        return projectRole;
    }
}
