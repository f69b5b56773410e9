/*
 * Base that every presenter extends, with V the type of the view it reports to.
 */
package com.pelvavia.labour.base;

import android.content.Context;

/**
 * Holds the context and the view a presenter reports to. The view is dropped when its screen is
 * destroyed, so late results find mView null.
 */
public abstract class BasePresenter<V> {
    protected Context mContext;
    protected V mView;

    public BasePresenter(Context mContext, V mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    public void detachView() {
        // Called by BaseActivity and BaseFragment in onDestroy; mContext is kept.
        mView = null;
    }
}
