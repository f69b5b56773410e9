/*
 * Ties the individual worker authentication process view to its contract; the class holds no logic
 * beyond passing context and view to the base Presenter.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.auth.constract.LabourAuthProcessContract;

/**
 * <p>描述：个人工人认证流程 的 Presenter 文件</p>
 */
public class LabourAuthProcessPresenter extends LabourAuthProcessContract.Presenter {
    public LabourAuthProcessPresenter(Context context, LabourAuthProcessContract.View view) {
        super(context, view);
    }
}
