/*
 * Moves money out of an enterprise wallet. The wallet comes from the "enterprise" intent extra,
 * and its name and balance are shown in initData. A text watcher keeps the amount field as a
 * decimal with at most two places, and onViewClicked checks the amount against the balance before
 * asking the presenter to transfer it. On success it posts a PaySuccessEvent of type ALL and
 * closes.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.pay.constract.TransferContract;
import com.pelvavia.labour.ui.pay.dialog.PayDialog;
import com.pelvavia.labour.ui.pay.presenter.TransferPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/pay/TransferActivity")
public class TransferActivity extends BaseTitleBarActivity implements TransferContract.View {
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.tv_money_logo)
    TextView tvMoneyLogo;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * The base class's presenter, cast once in initView so the transfer call can be made without a
     * cast each time.
     */
    private TransferPresenter mPresenter;

    private EnterpriseWallet mWallet;

    @Override
    protected BasePresenter createPresenter() {
        return new TransferPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_transfer;

    }

    @Override
    protected void initView() {
        super.initView();

        ButterKnife.bind(this, this);
        mPresenter = (TransferPresenter) presenter;
        setTitle("转出钱包");
        // initData reads this wallet, so it needs the extra to be present.
        mWallet = (EnterpriseWallet) getIntent().getSerializableExtra("enterprise");
    }

    @Override
    protected void initData() {

        tvEnterpriseName.setText(mWallet.getOrgNmCns());
        // The balance is formatted by NumberUtils.format2, the same formatting that the tv_all
        // button puts into the input.
        tvWalletMoney.setText("钱包余额：" + NumberUtils.format2(mWallet.getWalletBlc()) + "元");


    }

    @Override
    protected void initListener() {

        etInput.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String text = s.toString();
                int index = text.indexOf(".");
                // The watcher only acts when the text contains a dot; plain integers are left
                // unchanged.
                if (index < 0) return;

                if (text.startsWith(".") && index == 0) {
                    // For example, ".5" becomes "0.5".
                    s.insert(0, "0");
                } else if (text.startsWith("0") && text.length() > 1 && (index == -1 || index > 1)) {
                    // For example, "05.3" (dot at index 2) loses its leading zero and becomes
                    // "5.3".
                    s.delete(0, 1);

                } else {
                    // keep at most two decimal places
                    if (text.length() - index - 1 > 2) {
                        // For example, in "1.234" the dot is at index 1, so three digits follow it
                        // and the character at index 4 is removed, leaving "1.23". Editing s calls
                        // this watcher again, so each pass removes one more digit until the rule
                        // holds.
                        s.delete(index + 3, index + 4);
                    }
                }
            }
        });
    }


    @OnClick({R.id.tv_all, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                etInput.setText(NumberUtils.format2(mWallet.getWalletBlc()));
                break;
            case R.id.tv_pay:
                String money = etInput.getText().toString();
                // Non-numeric or non-positive input stops here before anything else is parsed.
                if (!NumberUtils.isNumeric(money) || Double.valueOf(money) <= 0) {
                    showToast("请输入正确的转出金额");
                    return;
                }

                if (Double.valueOf(money) < 0.01) {
                    showToast("转出金额最小0.01元");
                    return;
                }
                // The amount may equal the balance; for example, with a balance of 12.5, an input
                // of "12.5" is transferred and "13" gets the toast.
                if (Double.valueOf(money) <= mWallet.getWalletBlc()) {
                    mPresenter.transferMoney(mWallet.getEnterprise().getId(), Double.valueOf(money));

                } else {//转出金额大于钱包余额
                    showToast("输入的转出金额超过了余金额，请重新输入");
                }


                break;
        }
    }

    @Override
    public void getTransferMoney() {
        showToast("转出成功");
        // Type ALL makes RechargeActivity.paySuccess finish that page too, if it is still
        // registered.
        EventBus.getDefault().post(new PaySuccessEvent(PayDialog.ALL));
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showSelfToast(errorCode.getMessage());
    }
}
