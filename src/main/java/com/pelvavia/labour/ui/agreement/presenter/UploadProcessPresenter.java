/*
 * Presenter for the upload-in-progress screen; it only hands context and view to the contract's
 * base presenter.
 */
package com.pelvavia.labour.ui.agreement.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.agreement.constract.UploadProcessContract;

public class UploadProcessPresenter extends UploadProcessContract.Presenter {

    public UploadProcessPresenter(Context context, UploadProcessContract.View view) {
        super(context, view);
    }
}
