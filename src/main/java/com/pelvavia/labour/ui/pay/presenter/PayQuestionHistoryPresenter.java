/*
 * Presenter for the pay-question history screen, tied to its view through the contract's base
 * class; transferMoney sends no request.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.pay.constract.PayQuestionHistoryContract;

public class PayQuestionHistoryPresenter extends PayQuestionHistoryContract.Presenter {
    public PayQuestionHistoryPresenter(Context context, PayQuestionHistoryContract.View view) {
        super(context, view);
    }

    @Override
    public void transferMoney(double money) {

    }
}
