/*
 * Presenter that submits a supplementary sign-in. attentSignin passes project, customer, work
 * date, sign time, fusdayId and comNm unchanged to ApiFactory.supplementSignin. It then reports
 * success to the view through attentResult, or hands the ErrorCode to onErrorCode.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SupplementContract;

public class SupplementPresenter extends SupplementContract.Presenter {

    public SupplementPresenter(Context context, SupplementContract.View view) {
        super(context, view);
    }

    public void attentSignin(long prjId, long cstId, String wkDt, String signTm, int fusdayId,String comNm) {
        ApiFactory.getInstance().supplementSignin(prjId, cstId, wkDt, signTm,fusdayId,comNm, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                // Skips the view update when no view is set by the time the asynchronous response
                // arrives.
                if (mView != null) {
                    mView.attentResult();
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
