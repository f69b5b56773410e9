package com.pelvavia.labour.base;

/**
 * Base of the splash screen: the same set-up as BaseActivity; the splash layout comes from
 * getContentViewId.
 */
public abstract class BaseWelcomeActivity<P extends BasePresenter> extends BaseActivity<P> {
}
