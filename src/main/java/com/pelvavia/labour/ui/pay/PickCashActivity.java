/*
 * Collects a withdrawal amount from the user's personal wallet and checks it against the balance
 * passed in the "wallet" extra. After a confirmation dialog, it asks PickCashPresenter to submit
 * the amount. The presenter reports back through getCashMoney on success, which closes the screen,
 * or through onErrorCode, which only hides the loading indicator. Every call to finish first posts
 * a PaySuccessEvent of type ALL on EventBus.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.pay.constract.PickCashContract;
import com.pelvavia.labour.ui.pay.dialog.PayDialog;
import com.pelvavia.labour.ui.pay.presenter.PickCashPresenter;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/pay/PickCashActivity")
public class PickCashActivity extends BaseTitleBarActivity<PickCashPresenter> implements PickCashContract.View {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_money_logo)
    TextView tvMoneyLogo;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    private PickCashPresenter mPresenter;
    /**
     * Balance source for the header, the "all" shortcut and the upper limit check; it is read once
     * from the intent and not refreshed here.
     */
    private PersonWallet mPersonWallet;

    @Override
    protected PickCashPresenter createPresenter() {
        return new PickCashPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("提现申请");
        setRightText("提现记录");
        mPersonWallet = (PersonWallet) getIntent().getSerializableExtra("wallet");
        mPresenter = presenter;
        tvWalletMoney.setText("当前钱包余额：" + NumberUtils.format2(mPersonWallet.getWalletBlc()) + "元");
        // setFlags replaces the paint's existing flags with just the underline flag, rather than
        // adding to them.
        tvAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + UserUtils.getUserInfo().getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
        tvName.setText("姓名：" + UserUtils.getUserInfo().getName());
        tvPhone.setText("电话：" + UserUtils.getUserInfo().getMphNo());
    }

    @Override
    protected void onRightTextClick(View v) {
        ARouterUtils.startPickCashHistoryActivity();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //这里来监听，首位不能为点
        etInput.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String temp = s.toString();
                // 如果第一个数字为0，第二个不为点，就不允许输入
                int number = temp.indexOf(".");
                if (number < 0) {
                    return;
                }
                // Same money-format rules as the recharge screen, applied only once the text has a
                // dot. ".5" becomes "0.5", "03.1" becomes "3.1", and "2.345" is cut to "2.34".
                // Each change re-runs this listener.
                if (temp.startsWith(".") && number == 0) {
                    s.insert(0, "0");
                } else if (temp.startsWith("0") && temp.length() > 1 && (number == -1 || number > 1)) {
                    s.delete(0, 1);
                } else if (((temp.length() - number) - 1) > 2) {
                    s.delete(number + 3, number + 4);
                }
            }
        });
    }

    private void finishActivity() {
        finish();
    }

    @OnClick({R.id.tv_all, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Fills the box with the balance as formatted by NumberUtils.format2; that text
                // then passes through the format listener like typed input.
                etInput.setText(NumberUtils.format2(mPersonWallet.getWalletBlc()));
                break;
            case R.id.tv_pay:
                String editable = etInput.getText().toString();
                // Amount rules, checked in order: numeric and above 0, at least 0.01, and not
                // above the balance from the intent. Only then is the confirmation dialog shown.
                if (NumberUtils.isNumeric(editable) && Double.valueOf(editable) > 0) {
                    if (Double.valueOf(editable) < 0.01) {
                        showToast("提现金额最小0.01元");
                    } else if (Double.valueOf(editable) > mPersonWallet.getWalletBlc()) {
                        showToast("输入的提现金额超过了余金额，请重新输入");
                    } else {
                        CommonSureDialog.instance().setTitleText("提现申请").setContextText("您的提现申请我们将在三个工作日内处理，是否确认提现？")
                                .setOnItemListener(() -> {
                                    // The indicator is hidden again by getCashMoney on success or
                                    // by onErrorCode on failure.
                                    showLoading();
                                    // editable was read at tap time, so the amount submitted is
                                    // the one that was validated, even if the box changes while
                                    // the dialog is open.
                                    mPresenter.pickCashMoney(Double.valueOf(editable));
                                }).show(getSupportFragmentManager(), "");
                    }
                } else {
                    showToast("请输入正确的提现金额");
                }
                break;
        }
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        // Hides the indicator shown on confirm and leaves the screen open, so the user can try
        // again.
        hideLoading();
    }

    @Override
    public void getCashMoney() {
        hideLoading();
        finishActivity();
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_pick_cash;
    }

    @Override
    public void finish() {
        // Posted before the activity closes, on every finish, including the one after a successful
        // withdrawal, so subscribers hear of it first.
        EventBus.getDefault().post(new PaySuccessEvent(PayDialog.ALL));
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
