/*
 * Lists the enterprises the user can request invoices for. The presenter loads them, getEnterprise
 * fills the wallets list that backs the adapter, and onErrorCode reports failures. Pull-to-refresh
 * clears the list and loads it again. Tapping a row's tv_recharge child opens the bill selection
 * screen with that enterprise's cstId.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.adapter.RVInvoiceEnterpriseAdapter;
import com.pelvavia.labour.ui.mine.constract.InvoiceManagerContract;
import com.pelvavia.labour.ui.mine.presenter.InvoiceManagerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请发票  选择企业
 */
@Route(path = "/ui/mine/InvoiceManagerActivity")
public class InvoiceManagerActivity extends BaseTitleBarActivity<InvoiceManagerPresenter> implements
        InvoiceManagerContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    private RVInvoiceEnterpriseAdapter mEnterpriseAdapter;
    /**
     * Final list shared with the adapter; it is changed in place and never replaced.
     */
    private final List<EnterpriseWallet> wallets = new ArrayList<>();

    @Override
    protected InvoiceManagerPresenter createPresenter() {
        return new InvoiceManagerPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("开具发票");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mEnterpriseAdapter=new RVInvoiceEnterpriseAdapter(R.layout.invoice_enterprise_layout,wallets);

        recyclerview.setAdapter(mEnterpriseAdapter);

    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getInvoiceEnterprise();
    }

    @Override
    protected void initListener() {
        // Clearing before the reload keeps getEnterprise's append from duplicating rows already
        // shown.
        swipeLayout.setOnRefreshListener(() -> {
            wallets.clear();
            mEnterpriseAdapter.setNewData(wallets);
            showLoading();
            presenter.getInvoiceEnterprise();
        });
        mEnterpriseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_recharge child opens the next screen; clicks on other children are
            // ignored.
            if (view.getId() == R.id.tv_recharge) {
                ARouterUtils.startInvoiceActivity(wallets.get(position).getCstId());
            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Clears both the loading dialog and the refresh spinner, so a failed swipe does not keep
        // spinning.
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void getEnterprise(List<EnterpriseWallet> wallets) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // The parameter shadows the field, so this.wallets is the adapter's list. Results are
        // appended to it. An empty result shows the no-data view and leaves the list untouched.
        if (wallets.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            this.wallets.addAll(wallets);
            mEnterpriseAdapter.setNewData(this.wallets);
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }
}
