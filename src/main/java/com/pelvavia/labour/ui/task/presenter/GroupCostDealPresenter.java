/*
 * Connects a screen that reviews cost applications to the shared ApiFactory. Each method sends one
 * request and turns its callback into a call on the inherited mView. Loading goes through
 * getCostApplyAll and a decision goes through dealCostApply, and both send failures to
 * mView.onErrorCode. Each view call first checks mView for null, so a reply that arrives after the
 * view is gone is dropped. updateReadStatus sends its request and ignores both outcomes.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.task.constract.GroupCostDealContract;

import java.util.List;

public class GroupCostDealPresenter extends GroupCostDealContract.Presenter {

    public GroupCostDealPresenter(Context context, GroupCostDealContract.View view) {
        super(context, view);
    }

    @Override
    public void getCostApplyAll(long prjId, String aprSts) {
        // The project id and approval status string pass through unchanged, and the view receives
        // the returned list exactly as it arrives.
        ApiFactory.getInstance().getCostApplyAll(prjId, aprSts, new CommonCallBack<List<CostApplyInfo>>() {
            @Override
            public void onResponse(List<CostApplyInfo> listCostApplyInfo) {
                if (mView != null){
                    mView.getCostApplyAll(listCostApplyInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null){
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void dealCostApply(long decId, String aprSts, String aprDesc) {
        // The returned CostApplyInfo is not used. Success only signals the view through
        // getRefuseResult, whatever aprSts was sent.
        ApiFactory.getInstance().dealCostApply(decId, aprSts, aprDesc, new CommonCallBack<CostApplyInfo>() {
            @Override
            public void onResponse(CostApplyInfo listCostApplyInfo) {
                if (mView != null){
                    mView.getRefuseResult();
                }
            }

            @Override
            public void onFailture(ErrorCode e) {
                if (mView != null){
                    mView.onErrorCode(e);
                }
            }
        });
    }

    @Override
    public void updateReadStatus(String pushType, List<Long> ids) {
        // Both callbacks are empty, so neither the view nor the caller learns whether the status
        // change took effect.
        ApiFactory.getInstance().updateReadStatus(pushType, ids, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {

            }

            @Override
            public void onFailture(ErrorCode e) {

            }
        });
    }
}
