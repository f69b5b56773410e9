/*
 * Drives a structure-map screen with two independent requests keyed by an id. One loads the
 * enterprise's members into workPool; the other loads its projects into projectPool. Replies and
 * failures reach the view only while mView is non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrMapContract;

import java.util.List;

public class EnterpriseStrMapPresenter extends EnterpriseStrMapContract.Presenter {

    public EnterpriseStrMapPresenter(Context context, EnterpriseStrMapContract.View view) {
        super(context, view);
    }

    @Override
    public void getCorporationsMember(long id) {
        // The id is sent to getEnterpriseMemberWorker. The resulting Member list is passed
        // unchanged to workPool.
        ApiFactory.getInstance().getEnterpriseMemberWorker(id, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (mView != null) {
                    mView.workPool(members);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    // Error code "1000" is withheld from the view here, the same rule
                    // getProjectCount applies. Every other failure, including a null code, reaches
                    // onErrorCode.
                    if (!"1000".equals(errorCode.getCode())) {
                        mView.onErrorCode(errorCode);
                    }
                }
            }
        });

    }

    @Override
    public void getEnterprisePro(long prjId) {
        // The project list goes to projectPool. Failures are always forwarded.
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
