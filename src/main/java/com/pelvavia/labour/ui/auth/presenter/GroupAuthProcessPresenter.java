/*
 * Binds the team authentication process view to its contract, adding nothing beyond passing
 * context and view to the base Presenter.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.auth.constract.GroupAuthProcessContract;

/**
 * <p>描述：团队认证流程 Presenter 文件</p>
 */
public class GroupAuthProcessPresenter extends GroupAuthProcessContract.Presenter {
    public GroupAuthProcessPresenter(Context context, GroupAuthProcessContract.View view) {
        super(context, view);
    }
}
