/*
 * Shows an enterprise's VIP recharge page and sends the user to the VIP payment screen in one of
 * three modes. The wallet from the "enterprise" intent extra is kept in a static field and drawn
 * into the header by updateUI. Its enterprise id drives three presenter requests, whose replies
 * come back through the VIPPayContract.View callbacks. vipInfo decides whether the page offers a
 * first purchase or the continue and upgrade options, and onClick reads the state those callbacks
 * left behind. A PaySuccessEvent from the EventBus marks the current project as VIP and may close
 * the page.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.adapter.GVVipDisplayAdapter;
import com.pelvavia.labour.ui.pay.constract.VIPPayContract;
import com.pelvavia.labour.ui.pay.dialog.PayDialog;
import com.pelvavia.labour.ui.pay.presenter.VIPPayPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/pay/RechargeActivity")
public class RechargeActivity extends BaseTitleBarActivity<VIPPayPresenter> implements VIPPayContract.View {
    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_go_to_pay)
    LinearLayout llGoToPay;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @BindView(R.id.tv_vip_days)
    TextView tvVipDays;
    @BindView(R.id.grid_view)
    NoScrollRecyclerView gridView;
    @BindView(R.id.tv_pay_current_money)
    TextView tvPayCurrentMoney;
    @BindView(R.id.tv_vip_leave)
    TextView tvVipLeave;
    @BindView(R.id.tv_vip_continue)
    TextView tvVipContinue;
    @BindView(R.id.ll_vip_more)
    LinearLayout llVipMore;
    @BindView(R.id.iv_go_to_pay)
    ImageView ivGoToPay;
    @BindView(R.id.iv_vip)
    ImageView ivVip;

    private List<String> vipStr;
    /**
     * Static so that getEnterprise can hand the wallet to other classes; each time this activity
     * runs initView, the value is overwritten.
     */
    private static EnterpriseWallet sEnterpriseWallet;

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<Member> mSMembers = new ArrayList<>();
    /**
     * Starts as an empty object so onClick can set a worker count and pass it on before, or
     * without, a VIP reply; it is replaced only when vipInfo receives a record with a non-zero id.
     */
    private EnterpriseVIPInfo mEnterpriseVipInfo = new EnterpriseVIPInfo();
    /**
     * Filled by getPayMember; a tv_pay_current_money click counts whatever members have arrived by
     * then.
     */
    private List<Member> mEnterpriseWorks = new ArrayList<>();

    @Override
    protected VIPPayPresenter createPresenter() {
        return new VIPPayPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        return R.layout.activity_recharge;
    }


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Registration lets paySuccess receive events; onDestroy unregisters so the finished
        // activity is not kept as a subscriber.
        EventBus.getDefault().register(this);
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_black));
        // This has to come before updateUI and initData, which both dereference the wallet;
        // without the extra the field is null and updateUI throws.
        sEnterpriseWallet = (EnterpriseWallet) getIntent().getSerializableExtra("enterprise");
        setTitle("企业充值");
        updateUI();
    }


    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is hidden by getPayMember or vipInfo, whichever replies first; the
        // enterpriseWallet reply does not hide it.
        showLoading();
        presenter.getEnterpriseWallet(sEnterpriseWallet.getEnterprise().getId());
        presenter.getPayMember(sEnterpriseWallet.getEnterprise().getId());

        presenter.getEnterpriseVIPType(sEnterpriseWallet.getEnterprise().getId());

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getPayMember(List<Member> members) {
        hideLoading();
        mEnterpriseWorks.addAll(members);
    }

    @Override
    public void enterpriseWallet(EnterpriseWallet enterpriseWallet) {
        // Only the balance is copied into the static wallet, so the name, image and enterprise
        // taken from the intent stay as they were.
        sEnterpriseWallet.setWalletBlc(enterpriseWallet.getWalletBlc());
    }

    @Override
    public void vipInfo(EnterpriseVIPInfo vipInfo) {
        hideLoading();
        // A record whose id is 0 is handled like null: the buy button is shown and the
        // continue/upgrade block is hidden.
        if (vipInfo != null && vipInfo.getId() != 0) {
            mEnterpriseVipInfo = vipInfo;
            updateViewData(vipInfo);
            tvPayCurrentMoney.setVisibility(View.GONE);
            llVipMore.setVisibility(View.VISIBLE);

        } else {
            tvPayCurrentMoney.setVisibility(View.VISIBLE);
            llVipMore.setVisibility(View.GONE);

        }
    }

    private void updateViewData(EnterpriseVIPInfo vipInfo) {
        // Parses the end date to a millisecond stamp, adds the fixed constant, subtracts the
        // current time, and long-divides down to whole days before adding 1. For example, a
        // difference of 259,200,000 ms gives 3 days, so the label shows 4.
        String vipDays = String.valueOf((int) (Math.ceil((Long.valueOf(TimeUtils.dateToStamp(vipInfo.getEnd_dt(), TimeUtils.YEAR_MONTH_DAY))
                + 80063000L - CurrentTimeUtils.getCurrentTime()) / 60 / 60 / 24 / 1000) + 1));
        tvVipDays.setText(vipDays);

        // Re-renders the end date from the YEAR_MONTH_DAY pattern into the complete-structure
        // pattern before the expiry suffix is appended.
        String endTime = TimeUtils.date2Stamp2Data(vipInfo.getEnd_dt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);

        tvEndTime.setText(endTime + "到期");
        // Making ivGoToPay visible is what enables the ll_go_to_pay branch in onClick, so that row
        // reacts only after a VIP record has arrived.
        ivGoToPay.setVisibility(View.VISIBLE);
        ivVip.setVisibility(View.VISIBLE);
        // The charge count shown here is also passed as the worker count in the continue and
        // upgrade flows.
        tvRechargeNum.setText(String.valueOf(vipInfo.getChrg_count()));
    }

    /**
     * Maps three charge-frequency codes to period labels; any other code, including null, returns
     * null.
     */
    private String getVipTime(EnterpriseVIPInfo vipInfo) {

        if ("MB26001".equals(vipInfo.getChrg_freq())) {
            return "单月";
        }

        if ("MB26003".equals(vipInfo.getChrg_freq())) {
            return "半年";
        }

        if ("MB26004".equals(vipInfo.getChrg_freq())) {
            return "一年";
        }

        return null;

    }

    private void updateUI() {
        if (!TextUtils.isEmpty(sEnterpriseWallet.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + sEnterpriseWallet.getImageUrl(), this, ivEnterpriseCover, R.mipmap.icon_enterprise);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_enterprise, this, ivEnterpriseCover, R.mipmap.icon_enterprise);
        }

        tvEnterpriseName.setText(sEnterpriseWallet.getOrgNmCns());


        vipStr = Arrays.asList(getResources().getStringArray(R.array.vip_display));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        gridView.setLayoutManager(manager);
        // Each entry of the vip_display string array becomes one item in the horizontal list.
        GVVipDisplayAdapter adapter = new GVVipDisplayAdapter(R.layout.gv_display_layout, vipStr);
        gridView.setAdapter(adapter);

    }

    @Override
    @OnClick({R.id.ll_go_to_pay, R.id.tv_pay_current_money, R.id.tv_vip_leave, R.id.tv_vip_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_go_to_pay://跳转到待支付,
                // The row is clickable from the start, but it only navigates once updateViewData
                // has shown the arrow.
                if (ivGoToPay.getVisibility() == View.VISIBLE) {
                    mEnterpriseVipInfo.setEnterpriseWorker(mEnterpriseVipInfo.getChrg_count());
                    ARouterUtils.startVIPPayActivity(sEnterpriseWallet.getEnterprise(), VIPPayActivity.CONTAIN, mEnterpriseVipInfo);
                }
                break;
            case R.id.tv_pay_current_money:
                // For a first purchase the worker count comes from the presenter's count of the
                // fetched members, not from a VIP record.
                mEnterpriseVipInfo.setEnterpriseWorker(presenter.getPayMemberCount(mEnterpriseWorks));
                ARouterUtils.startVIPPayActivity(sEnterpriseWallet.getEnterprise(), VIPPayActivity.BUY, mEnterpriseVipInfo);
                break;
            case R.id.tv_vip_continue://VIP 续充
                mEnterpriseVipInfo.setEnterpriseWorker(mEnterpriseVipInfo.getChrg_count());
                ARouterUtils.startVIPPayActivity(sEnterpriseWallet.getEnterprise(), VIPPayActivity.CONTAIN, mEnterpriseVipInfo);
                break;
            case R.id.tv_vip_leave://VIP 升级
                // A charge count of exactly 1000 stops the upgrade with a toast, and no navigation
                // happens.
                if (mEnterpriseVipInfo.getChrg_count() == 1000) {
                    showToast("您已经是最高等级套餐，不再允许升级了。");
                    return;
                }
                mEnterpriseVipInfo.setEnterpriseWorker(mEnterpriseVipInfo.getChrg_count());
                ARouterUtils.startVIPPayActivity(sEnterpriseWallet.getEnterprise(), VIPPayActivity.UP, mEnterpriseVipInfo);
                break;

            default:
                break;
        }
    }

    public static EnterpriseWallet getEnterprise() {
        return sEnterpriseWallet;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showSelfToast(errorCode.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent paySuccessEvent) {

        Enterprise epProject = CurrentProjectUtils.getEPProject();
        // Only updates the saved project when it is the same enterprise as this page's wallet; the
        // change is kept both in memory and as JSON through SpUtil.
        if (epProject != null && epProject.getId() == sEnterpriseWallet.getEnterprise().getId()) {
            epProject.setVipSts(Enterprise.VIP);
            CurrentProjectUtils.setEpProject(epProject);
            String json = GsonUtil.toJson(epProject);
            SpUtil.setEPProject(json);
        }


        // The page closes only for the ALL and ENTERPRISE types; TransferActivity posts ALL after
        // a successful transfer, so a transfer also closes this page.
        if (paySuccessEvent.getType().equals(PayDialog.ALL) || paySuccessEvent.getType().equals(PayDialog.ENTERPRISE)) {
            this.finish();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
