/*
 * Presenter for the upload-success screen; it only hands context and view to the contract's base
 * presenter.
 */
package com.pelvavia.labour.ui.agreement.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.agreement.constract.UploadSuccessContract;

public class UploadSuccessPresenter extends UploadSuccessContract.Presenter {

    public UploadSuccessPresenter(Context context, UploadSuccessContract.View view) {
        super(context,view);
    }
}
