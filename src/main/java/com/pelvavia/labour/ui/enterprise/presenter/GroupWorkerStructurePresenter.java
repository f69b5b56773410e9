/*
 * Sends project-worker requests through the shared ApiFactory instance and reports each outcome to
 * the attached view. Each public method makes one asynchronous call with a CommonCallBack. On
 * success, the result goes to a view method specific to that request; on failure, the ErrorCode
 * goes to onErrorCode. Every callback checks mView for null first, so if the view is gone when the
 * response arrives, nothing is delivered.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.GroupWorkerStructureContract;

import java.util.List;

public class GroupWorkerStructurePresenter extends GroupWorkerStructureContract.Presenter {

    /**
     * The context and view go to the contract's base presenter, which provides the mView field
     * that every callback reads.
     */
    public GroupWorkerStructurePresenter(Context context, GroupWorkerStructureContract.View view) {
        super(context, view);
    }

    public void getProjectWorker(long projectId) {
        // The list arrives as the server returns it and is handed on without filtering.
        ApiFactory.getInstance().getProWorker(projectId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (mView != null) {
                    mView.getEnterpriseWorkerResult(members);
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
     * All eight values are forwarded unchanged and in the same order to the API call. On success,
     * the BaseData body is not read; the view only learns that the request completed.
     */
    public void reverseWorkerToPro(long prjId, long custId, double onWkAmt, float wkLnth, double ovtmUnitPrc, double metUnitPrc, double hourAmt, String prcUnit) {
        ApiFactory.getInstance().reverseWorkerToPro(prjId, custId, onWkAmt, wkLnth, ovtmUnitPrc, metUnitPrc, hourAmt, prcUnit, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.reverseWorkerMsg();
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
     * The type string is passed through unchecked, and the Member returned by the server goes
     * straight to the view.
     */
    public void proxyNote(long prjId, long cstId, String type) {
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

    /**
     * The worker id comes before the project id, matching the API call's order. The success body
     * is ignored, and the view gets a notice with no arguments.
     */
    public void deleteWorkerFromPro(long id, long prjId) {
        ApiFactory.getInstance().deleteWorkerFromPro(id, prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.deleteWorkerFromPro();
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
