/*
 * Feeds a VIP payment screen with an enterprise's VIP info, member list and wallet, each fetched
 * for one crpInfoId and delivered to its own view method, with failures going to onErrorCode.
 * getPayMemberCount then counts locally over a member list the view already holds.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.VIPPayContract;

import java.util.List;

public class VIPPayPresenter extends VIPPayContract.Presenter {
    public VIPPayPresenter(Context context, VIPPayContract.View view) {
        super(context, view);
    }

    @Override
    public void getEnterpriseVIPType(long crpInfoId) {
        ApiFactory.getInstance().getEnterpriseVIPType(crpInfoId, new CommonCallBack<EnterpriseVIPInfo>() {
            @Override
            public void onResponse(EnterpriseVIPInfo data) {
                if (mView != null) {
                    mView.vipInfo(data);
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
     * Members come from getEnterpriseMemberWorker; the same list can be passed back to
     * getPayMemberCount.
     */
    @Override
    public void getPayMember(long crpInfoId) {
        ApiFactory.getInstance().getEnterpriseMemberWorker(crpInfoId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> data) {
                if (mView != null) {
                    mView.getPayMember(data);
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
     * Same request as the dialog presenter's wallet lookup, but the result goes to
     * enterpriseWallet.
     */
    @Override
    public void getEnterpriseWallet(long crpInfoId) {
        ApiFactory.getInstance().getEnterpriseWalletById(crpInfoId, new CommonCallBack<EnterpriseWallet>() {
            @Override
            public void onResponse(EnterpriseWallet data) {
                if (mView != null) {
                    mView.enterpriseWallet(data);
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
     * Counts members whose getRscSts equals the code PJ50011; calling equals on the constant keeps
     * a null status from throwing, an empty list gives 0, and data itself must not be null.
     */
    @Override
    public int getPayMemberCount(List<Member> data) {
        int index =0;
        for (int i=0;i<data.size();i++){
            if ("PJ50011".equals(data.get(i).getRscSts())){
                index++;
            }
        }
        return index;
    }
}
