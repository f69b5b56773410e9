/*
 * Backs the supplementary sign screen. It loads one project's member sign records for a date and
 * submits a re-sign request that carries no file. Both calls go through the ApiFactory singleton
 * and report back through the contract view's signInDayList, signResult or onErrorCode, skipping
 * delivery whenever mView is null.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSupplementContract;

import java.util.List;

public class ReplaceSupplementPresenter extends ReplaceSupplementContract.Presenter {
    public ReplaceSupplementPresenter(Context context, ReplaceSupplementContract.View mView) {
        super(context, mView);
    }

    /**
     * Passes the list from searchSignMember, as received, to signInDayList, with the date
     * forwarded unchanged.
     */
    public void searchSignInPersonDetail(long prjId, String date) {
        ApiFactory.getInstance().searchSignMember(prjId, date, new CommonCallBack<List<SignInDetailInfoCheck>>() {
            @Override
            public void onResponse(List<SignInDetailInfoCheck> signInDetailInfos) {
                if (mView != null) {
                    mView.signInDayList(signInDetailInfos);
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
     * Uses the replaceSign overload that takes no file. Success passes nothing to the view beyond
     * the signResult call itself.
     */
    public void replaceSign(ReplaceSignInfo replaceSignInfo) {
        ApiFactory.getInstance().replaceSign(replaceSignInfo, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.signResult();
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
