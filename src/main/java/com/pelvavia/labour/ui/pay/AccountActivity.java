/*
 * Shows one month's bill list for either a person or an enterprise wallet, filtered by a
 * transaction type code. initView reads the "type" and "enterprise" extras and sets the current
 * month. initData then calls searchDate, which asks AccountPresenter for the history, and the
 * reply arrives in getAccountHistory. A cover overlay holds either a month picker or a type
 * chooser. Type taps only stage a code in mCacheType; the code is committed to mChooseType and a
 * reload made only when the confirm button is tapped. Picking a month commits and reloads at once.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.adapter.RVAccountAdapter;
import com.pelvavia.labour.ui.pay.constract.AccountContract;
import com.pelvavia.labour.ui.pay.presenter.AccountPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/ui/pay/AccountActivity")
public class AccountActivity extends BaseTitleBarActivity implements AccountContract.View {
    /**
     * searchDate and the item-click handler compare the "type" intent extra against these two
     * values.
     */
    public static String ENTERPRISE = "enterprise";
    public static String PERSON = "person";
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVAccountAdapter mAdapter;
    /**
     * The same list instance is given to mAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<PayAccountDate> mAccountDate = new ArrayList<>();
    @BindView(R.id.tv_account_all)
    TextView tvAccountAll;
    @BindView(R.id.tv_account_recharge)
    TextView tvAccountRecharge;
    @BindView(R.id.tv_account_transfer)
    TextView tvAccountTransfer;
    @BindView(R.id.tv_account_get_money)
    TextView tvAccountGetMoney;
    @BindView(R.id.tv_account_pay)
    TextView tvAccountPay;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;
    /**
     * This is the committed filter code sent with every request. The initial "MB00000" is the code
     * that the all-types button stages.
     */
    private String mChooseType = "MB00000"; //选择类型
    private String mType; //选择个人或企业类型
    private EnterpriseWallet mWallet; //企业钱包
    /**
     * Request month in TimeUtils.YEAR_MONTH form. updatePickerView reads its first four characters
     * as the year and the rest as the month, so the value must keep that shape.
     */
    public String mCurrentDate;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private AccountPresenter mPresenter;
    private AndroidTimePickerUtils mPickerUtils;
    private String mCacheType = ""; //未确认前暂存的选择类型
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected BasePresenter createPresenter() {
        return new AccountPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("账单");
        mPresenter = (AccountPresenter) presenter;
        // A "type" extra is required, because searchDate and the item-click handler call equals on
        // mType.
        mType = getIntent().getStringExtra("type");
        // Needed only for the enterprise type; searchDate and the detail route read the wallet in
        // that case.
        mWallet = (EnterpriseWallet) getIntent().getSerializableExtra("enterprise");
        mCurrentDate = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mAdapter = new RVAccountAdapter(R.layout.pay_account_layout, mAccountDate);
        recyclerview.setAdapter(mAdapter);
        // The header shows the month in a display pattern, while mCurrentDate keeps the request
        // pattern.
        tvTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "yyyy年MM月"));
        initTimePickerUtils();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Person entries open the detail screen with just the bill. Enterprise entries also pass
        // mWallet so the detail screen can show the company header.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mType.equals(PERSON)) {
                ARouterUtils.startAccountDetailActivity(mAccountDate.get(position));
            } else {
                ARouterUtils.startAccountDetailActivity(mWallet, mAccountDate.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        searchDate();
    }

    /**
     * Shows loading and then starts the request that matches mType. If mType equals neither
     * constant, no request is made and loading stays visible.
     */
    private void searchDate() {
        showLoading();
        if (mType.equals(PERSON)) {
            tvEnterpriseName.setText("个人账单");
            mPresenter.personAccountHistory(mCurrentDate, mChooseType);
        } else if (mType.equals(ENTERPRISE)) { //企业
            tvEnterpriseName.setText(mWallet.getOrgNmCns());
            mPresenter.enterpriseAccountHistory(mCurrentDate, mChooseType, mWallet.getEnterprise().getId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showSelfToast(errorCode.getMessage());
        hideLoading();
    }

    private void initTimePickerUtils() {
        // The flags array shows only the year and month columns of the picker. A selection sets
        // both the request month and the header text, reloads, and closes the overlay.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mCurrentDate = TimeUtils.timeStamp2Date(Long.valueOf(date.getTime()), TimeUtils.YEAR_MONTH);
                tvTime.setText(TimeUtils.timeStamp2Date(Long.valueOf(date.getTime()), TimeUtils.YEAR_MONTH_COMPLETE_STRUCTURE));
                searchDate();
                rlCover.setVisibility(View.GONE);
            }
        }, new boolean[]{true, true, false, false, false, false});
    }

    /**
     * Five buttons stage a type code. tv_more and tv_time each toggle the overlay with their own
     * panel. view_bg closes the overlay without committing anything, and tv_type_sure commits the
     * staged type.
     */
    @OnClick({R.id.tv_more, R.id.tv_time, R.id.tv_type_sure, R.id.view_bg, R.id.tv_account_all, R.id.tv_account_recharge, R.id.tv_account_transfer, R.id.tv_account_get_money, R.id.tv_account_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each type button only changes mCacheType and the highlight. Nothing is requested
            // until tv_type_sure is tapped.
            case R.id.tv_account_all:
                mCacheType = "MB00000";
                updateChooseView();
                break;
            case R.id.tv_account_get_money:
                mCacheType = "MB10003";
                updateChooseView();
                break;
            case R.id.tv_account_pay:
                mCacheType = "MB10004";
                updateChooseView();
                break;
            case R.id.tv_account_recharge:
                mCacheType = "MB10001";
                updateChooseView();
                break;
            case R.id.tv_account_transfer:
                mCacheType = "MB10002";
                updateChooseView();
                break;
            // Opening the type panel resets mCacheType to the committed type. A choice that was
            // staged earlier but never confirmed is therefore thrown away.
            case R.id.tv_more: //更多
                tvMore.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
                if (rlCover.getVisibility() == View.GONE) {
                    rlCover.setVisibility(View.VISIBLE);
                    llDateLayout.setVisibility(View.GONE);
                    llTypeLayout.setVisibility(View.VISIBLE);
                    mCacheType = mChooseType;
                    updateChooseView();
                } else {
                    rlCover.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_time:
                tvMore.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
                tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                // The panel shown is swapped in both directions. This is needed because the same
                // overlay is reused by tv_more.
                if (rlCover.getVisibility() == View.GONE) {
                    rlCover.setVisibility(View.VISIBLE);
                    llDateLayout.setVisibility(View.VISIBLE);
                    llTypeLayout.setVisibility(View.GONE);
                    updatePickerView();
                } else {
                    rlCover.setVisibility(View.GONE);
                }
                break;
            case R.id.view_bg:
                rlCover.setVisibility(View.GONE);
                break;
            // Commits the staged type and reloads with the current month unchanged.
            case R.id.tv_type_sure:
                rlCover.setVisibility(View.GONE);
                mChooseType = mCacheType;
                searchDate();
                break;
        }
    }

    @Override
    protected void onRightTextClick(View view) {

    }

    /**
     * Highlights the button whose code equals mCacheType. An unknown code leaves all the colours
     * as they were.
     */
    private void updateChooseView() {
        switch (mCacheType) {
            case "MB00000":
                updateTypeColor(R.color.color_4B86FB, R.color.color_black85, R.color.color_black85, R.color.color_black85, R.color.color_black85);
                break;

            case "MB10001":
                updateTypeColor(R.color.color_black85, R.color.color_4B86FB, R.color.color_black85, R.color.color_black85, R.color.color_black85);
                break;
            case "MB10002":
                updateTypeColor(R.color.color_black85, R.color.color_black85, R.color.color_4B86FB, R.color.color_black85, R.color.color_black85);
                break;
            case "MB10003":
                updateTypeColor(R.color.color_black85, R.color.color_black85, R.color.color_black85, R.color.color_4B86FB, R.color.color_black85);
                break;
            case "MB10004":
                updateTypeColor(R.color.color_black85, R.color.color_black85, R.color.color_black85, R.color.color_black85, R.color.color_4B86FB);
                break;
        }
    }

    /**
     * The argument order is all, recharge, transfer, withdraw, pay. This matches codes MB00000,
     * MB10001, MB10002, MB10003 and MB10004 in that order.
     */
    private void updateTypeColor(int ic_all, int ic_recharge, int ic_transfer, int ic_get, int ic_pay) {
        tvAccountAll.setTextColor(ContextCompat.getColor(this, ic_all));
        tvAccountRecharge.setTextColor(ContextCompat.getColor(this, ic_recharge));
        tvAccountTransfer.setTextColor(ContextCompat.getColor(this, ic_transfer));
        tvAccountGetMoney.setTextColor(ContextCompat.getColor(this, ic_get));
        tvAccountPay.setTextColor(ContextCompat.getColor(this, ic_pay));
    }

    /**
     * Presets the picker to the current request month. For "yyyyMM" with month 3, Calendar's
     * zero-based month 3 is April, and day 0 of April falls back to the last day of March. A value
     * without at least five digits throws.
     */
    private void updatePickerView() {
        int year = Integer.parseInt(mCurrentDate.substring(0, 4));
        int month = Integer.parseInt(mCurrentDate.substring(4));
        Calendar calendar = Calendar.getInstance();
        // day 0 of the following month index resolves to the last day of the selected month
        calendar.set(year, month, 0);
        mPickerUtils.show(calendar);
    }

    @Override
    public void getAccountHistory(List<PayAccountDate> payAccountDates) {
        mAccountDate.clear();
        hideLoading();
        mAdapter.setNewData(mAccountDate);
        if (payAccountDates.size() > 0) {
            mAccountDate.addAll(payAccountDates);
            mAdapter.setNewData(mAccountDate);
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreComplete();
    }
}
