/*
 * Passes the context and view to the contract's Presenter base and declares no requests of its
 * own.
 */
package com.pelvavia.labour.ui.task.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.message.constract.SystemMessageContract;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {

    public SystemMessagePresenter(Context context, SystemMessageContract.View view) {
        super(context, view);
    }
}
