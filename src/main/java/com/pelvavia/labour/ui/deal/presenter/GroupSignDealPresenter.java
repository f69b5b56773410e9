/*
 * Serves the group sign-in screen. One method fetches the sign-in detail records for a project,
 * and the other submits a sign-in made on a worker's behalf. Both go through the ApiFactory
 * singleton and report back to the view only when mView is not null, with failures routed to
 * onErrorCode.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.GroupSignDealContract;

import java.util.List;

public class GroupSignDealPresenter extends GroupSignDealContract.Presenter {

    public GroupSignDealPresenter(Context context, GroupSignDealContract.View view) {
        super(context, view);
    }

    /**
     * The list from getGroupSignAbnormal goes to groupSignAbnormal as received, with no filtering
     * or sorting here.
     */
    public void getGroupSignAbnormal(long prjId) {
        ApiFactory.getInstance().getGroupSignAbnormal(prjId, new CommonCallBack<List<GroupSignInDetailInfo>>() {
            @Override
            public void onResponse(List<GroupSignInDetailInfo> statisticInfo) {
                if (mView != null) {
                    mView.groupSignAbnormal(statisticInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    public void replaceSign(ReplaceSignInfo signInfo) {
        ApiFactory.getInstance().replaceSign(signInfo, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                //代替签到成功
                if (mView != null) {
                    // The BaseData body is not read; success is signalled only by calling
                    // signResult, so any refresh after signing is left to the view.
                    mView.signResult();
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }
}
