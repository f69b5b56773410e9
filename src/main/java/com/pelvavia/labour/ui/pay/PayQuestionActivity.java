/*
 * Bill-question screen that only binds its layout, sets its title and creates a
 * PayQuestionPresenter. initListener and initData are empty, so the screen loads no data itself.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PayQuestionContract;
import com.pelvavia.labour.ui.pay.presenter.PayQuestionPresenter;

@Route(path = "/ui/pay/PayQuestionActivity")
public class PayQuestionActivity extends BaseTitleBarActivity<PayQuestionPresenter> implements PayQuestionContract.View {


    @Override
    protected PayQuestionPresenter createPresenter() {
        // The activity is passed as both the context and the contract view.
        return new PayQuestionPresenter(this,this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_pay_question;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("账单疑问");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Errors reported by the presenter are shown as a toast with the ErrorCode message.
        showSelfToast(errorCode.getMessage());
    }
}
