/*
 * Question-history screen that binds its layout, sets its title and creates a
 * PayQuestionHistoryPresenter. initListener and initData are empty, so no request starts from this
 * class.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PayQuestionHistoryContract;
import com.pelvavia.labour.ui.pay.presenter.PayQuestionHistoryPresenter;

@Route(path = "/ui/pay/PayQuestionHistoryActivity")
public class PayQuestionHistoryActivity extends BaseTitleBarActivity<PayQuestionHistoryPresenter> implements PayQuestionHistoryContract.View {


    @Override
    protected PayQuestionHistoryPresenter createPresenter() {
        // The activity is passed as both the context and the contract view the presenter reports
        // to.
        return new PayQuestionHistoryPresenter(this,this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_pay_question_history;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("账单详情");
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
