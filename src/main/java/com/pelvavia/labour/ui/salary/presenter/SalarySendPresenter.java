/*
 * Binds a view to the salary send contract through the base presenter and adds no requests of its
 * own.
 */
package com.pelvavia.labour.ui.salary.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.salary.constract.SalarySendContract;

public class SalarySendPresenter extends SalarySendContract.Presenter {


    public SalarySendPresenter(Context context, SalarySendContract.View view) {
        super(context, view);
    }
}
