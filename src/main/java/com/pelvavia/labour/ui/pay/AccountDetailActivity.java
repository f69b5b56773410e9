/*
 * Displays one bill entry passed in the "account" extra. The optional "enterprise" wallet decides
 * whether the header shows the company or the signed-in user. There is no presenter: initData runs
 * updateUI once, which reads every value from the intent extras. Type and wallet codes are turned
 * into labels by updateTp and updateWaTP, and the time comes from a chain of fallbacks.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.UserUtils;

@Route(path = "/ui/pay/AccountDetailActivity")
public class AccountDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_pay_leave)
    TextView tvPayLeave;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_type_money)
    TextView tvPayTypeMoney;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    private PayAccountDate mAccountDate; //账单信息
    private EnterpriseWallet mWallet; //企业信息
    /**
     * Transaction-direction codes. updateUI compares the entry's direction only against MB14002.
     */
    private final String MB14001 = "MB14001";
    private final String MB14002 = "MB14002";
    private final String MB28001 = "MB14002";
    private final String MB28002 = "MB14002";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // updateUI dereferences mAccountDate without a check, so the "account" extra must be
        // present.
        mAccountDate = (PayAccountDate) getIntent().getSerializableExtra("account");
        mWallet = (EnterpriseWallet) getIntent().getSerializableExtra("enterprise");
        setTitle("账单详情");
    }

    @Override
    protected void initData() {
        updateUI();
    }

    private void updateUI() {
        // With a wallet, the header shows the company image and label. Without one, it shows the
        // signed-in user's image from UserUtils.
        if (mWallet != null) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mWallet.getImageUrl(), this, ivCover, R.mipmap.icon_enterprise);
            tvPayLeave.setText("企业账单");
        } else {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + UserUtils.getUserInfo().getImageUrl(), this, ivCover, R.mipmap.icon_default_head);
            tvPayLeave.setText(updateWaTP(mAccountDate.getOpWalletTp()));
            tvPayLeave.setText("个人账单");
        }
        // MB14002 is shown in red with a minus sign. Every other direction, including null, is
        // shown with a plus.
        if (MB14002.equals(mAccountDate.getTransDirection())) { //14001为收入
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_F55757));
            tvMoney.setText("-" + NumberUtils.format2(mAccountDate.getTransAmt()));
        } else {
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_41c9d3));
            tvMoney.setText("+" + NumberUtils.format2(mAccountDate.getTransAmt()));
        }
        tvType.setText(updateTp(mAccountDate.getTransTp()));
        tvPayType.setText(updateTp(mAccountDate.getTransTp()));
        tvPayTypeMoney.setText(NumberUtils.format2(mAccountDate.getTransAmt()) + "元");
        // The time is chosen by a fallback chain. The formatted lastModifiedDate is used first. If
        // that is empty but the raw value is not, getTimeYMD is tried, and if that is also empty,
        // createdDate is reformatted. When lastModifiedDate is empty, tvPayTime is left untouched.
        if (!TextUtils.isEmpty(TimeUtils.DateString2formatString(mAccountDate.getLastModifiedDate()))) {
            tvPayTime.setText(TimeUtils.DateString2formatString(mAccountDate.getLastModifiedDate()));
        } else if (!TextUtils.isEmpty(mAccountDate.getLastModifiedDate())) {
            String timeYMD = getTimeYMD(mAccountDate.getLastModifiedDate());
            if (!TextUtils.isEmpty(timeYMD)) {
                tvPayTime.setText(timeYMD);
            } else {
                tvPayTime.setText(TimeUtils.date2Stamp2Data(mAccountDate.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
        }
        tvNumber.setText(String.valueOf(mAccountDate.getTransNo()));
        tvPayMethod.setText(mAccountDate.getOpNm());
    }

    /**
     * Keeps the first 19 characters of a value such as yyyy-MM-ddTHH:mm:ss followed by a fraction
     * or zone, and swaps T for a space before reformatting. Any failure, such as a shorter string,
     * is caught and yields "".
     */
    private String getTimeYMD(String lastModifiedDate) {
        String s = "";
        try {
            s = TimeUtils.date2Stamp2Data(lastModifiedDate.substring(0, 19).replace("T", " "), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showSelfToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Maps the same type codes that AccountActivity filters on to labels. MB00000, an unknown code
     * and null all give the generic trade label.
     */
    private String updateTp(String transTp) {
        if ("MB00000".equals(transTp)) {
            return "交易";
        } else if ("MB10001".equals(transTp)) {
            return "充值";
        } else if ("MB10002".equals(transTp)) {
            return "转账";
        } else if ("MB10003".equals(transTp)) {
            return "提现";
        } else if ("MB10004".equals(transTp)) {
            return "支付";
        }
        return "交易";
    }


    /**
     * Maps wallet-type codes to account labels. An unknown code or null gives an empty string.
     */
    private String updateWaTP(String opWalletTp) {
        if ("MB11001".equals(opWalletTp)) {
            return "平台账户";
        } else if ("MB11002".equals(opWalletTp)) {
            return "个人账户";
        } else if ("MB11003".equals(opWalletTp)) {
            return "企业账户";
        } else if ("MB11004".equals(opWalletTp)) {
            return "银行账户";
        }
        return "";
    }
}
