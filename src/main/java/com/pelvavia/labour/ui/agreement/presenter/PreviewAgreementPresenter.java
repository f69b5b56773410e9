/*
 * Presenter for the agreement preview screen; it only passes context and view to the contract's
 * base presenter and adds no requests.
 */
package com.pelvavia.labour.ui.agreement.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.agreement.constract.PreviewAgreementContract;

public class PreviewAgreementPresenter extends PreviewAgreementContract.Presenter {

    public PreviewAgreementPresenter(Context context, PreviewAgreementContract.View view) {
        super(context, view);
    }
}
