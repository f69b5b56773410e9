/*
 * Fetches a person's sign-in records for a project through ApiFactory and passes the list, or the
 * error, to the view while mView is still set.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;

import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignInDetailContract;

import java.util.List;

public class SignInDetailPresenter extends SignInDetailContract.Presenter {
    public SignInDetailPresenter(Context context, SignInDetailContract.View mView) {
        super(context, mView);
    }

    /**
     * Every filter and the page number go straight into the request, and each call delivers only
     * the list from that one request to signInDayList.
     */
    public void searchSignInPersonDetail(long prjId, long userId, String startDate, String endDate, String status, int page) {
        ApiFactory.getInstance().searchSignInPersonDetail(prjId, userId, startDate, endDate, status, page, new CommonCallBack<List<SignInDetailInfo>>() {
            @Override
            public void onResponse(List<SignInDetailInfo> response) {
                if (mView != null)
                    mView.signInDayList(response);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
