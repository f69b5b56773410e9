/*
 * Lets callers read and write a view's text without knowing which widget type is behind it.
 */
package com.pelvavia.labour.ui.mall.productBean;

public abstract class BaseViewData {
    public abstract String getText();

    public abstract void setText(String text);
}
