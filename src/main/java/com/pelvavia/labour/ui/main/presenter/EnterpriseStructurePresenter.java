/*
 * Presenter for an enterprise structure view that sends four API requests through the ApiFactory
 * singleton and reports each outcome to the view. Every callback first checks mView for null, so
 * late responses are ignored, and all failures go to onErrorCode. Only the enterprise-member
 * request reshapes its data: it removes entries whose project role is PJ85003 before handing the
 * list on. The other three requests pass their results through unchanged.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStructureContract;

import java.util.List;

public class EnterpriseStructurePresenter extends EnterpriseStructureContract.Presenter {


    public EnterpriseStructurePresenter(Context context, EnterpriseStructureContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterpriseWorker(long enterpriseId) {
        ApiFactory.getInstance().getEnterpriseMemberWorker(enterpriseId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> member) {
                if(mView!=null){
                    // An empty list never reaches the view, so in that case the view gets neither
                    // a result nor an error.
                    if (member.size()>0){
                        // drop plain workers, keeping the first entry
                        for (int i=member.size()-1;i>0;i--){
                            // Walking from the end lets remove(i) shift only entries already
                            // checked, so no index is skipped. Stopping at i > 0 leaves index 0 in
                            // place whatever its role: roles [PJ85003, PJ85001, PJ85003] become
                            // [PJ85003, PJ85001]. getPrjRole() must not be null here, since equals
                            // is called on it.
                            if (member.get(i).getPrjRole().equals("PJ85003")){
                                // Removes by index in place, so the filtered list handed to the
                                // view is the same list object the callback received.
                                member.remove(i);
                            }
                        }
                        mView.getEnterpriseWorkerResult(member);
                    }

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
    public void getProjectWorker(long prjId) {
        ApiFactory.getInstance().getProWorkerAll(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> worker) {
                if (mView != null) {
                    mView.getProjectWorkerResult(worker);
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
    public void getEnterprisePro(long prjId) {
        // The id is passed straight to getEnterprisePro, and the returned project list goes to
        // projectPool unchanged.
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

    @Override
    public void proxyNote(long prjId, long cstId, String type) {
        // type is forwarded as given; the single Member returned is delivered through
        // setProxyNoteResult.
        ApiFactory.getInstance().proxyNote(prjId, cstId, type, new CommonCallBack<Member>() {
            @Override
            public void onResponse(Member member) {
                if (mView != null) {
                    mView.setProxyNoteResult(member);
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
}
