/*
 * Implemented by BaseActivity and BaseFragment, which turn these calls into a shared loading
 * dialog and toasts.
 */
package com.pelvavia.labour.base;

import com.pelvavia.labour.net.api.ErrorCode;

/**
 * What every contract View offers its presenter.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void onError(String code, String msg);

    void onErrorCode(ErrorCode errorCode);
}
