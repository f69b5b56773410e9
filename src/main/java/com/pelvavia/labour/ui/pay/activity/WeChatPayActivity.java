/*
 * Routed screen that shows the activity_we_chat_pay layout under a title bar titled "支付", setting
 * the title only after the base class has initialized its views.
 */
package com.pelvavia.labour.ui.pay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

@Route(path = "/ui/pay/WeChatPayActivity")
public class WeChatPayActivity extends BaseTitleBarActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("支付");
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_we_chat_pay;
    }
}
