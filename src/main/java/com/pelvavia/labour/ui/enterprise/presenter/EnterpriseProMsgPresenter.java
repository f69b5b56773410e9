/*
 * Presenter for an enterprise's project screen that fires independent requests through the
 * ApiFactory singleton and hands each reply to the matching view callback. Each request is
 * asynchronous: its CommonCallBack either gets the parsed data in onResponse or an ErrorCode in
 * onFailture, and both paths touch the view only when mView is non-null. The methods keep no state
 * of their own, so they can be called in any order and their replies arrive separately.
 * getProjectCount unpacks its reply into three numbers and holds back one error code.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectCount;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProMsgContract;

import java.util.List;

public class EnterpriseProMsgPresenter extends EnterpriseProMsgContract.Presenter{

    public EnterpriseProMsgPresenter(Context context, EnterpriseProMsgContract.View view) {
        super(context, view);
    }

    @Override
    public void getCorporationsStat(long ids) {
        // The single enterprise id becomes a plain decimal string, so 42 is sent as "42". The
        // endpoint takes a string, which the statistics presenter fills with a comma-joined list.
        ApiFactory.getInstance().getCorporationsStat(String.valueOf(ids), new CommonCallBack<List<AccountSearchDate>>() {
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
    public void getEnterpriseWorker(long enterpriseId) {
        // The second argument is passed as the fixed value 0. The member list goes to
        // resultWorkerResult as it arrives.
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0, new CommonCallBack<List<EnterpriseWorker>>() {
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

    @Override
    public void getProjectCount(long corId) {
        ApiFactory.getInstance().getProjectCount(corId, new CommonCallBack<ProjectCount>() {
            @Override
            public void onResponse(ProjectCount projectCount) {
                if (mView != null) {
                    // The view receives the total, normal and abnormal counts as separate
                    // arguments rather than the ProjectCount object.
                    mView.getProjectCount(projectCount.getTotal(),projectCount.getNormal(),projectCount.getUnnormal());
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    // A failure whose code equals "1000" stops here and reaches no view callback;
                    // any other code goes to onErrorCode. The literal comes first in equals, so a
                    // null code also counts as "not 1000" and is reported.
                    if (!"1000".equals(errorCode.getCode())) {
                        mView.onErrorCode(errorCode);
                    }
                }

            }
        });

    }

    @Override
    public void getEnterprisePro(long prjId) {
        // The project list goes unchanged to projectPool; failures go to onErrorCode.
        ApiFactory.getInstance().getEnterprisePro(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.projectPool(projects);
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

    private String listToString(List<Long> list) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            result = result + String.valueOf(list.get(i)) + ",";
        }
        return result.substring(0, result.length() - 1);
    }
}
