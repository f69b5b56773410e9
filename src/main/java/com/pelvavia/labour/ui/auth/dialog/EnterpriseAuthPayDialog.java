/*
 * Bottom dialog for paying the enterprise certification fee by WeChat, personal wallet or
 * enterprise wallet. Callers chain getInstance with setEnterprise and setProCharge before showing
 * it. initView prints the amount, and initData loads both wallet balances for the enterprise
 * through the presenter. The pay button dispatches on payType. The WeChat path fetches a
 * PayMessage and hands a PayReq to the WeChat Open SDK. The wallet paths ask the presenter to
 * recharge and, on success, update the cached current enterprise, post AuthInformationEvent and
 * finish the host activity. A plain AlertDialog built in initView serves as the loading indicator
 * for every request.
 */
package com.pelvavia.labour.ui.auth.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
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
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.module.ProChargeData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthPayDialogContract;
import com.pelvavia.labour.ui.auth.presenter.EnterpriseAuthPayDialogPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.ShareUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.LoadDialog;
import com.pelvavia.labour.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 企业认证支付弹框
 */
public class EnterpriseAuthPayDialog extends BaseBottomDialog implements EnterpriseAuthPayDialogContract.View {

    /**
     * Package name passed to ShareUtils.checkApkExist before starting a WeChat payment.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * getInstance replaces this static on every call, and onDestroy clears it.
     */
    private static EnterpriseAuthPayDialog sDialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_enterprise_pay_logo)
    ImageView ivEnterprisePayLogo;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.rl_person_pay)
    RelativeLayout rlPersonPay;
    @BindView(R.id.rl_enterprise_pay)
    RelativeLayout rlEnterprisePay;
    @BindView(R.id.iv_wechat_pay_logo)
    ImageView ivWechatPayLogo;
    @BindView(R.id.iv_person_pay_logo)
    ImageView ivPersonPayLogo;
    @BindView(R.id.tv_person_money)
    TextView tvPersonMoney;
    @BindView(R.id.tv_enterprise_money)
    TextView tvEnterpriseMoney;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.iv_pay_person_wallet)
    ImageView ivPayPersonWallet;
    @BindView(R.id.iv_pay_enterprise_wallet)
    ImageView ivPayEnterpriseWallet;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Static, so the latest setEnterprise call applies to every instance. It must be set before
     * the dialog is shown, because initData, devisePayType and both recharge callbacks dereference
     * it.
     */
    private static Enterprise sEnterprise;
    /**
     * Must be set before initView runs, which reads its discount, and before paying, which sends
     * its id.
     */
    private ProChargeData mProChargeData;
    private EnterpriseAuthPayDialogPresenter mPresenter;
    private LoadDialog mLoadDialog;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    private PersonWallet mPersonWallet;
    /**
     * Builds a new dialog on every call rather than reusing one.
     */
    public static EnterpriseAuthPayDialog getInstance() {
        sDialog=new EnterpriseAuthPayDialog();
        return sDialog;
    }

    public EnterpriseAuthPayDialog setEnterprise(Enterprise enterprise){
        // Writes the static sEnterprise through the instance, so the value is shared across
        // instances.
        this.sEnterprise=enterprise;
        return this;
    }

    public EnterpriseAuthPayDialog setProCharge(ProChargeData ProChargeData){
        this.mProChargeData=ProChargeData;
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
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        tvPayType.setText("企业认证支付");
        // Amount shown is 999 minus the discount. For example, a discount of 199 gives
        // format2(800) followed by 元.
        tvPayMoney.setText(NumberUtils.format2(999-mProChargeData.getDiscountAmt())+"元");
        // Until this runs, mAlertDialog is null, and showLoading and hideLoading do nothing.
        initDialog();
    }

    private void initDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("加载提示");
        builder.setMessage("支付加载中，请稍后...");
        mAlertDialog = builder.create();
    }

    @Override
    protected void initData() {
        mPresenter = new EnterpriseAuthPayDialogPresenter(getContext(), this);
        // Requests the enterprise wallet by the enterprise id; the balance arrives in
        // getEnterpriseWallet.
        mPresenter.getEnterpriseWalletById(sEnterprise.getId());
        mPresenter.getPersonWallet();
    }

    @Override
    protected void initListener() {

    }

    // 1微信支付 2个人钱包支付 3企业钱包支付
    private int payType = 1;

    /**
     * Each row click sets payType and switches all three check icons, so exactly one row shows as
     * selected.
     */
    @OnClick({R.id.iv_back, R.id.rl_wechat_pay, R.id.rl_person_pay, R.id.rl_enterprise_pay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.rl_enterprise_pay:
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
                // The payment is started only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    devisePayType();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断支付类型
     */

    private void devisePayType() {
        // WeChat payment first checks that the WeChat app is installed; if not, only a toast
        // appears and no request is sent. The loading indicator is hidden again in getPayMessage
        // or onErrorCode.
        if (payType == 1) {// 微信支付
            boolean exist = ShareUtils.checkApkExist(getContext(), PACKAGE_WECHAT);
            if (exist) {
                //微信支付
                mPresenter.getPayMessage(sEnterprise.getId(), mProChargeData.getId());
                showLoading();
            } else {
                ToastUtil.showSysToast(getContext(), "请先安装微信");
            }
        } else if (payType == 2) {// 个人
            // Both wallet paths send the enterprise id and charge id. Success arrives in
            // rechargePerToVip or rechargeEpToVip, and failure in onErrorCode.
            showLoading();
            mPresenter.rechargePerToVIP(sEnterprise.getId(), mProChargeData.getId());
        } else if (payType == 3) {// 企业
            // 提交支付请求
            showLoading();
            mPresenter.rechargeEpToVIP(sEnterprise.getId(), mProChargeData.getId());
        }
    }

    @Override
    public void getPayMessage(PayMessage payMessage) {
        // Hides loading before handing off to WeChat; wechatPay then dismisses this dialog.
        hideLoading();
        wechatPay(payMessage);
    }

    @Override
    public void getEnterpriseWallet(EnterpriseWallet wallet) {
        // A null wallet leaves the label as the layout defines it.
        if (wallet != null) {
            tvEnterpriseMoney.setText("企业钱包（余额：" + NumberUtils.format2(wallet.getWalletBlc()) + "元）");
        }
    }

    @Override
    public void getPersonWallet(PersonWallet personWallet) {
        if (personWallet != null) {
            mPersonWallet=personWallet;
            tvPersonMoney.setText("个人钱包（余额：" + NumberUtils.format2(personWallet.getWalletBlc()) + "元）");
        }
    }

    @Override
    public void rechargePerToVip() {
        hideLoading();
        // The dialog is dismissed only if it is still attached. The code below still runs and
        // finishes the activity only if the fragment is still attached to one.
        if (getDialog() != null && getContext() != null) {
            ToastUtil.showSysToast(getContext(), "充值成功");
            getDialog().dismiss();
        }
        // Only when the cached current enterprise has the same id as the one paid for are its auth
        // status and pay status overwritten. It is then saved as JSON through SpUtil and set in
        // CurrentProjectUtils, so readers of the current project see the new values without a
        // refetch.
        Enterprise currentEnterprise=CurrentProjectUtils.getEPProject();
        if(currentEnterprise!=null && currentEnterprise.getId()==sEnterprise.getId()){
            currentEnterprise.setAuthSts("11XXXXXXXXXXXXXXXXXX");
            currentEnterprise.setAuthPaySts("PB00001");
            SpUtil.setEPProject(GsonUtil.toJson(currentEnterprise));
            CurrentProjectUtils.setEpProject(currentEnterprise);
        }
        // PersonAuthActivity subscribes to this event and reloads its data.
        EventBus.getDefault().post(new AuthInformationEvent());
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void rechargeEpToVip() {
        hideLoading();
        if (getDialog() != null && getContext() != null) {
            ToastUtil.showSysToast(getContext(), "充值成功");
            getDialog().dismiss();
        }
        Enterprise currentEnterprise=CurrentProjectUtils.getEPProject();
        if(currentEnterprise!=null && currentEnterprise.getId()==sEnterprise.getId()){
            currentEnterprise.setAuthSts("11XXXXXXXXXXXXXXXXXX");
            currentEnterprise.setAuthPaySts("PB00001");
            SpUtil.setEPProject(GsonUtil.toJson(currentEnterprise));
            CurrentProjectUtils.setEpProject(currentEnterprise);
        }
        EventBus.getDefault().post(new AuthInformationEvent());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 微信支付
     */
    private synchronized void wechatPay(PayMessage payMessage) {
        // The API is created and registered with WXPayEntryActivity.APP_ID before sending. The
        // request fields are copied from the server's PayMessage, and packageValue is the fixed
        // value the SDK expects.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WXPayEntryActivity.APP_ID);
        api.registerApp(WXPayEntryActivity.APP_ID);
        PayReq request = new PayReq();
        request.appId = payMessage.getAppId();
        request.partnerId = payMessage.getMchID();
        request.prepayId = payMessage.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payMessage.getNonceStr();
        request.timeStamp = payMessage.getTimeStamp();
        request.sign = payMessage.getPaySign();
        // extData comes back with the SDK's payment response.
        request.extData = "auth";
        LogUtil.i(payMessage.toString());
        api.sendReq(request);
        // The dialog closes right after the request is handed to the SDK. The payment result is
        // not handled here.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Guarded because the loading dialog exists only after initView has run.
        if(mAlertDialog!=null){
            mAlertDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mAlertDialog!=null){
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Uses the application context, which does not depend on this fragment still being
        // attached.
        ToastUtil.showSysToast(BaseApplication.getContext(), error.getMessage());
        hideLoading();
    }

    @Override
    public void onError(String code, String errorMessage) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_pay;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims the background to half, makes the dialog full width, and sets its height to two
        // thirds of the display height. For example, a 1920-px display gives 1280 px.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置背景灰度
            layoutParams.dimAmount = 0.5f;
            int height = ScreenUtil.getDisplayHeight();
            layoutParams.height = height * 2 / 3;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}
