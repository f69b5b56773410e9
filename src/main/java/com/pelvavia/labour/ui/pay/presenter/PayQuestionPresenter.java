/*
 * Presenter for the pay-question screen, tied to its view through the contract's base class;
 * transferMoney sends no request.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.pay.constract.PayQuestionContract;

public class PayQuestionPresenter extends PayQuestionContract.Presenter {
    public PayQuestionPresenter(Context context, PayQuestionContract.View view) {
        super(context, view);
    }

    @Override
    public void transferMoney(double money) {

    }
}
