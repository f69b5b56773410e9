/*
 * Shows a completed authentication with its expiry date. initView takes the Enterprise from the
 * host AuthEditActivity, so initData depends on initView having run and on that host type. Inside
 * the renewal window, from the presenter's last-month timestamp up to the end date, the button
 * offers renewal and a tap switches the host to the process screen; otherwise a tap closes the
 * activity.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthSuccessContract;
import com.pelvavia.labour.ui.auth.presenter.EnterpriseAuthSuccessPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;

public class EnterpriseAuthSuccessFragment extends BaseFragment<EnterpriseAuthSuccessPresenter>
        implements EnterpriseAuthSuccessContract.View {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private Enterprise mEnterprise;

    public static EnterpriseAuthSuccessFragment getInstance() {
        EnterpriseAuthSuccessFragment authSuccessFragment = new EnterpriseAuthSuccessFragment();
        return authSuccessFragment;
    }

    @Override
    protected EnterpriseAuthSuccessPresenter createPresenter() {
        return new EnterpriseAuthSuccessPresenter(getContext(),this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // The cast fails if this fragment is hosted by any activity other than AuthEditActivity.
        mEnterprise = ((AuthEditActivity)getActivity()).getEnterprise();
        tvSubmit.setText("返回");
    }

    @Override
    protected void initData() {
        // Unlike the process fragment, this path does not check the end date's length, so a
        // malformed date reaches the timestamp parse unguarded.
        long lastMonthDate = presenter.getLastMonth(mEnterprise.getAuthEndDate());
        String endTime = TimeUtils.dateToStamp(mEnterprise.getAuthEndDate(), TimeUtils.YEAR_MONTH_DAY);
        // Both bounds are strict, so a current time exactly equal to either edge keeps the return
        // label.
        if (CurrentTimeUtils.getCurrentTime() > lastMonthDate && CurrentTimeUtils.getCurrentTime() < Long.parseLong(endTime)){
            tvSubmit.setText("续费");
        }
        tvEndTime.setVisibility(View.VISIBLE);
        // Reformats the stored YEAR_MONTH_DAY date into the fuller display format shown after the
        // prefix.
        tvEndTime.setText("认证到期时间：" + TimeUtils.date2Stamp2Data(mEnterprise.getAuthEndDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_auth_success_layout;
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Any label other than return, which is the renewal label set in initData, hands off to
        // the process fragment through the host activity.
        if (tvSubmit.getText().toString().equals("返回")){
            getActivity().finish();
        }else {
            ((AuthEditActivity) getActivity()).setEnterpriseProcess();
        }

    }

    /**
     * Presenter errors are ignored here, with no toast and no loading reset.
     */
    @Override
    public void onErrorCode(ErrorCode code) {

    }

}
