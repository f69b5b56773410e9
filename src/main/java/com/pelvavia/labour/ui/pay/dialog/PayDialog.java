/*
 * Bottom payment sheet that lets the user pick WeChat Pay, the personal wallet or the enterprise
 * wallet, then starts the matching charge through PayDialogPresenter. Callers set the flow type
 * (ALL for a VIP payment, ENTERPRISE or PERSON for a wallet top-up) and the amount. For VIP they
 * also set the enterprise, charge id and buy type, then show the sheet. initView hides the wallet
 * rows the flow cannot use, initData loads balances, row taps set payType, and the pay button
 * routes by mType and payType in devisePayType. Presenter results come back through the view
 * callbacks, which either hand WeChat order data to wechatPay or show a toast, close the sheet and
 * post a PaySuccessEvent.
 */
package com.pelvavia.labour.ui.pay.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.log.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.PayDialogContract;
import com.pelvavia.labour.ui.pay.presenter.PayDialogPresenter;
import com.pelvavia.labour.utils.ShareUtils;
import com.pelvavia.labour.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付方式
 */
public class PayDialog extends BaseBottomDialog implements PayDialogContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_enterprise_pay_logo)
    ImageView ivEnterprisePayLogo;
    @BindView(R.id.tv_enterprise_money)
    TextView tvEnterpriseMoney;
    @BindView(R.id.iv_pay_enterprise_wallet)
    ImageView ivPayEnterpriseWallet;
    @BindView(R.id.rl_enterprise_pay)
    RelativeLayout rlEnterprisePay;
    @BindView(R.id.iv_person_pay_logo)
    ImageView ivPersonPayLogo;
    @BindView(R.id.tv_person_money)
    TextView tvPersonMoney;
    @BindView(R.id.iv_pay_person_wallet)
    ImageView ivPayPersonWallet;
    @BindView(R.id.rl_person_pay)
    RelativeLayout rlPersonPay;
    @BindView(R.id.iv_wechat_pay_logo)
    ImageView ivWechatPayLogo;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;


    private static PayDialog sDialog;
    /**
     * Static like sEnterprise and mBigDecimal, so a value set on one instance applies to any live
     * instance and stays after it closes. It must be set before showing, because initView and
     * devisePayType call methods on it.
     */
    private static String mType;//支付类型
    public static final String PACKAGE_WECHAT = "com.tencent.mm"; //微信包名
    public static String ALL = "all";
    public static String ENTERPRISE = "enterprise";
    public static String PERSON = "person";
    /**
     * Instance fields, unlike the static ones, so they must be set on the same instance that is
     * shown.
     */
    private long prodChrgId;
    private String buyTp;
    private static Enterprise sEnterprise;
    private static BigDecimal mBigDecimal;
    /**
     * 1 means WeChat Pay, 2 the personal wallet and 3 the enterprise wallet, as set by the row
     * taps in onViewClicked.
     */
    private int payType = 1;//默认微信支付
    private PayDialogPresenter mPresenter;
    /**
     * Filled by getPersonWallet; the personal-wallet top-up of an enterprise is only sent once
     * this is non-null.
     */
    private PersonWallet mPersonWallet;

    public static PayDialog getInstance() {
        sDialog = new PayDialog();
        return sDialog;
    }

    public PayDialog setType(String type) {
        mType = type;
        return this;
    }

    public PayDialog setEnterprise(Enterprise enterprise) {
        sEnterprise = enterprise;
        return this;
    }

    public PayDialog setProdChrgId(long prodChrgId) {
        this.prodChrgId = prodChrgId;
        return this;
    }

    public PayDialog setBuyTp(String buyTp) {
        this.buyTp = buyTp;
        return this;
    }

    public PayDialog setBigDecimal(BigDecimal bigDecimal) {
        mBigDecimal = bigDecimal;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        // PERSON leaves only the WeChat row, ENTERPRISE hides just the enterprise row, and ALL
        // keeps all three. Any other value shows every row with no type label.
        if (mType.equals(PERSON)) {
            rlPersonPay.setVisibility(View.GONE);
            rlEnterprisePay.setVisibility(View.GONE);
            tvPayType.setText("个人钱包充值");
        } else if (mType.equals(ENTERPRISE)) {
            rlEnterprisePay.setVisibility(View.GONE);
            tvPayType.setText("企业钱包充值");
        } else if (mType.equals(ALL)){
            tvPayType.setText("VIP支付");
        }
        // Shows the amount through NumberUtils.format2 followed by the yuan suffix, so mBigDecimal
        // must be non-null here.
        tvPayMoney.setText(NumberUtils.format2(mBigDecimal.doubleValue()) + "元");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mPresenter = new PayDialogPresenter(getContext(), this);
        // The enterprise balance is requested only outside PERSON and only when an enterprise was
        // set; the personal balance is always requested.
        if (!(mType.equals(PERSON))){
            if (sEnterprise != null) {
                mPresenter.getEnterpriseWalletById(sEnterprise.getId());
            }
        }
        mPresenter.getPersonWallet();
    }

    @OnClick({R.id.rl_enterprise_pay, R.id.rl_person_pay, R.id.rl_wechat_pay, R.id.tv_pay, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_enterprise_pay:
                // Each row tap selects one icon and resets the other two, keeping the icons in
                // step with payType.
                ivPayWechat.setImageResource(R.mipmap.icon_project_unselect);
                ivPayPersonWallet.setImageResource(R.mipmap.icon_project_unselect);
                ivPayEnterpriseWallet.setImageResource(R.mipmap.icon_project_select);
                payType = 3;
                break;
            case R.id.rl_person_pay:
                payType = 2;
                ivPayWechat.setImageResource(R.mipmap.icon_project_unselect);
                ivPayPersonWallet.setImageResource(R.mipmap.icon_project_select);
                ivPayEnterpriseWallet.setImageResource(R.mipmap.icon_project_unselect);
                break;
            case R.id.rl_wechat_pay:
                payType = 1;
                ivPayWechat.setImageResource(R.mipmap.icon_project_select);
                ivPayPersonWallet.setImageResource(R.mipmap.icon_project_unselect);
                ivPayEnterpriseWallet.setImageResource(R.mipmap.icon_project_unselect);
                break;
            case R.id.tv_pay:
                // The charge starts only when ClickUtil.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (ClickUtil.isFastClick()) {
                    devisePayType();
                }
                break;
            case R.id.iv_back:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void devisePayType() {
        // The case labels are the literal values of ALL, ENTERPRISE and PERSON.
        switch (mType) {
            case "all":
                if (payType == 1) {
                    // WeChat Pay needs the app installed; without it only a toast appears and
                    // nothing is requested.
                    if (ShareUtils.checkApkExist(getContext(), PACKAGE_WECHAT)) {
                        // VIP requests read sEnterprise.getId(), so this flow needs setEnterprise
                        // to have been called.
                        mPresenter.getPayMessage(sEnterprise.getId(), prodChrgId, buyTp);
                        ToastUtil.showSysToast(getContext(), "支付中，请稍后");
                    } else {
                        ToastUtil.showSysToast(getContext(), "请先安装微信");
                    }
                } else if (payType == 2) {
                    showLoading();
                    mPresenter.rechargePerToVIP(sEnterprise.getId(), prodChrgId, buyTp);
                } else if (payType == 3) {
                    showLoading();
                    mPresenter.rechargeEpToVIP(sEnterprise.getId(), prodChrgId, buyTp);
                }
                break;
            case "enterprise":
                if (payType == 1) {
                    if (ShareUtils.checkApkExist(getContext(), PACKAGE_WECHAT)) {
                        // Converts the amount to the smallest unit: 12.34 times 100 gives 1234.
                        // intValue drops any further fraction, so 12.345 also gives 1234.
                        mPresenter.getEnterpriseInvestMessage(sEnterprise.getId(), (mBigDecimal.multiply(BigDecimal.valueOf(100))).intValue());
                        ToastUtil.showSysToast(getContext(), "支付中，请稍后");
                    } else {
                        ToastUtil.showSysToast(getContext(), "请先安装微信");
                    }
                } else if (payType == 2) {
                    if (mPersonWallet != null) {
                        // Compares as doubles: a balance of 50.00 against 80.00 shows the
                        // insufficient-balance toast and stops. If no wallet has loaded yet,
                        // nothing happens.
                        if (mPersonWallet.getWalletBlc() < mBigDecimal.doubleValue()) {
                            ToastUtil.showSysToast(getContext(), "钱包余额不足");
                            return;
                        }
                        showLoading();
                        mPresenter.rechargePerToEp(sEnterprise.getId(),mBigDecimal.doubleValue());
                    }
                }
                break;
            case "person":
                // Only WeChat Pay is handled for PERSON, which matches initView hiding both wallet
                // rows.
                if (payType == 1) {
                    if (ShareUtils.checkApkExist(getContext(), PACKAGE_WECHAT)) {
                        mPresenter.getPersonInvestMessage((mBigDecimal.multiply(BigDecimal.valueOf(100))).intValue());
                        ToastUtil.showSysToast(getContext(), "支付中，请稍后");
                    } else {
                        ToastUtil.showSysToast(getContext(), "请先安装微信");
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(String errorCode, String innerCode) {

    }

    @Override
    public void getPayMessage(PayMessage payMessage) {
        wechatPay(payMessage);
    }

    @Override
    public void getEnterpriseWallet(EnterpriseWallet enterpriseWallet) {
        // A null result leaves the label unchanged, as in getPersonWallet below.
        if (enterpriseWallet != null) {
            tvEnterpriseMoney.setText("企业钱包（余额：" + NumberUtils.format2(enterpriseWallet.getWalletBlc()) + "元）");
        }
    }

    @Override
    public void getPersonWallet(PersonWallet personWallet) {
        if (personWallet != null) {
            mPersonWallet = personWallet;
            tvPersonMoney.setText("个人钱包（余额：" + NumberUtils.format2(personWallet.getWalletBlc()) + "元）");
        }
    }

    @Override
    public void rechargePerToVip() {
        hideLoading();
        // Guards against the result arriving after the dialog was closed or detached; the two
        // callbacks below guard their toast and dismiss as well.
        if (getDialog() != null) {
            if (getContext() != null) {
                ToastUtil.showSysToast(getContext(), "充值成功");
                getDialog().dismiss();
                EventBus.getDefault().post(new PaySuccessEvent(ENTERPRISE));
            }
        }
    }

    @Override
    public void rechargeEpToVip() {
        hideLoading();
        if (getDialog() != null && getContext() != null) {
            ToastUtil.showSysToast(getContext(), "充值成功");
            getDialog().dismiss();
        }
        // Posted whether or not the dialog was still showing.
        EventBus.getDefault().post(new PaySuccessEvent(ENTERPRISE));
    }

    @Override
    public void rechargePerToEp() {
        hideLoading();
        if (getDialog() != null && getContext() != null) {
            ToastUtil.showSysToast(getContext(), "充值成功");
            getDialog().dismiss();
        }
        EventBus.getDefault().post(new PaySuccessEvent(ENTERPRISE));
    }

    /**
     * 调起微信支付
     */
    private synchronized void wechatPay(PayMessage payMessage) {
        // The API is created and registered with WXPayEntryActivity.APP_ID, while the request's
        // appId comes from the server's PayMessage.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WXPayEntryActivity.APP_ID);
        api.registerApp(WXPayEntryActivity.APP_ID);
        PayReq request = new PayReq();
        request.appId = payMessage.getAppId();
        request.partnerId = payMessage.getMchID();
        request.prepayId = payMessage.getPrepayId();
        // Fixed package value the WeChat SDK expects for app payments; the other signed fields are
        // copied exactly as the server returned them.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payMessage.getNonceStr();
        request.timeStamp = payMessage.getTimeStamp();
        request.sign = payMessage.getPaySign();
        // WeChat returns extData with the payment response, so the flow type travels with the
        // request.
        request.extData = mType;
        LogUtil.i(payMessage.toString());
        api.sendReq(request);
        // The sheet closes right after the request is sent, before any payment result arrives.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onErrorCode(ErrorCode message) {
        // Uses the application context, so the toast does not depend on this dialog still being
        // attached.
        ToastUtil.showSysToast(BaseApplication.getContext(), message.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams p = window.getAttributes();
        p.dimAmount = 0.5f;
        // Two thirds of the display height, e.g. 1920 px gives 1280, with the width filling the
        // parent, a 0.5 dim and no gravity set here.
        p.height = ((ScreenUtil.getDisplayHeight() * 2) / 3);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }
}
