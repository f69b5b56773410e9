/*
 * Presenter for signing an agreement: each method sends one ApiFactory request and routes the
 * outcome back to the view, calling a success hook on response or onErrorCode on failure. Every
 * callback checks mView for null first, so a reply that arrives with no view attached is dropped.
 */
package com.pelvavia.labour.ui.agreement.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.constract.SignAgreementContract;

import okhttp3.ResponseBody;

public class SignAgreementPresenter extends SignAgreementContract.Presenter {

    public SignAgreementPresenter(Context context, SignAgreementContract.View view) {
        super(context, view);
    }

    /**
     * Requests the preview for cstId, userId and docTmplTp; the response body is never read, and
     * success only tells the view to start its PDF download.
     */
    public void previewAgreement(long cstId, long userId, String docTmplTp) {
        ApiFactory.getInstance().previewAgreement(cstId, userId, docTmplTp, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody baseData) {
                if (mView != null) {
                    mView.downloadPdf();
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
     * Submits the file at filePath for the same cstId, userId and docTmplTp triple; on success the
     * view's signSuccess runs.
     */
    public void signAgreement(long cstId, long userId, String docTmplTp, String filePath) {
        ApiFactory.getInstance().signAgreement(cstId, userId, docTmplTp, filePath, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody baseData) {
                if (mView != null) {
                    mView.signSuccess();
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
