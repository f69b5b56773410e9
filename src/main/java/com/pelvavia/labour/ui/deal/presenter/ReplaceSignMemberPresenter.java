/*
 * Loads the sign-in records of one project for a single date through searchSignMember. It passes
 * the resulting list to the view's signInDayList, or the ErrorCode to onErrorCode.
 */
package com.pelvavia.labour.ui.deal.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSignMemberContract;

import java.util.List;

public class ReplaceSignMemberPresenter extends ReplaceSignMemberContract.Presenter {

    public ReplaceSignMemberPresenter(Context context, ReplaceSignMemberContract.View view) {
        super(context, view);
    }

    /**
     * signInDate is a string forwarded without parsing, so its format must match what the server
     * expects; a null mView drops the reply.
     */
    public void searchSignInPersonDetail(long prjId, String signInDate) {
        ApiFactory.getInstance().searchSignMember(prjId, signInDate, new CommonCallBack<List<SignInDetailInfoCheck>>() {
            @Override
            public void onResponse(List<SignInDetailInfoCheck> signInDetailInfos) {
                if (mView != null) {
                    mView.signInDayList(signInDetailInfos);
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
