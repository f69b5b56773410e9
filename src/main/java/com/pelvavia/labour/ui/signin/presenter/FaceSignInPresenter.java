/*
 * Presenter for face sign-in that only passes the context and view to its contract base and issues
 * no requests of its own.
 */
package com.pelvavia.labour.ui.signin.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.signin.constract.FaceSignInContract;

public class FaceSignInPresenter extends FaceSignInContract.Presenter {

    public FaceSignInPresenter(Context context, FaceSignInContract.View mView) {
        super(context, mView);
    }

}
