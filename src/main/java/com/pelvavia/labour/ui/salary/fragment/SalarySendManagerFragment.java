/*
 * Built through getInstance with one SalarySendMember, the fragment reads that member and the
 * current project in initView, then asks the presenter for the worker's salary totals, which it
 * pushes into the host SalarySendManagerActivity. Tapping the confirm button checks the amount and
 * sends it with the memo. On success it clears the form, posts SalarySendEvent and fetches the
 * totals again, so the header shows the new payment.
 */
package com.pelvavia.labour.ui.salary.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.SalarySendEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;
import com.pelvavia.labour.ui.salary.SalarySendManagerActivity;
import com.pelvavia.labour.ui.salary.constract.SalarySendManagerContract;
import com.pelvavia.labour.ui.salary.presenter.SalarySendManagerPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The "send" tab of one worker's salary page: loads the worker's salary totals into the host
 * screen's header and sends an amount with a memo to that worker.
 */
public class SalarySendManagerFragment extends BaseFragment<SalarySendManagerPresenter> implements SalarySendManagerContract.View {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Set from the "member" argument; its cstId identifies the worker in both requests.
     */
    private SalarySendMember mMember;
    /**
     * Read once in initView; its id scopes both the totals query and the payment.
     */
    private Project mProject;

    /**
     * Create the fragment only through this factory: initView reads the "member" argument without
     * a null check, so it needs the arguments set here.
     */
    public static SalarySendManagerFragment getInstance(SalarySendMember member) {
        SalarySendManagerFragment fragment = new SalarySendManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_salary_send_manager_layout;
    }

    @Override
    protected SalarySendManagerPresenter createPresenter() {
        return new SalarySendManagerPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        mMember = (SalarySendMember) getArguments().getSerializable("member");
        mProject = CurrentProjectUtils.getCurrentProject();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.workSalaryAllStatistic(mProject.getId(), mMember.getCstId());
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        String amt = etMoney.getText().toString().trim();
        // Blank or non-numeric amounts stop here, before any request is made.
        if (TextUtils.isEmpty(amt) || !NumberUtils.isNumeric(amt)) {
            showToast(getString(R.string.money_cant_null));
            return;
        }
        // Amounts that NumberUtils.devideBig flags against 10000000 are refused as too big.
        if (NumberUtils.devideBig(amt, 10000000)) {
            showToast(getString(R.string.money_is_too_big_more_times));
            return;
        }
        // This check runs after the numeric test, so parsing succeeds here; "0.00" parses to 0.0
        // and is refused.
        if (Double.valueOf(amt) <= 0) {
            showToast(getString(R.string.money_cant_be_zero));
            return;
        }
        showLoading();
        // The loading shown above is hidden in sendSalaryResult on success.
        presenter.sendSalary(null, mProject.getId(), amt, etMemo.getText().toString().trim(), mMember.getCstId());
    }

    @Override
    public void sendSalaryResult() {
        hideLoading();
        showToast(getString(R.string.salary_send_success));
        etMoney.setText("");
        etMemo.setText("");
        EventBus.getDefault().post(new SalarySendEvent());
        presenter.workSalaryAllStatistic(mProject.getId(), mMember.getCstId());
    }

    @Override
    public void statisticWorkSalaryAll(StatisticWorkerSalaryAllInfo info) {
        // Only a SalarySendManagerActivity host receives the totals; in any other host they are
        // dropped.
        if (getActivity() instanceof SalarySendManagerActivity) {
            ((SalarySendManagerActivity) getActivity()).updateView(info);
        }
    }
}
