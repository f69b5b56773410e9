/*
 * Shows the monthly card payment: the validity period from today to the month's last day, a member
 * picker dialog, and a pay button that prices the card per member. initData picks a half-month
 * factor from the calendar day, and the pay click multiplies the member count, the unit price 9.9
 * and that factor. The enterprise wallet comes from RechargeActivity, and the pay click needs a
 * non-zero member count and a non-null wallet before it prices anything.
 */
package com.pelvavia.labour.ui.pay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.DateUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.RechargeActivity;
import com.pelvavia.labour.ui.pay.dialog.EnterpriseMemberDialog;
import com.pelvavia.labour.ui.pay.presenter.VIPPayPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 支付月卡
 */
public class PayMonthFragment extends BaseFragment {

    private static PayMonthFragment sFragment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.iv_member_go_to_right)
    ImageView ivMemberGoToRight;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private List<Member> mSMembers;
    private int mMemberNumber;
    private EnterpriseWallet mEnterpriseWallet;
    /**
     * Price multiplier for the rest of the month: 1 up to the 15th, 0.5 after, set in initData.
     */
    private double monthFactor = 1;

    public static PayMonthFragment getInstance() {
        PayMonthFragment instance = new PayMonthFragment();
        return instance;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_pay_month;
    }

    @Override
    protected VIPPayPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        String start = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String lastDayOfMonth = DateUtil.getLastDayOfMonth();
        // The period label is the formatted current time joined by a hyphen to the month's last
        // day as returned by DateUtil.
        tvTime.setText(start + "-" + lastDayOfMonth);
    }

    @Override
    protected void initData() {
        mEnterpriseWallet = RechargeActivity.getEnterprise();
        Calendar curDate = Calendar.getInstance();
        // Days 1 to 15 pay the full month; from the 16th on only half, e.g. on the 20th the factor
        // is 0.5.
        if (curDate.get(Calendar.DAY_OF_MONTH) <= 15) {
            monthFactor = 1;
        } else {
            monthFactor = 0.5f;
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onErrorCode(ErrorCode error) {
        showToast(error.toString());
    }

    @OnClick({R.id.rl_choose_enterprise, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_enterprise:
                showMemberDialog();
                break;
            case R.id.tv_pay:
                // A zero count blocks payment with a toast asking the user to switch to another
                // enterprise.
                if (mMemberNumber == 0) {
                    showToast("当前企业没有需要付款的工友,请切换其他企业");
                    return;
                }
                if (mEnterpriseWallet != null){
                    // The price is count times 9.9 times the factor, computed in double first: 4
                    // members on the 20th give 4 * 9.9 * 0.5 = 19.8.
                    BigDecimal bigDecimal = BigDecimal.valueOf(mMemberNumber * 9.9 * monthFactor);
                }else {
                    showToast("当前还没有企业，请先创建企业");
                }
                break;
        }
    }

    /**
     * 显示可选择的成员dialog
     */
    private void showMemberDialog() {
        // The member list must be loaded first; while it is null only a "still querying" toast is
        // shown.
        if (mSMembers != null) {
            EnterpriseMemberDialog.getInstance()
                    .setMembers(mSMembers)
                    .setOnItemListener(new EnterpriseMemberDialog.OnItemListener() {
                        // The selection callback takes no action on the chosen enterprise.
                        @Override
                        public void onItemListener(Enterprise member) {
                        }
                    }).show(getChildFragmentManager(), "");
        } else {
            showToast("人员查询中，请稍后");
        }
    }
}
