/*
 * Connects the team authentication success view to its contract and adds nothing of its own beyond
 * the constructor.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.auth.constract.GroupAuthSuccessContract;

/**
 * <p>描述：团队认证成功 Presenter 文件</p>
 */
public class GroupAuthSuccessPresenter extends GroupAuthSuccessContract.Presenter {
    public GroupAuthSuccessPresenter(Context context, GroupAuthSuccessContract.View view) {
        super(context, view);
    }
}
