/*
 * Presenter for the project labour-management screen: each method forwards its arguments to the
 * shared ApiFactory instance and receives the reply through an anonymous CommonCallBack. A success
 * reaches a view method chosen per request, and every failure goes to mView.onErrorCode. The
 * presenter keeps no state of its own and works only with the mView field it inherits from the
 * contract presenter.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ManagerLabourContract;

import java.util.List;

public class ManagerLabourPresenter extends ManagerLabourContract.Presenter {

    public ManagerLabourPresenter(Context context, ManagerLabourContract.View view) {
        super(context, view);
    }

    @Override
    public void searchWorkerByPro(long prjId) {
        // Uses getProWorker, unlike PrjInformationPresenter, which asks getProWorkerAll for the
        // same project id; both hand the list to projectWorkerList.
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {

            @Override
            public void onResponse(List<Member> workers) {
                // mView is read when the reply arrives rather than when the request starts, so a
                // view that is null by then receives nothing.
                if (mView != null) {
                    mView.projectWorkerList(workers);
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
    public void deleteWorkerFromPro(long id, long prjId) {
        // The BaseData body is ignored; success reaches the view only as the argument-less
        // deleteWorkerFromPro call.
        ApiFactory.getInstance().deleteWorkerFromPro(id, prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData listData) {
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

    @Override
    public void proxyNote(long prjId, long cstId, String type) {
        // type passes through unchanged, and the Member returned by the server goes to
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
