/*
 * Lists statistics for enterprises or projects the user picks. Tapping one of the two text views
 * opens a selection dialog. Its listener receives the chosen ids and, if there are any, shows
 * loading and asks the presenter for corporation or project statistics. The presenter replies
 * through searchResult, which replaces mStats and refreshes the adapter, or through onErrorCode.
 * Tapping a row opens a chart dialog for that row's entry, while the intent extras read in
 * initView only configure the project dialog.
 */
package com.pelvavia.labour.ui.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVProjectStatAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStatisticContract;
import com.pelvavia.labour.ui.enterprise.dialog.EnterpriseStatisticListDialog;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectChartDialog;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectStatisticListDialog;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计: pick enterprises or projects in the list dialogs, then their statistics are listed; a row
 * opens its chart. "type" and "isEnterprise" choose which projects the project dialog offers.
 */
@Route(path = "/ui/enterprise/EnterpriseStatisticActivity")
public class EnterpriseStatisticActivity extends BaseTitleBarActivity<EnterpriseStatisticPresenter> implements EnterpriseStatisticContract.View {

    @BindView(R.id.tv_enterprise_stat)
    TextView tvEnterpriseStat;
    @BindView(R.id.tv_project_stat)
    TextView tvProjectStat;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVProjectStatAdapter mAdapter;
    /**
     * This is the adapter's backing list. The row click listener indexes into it by position, so
     * it must always hold exactly what the adapter shows.
     */
    private final List<AccountSearchDate> mStats = new ArrayList<>();
    private String mType;
    private boolean mIsEnterprise;

    @Override
    protected EnterpriseStatisticPresenter createPresenter() {
        return new EnterpriseStatisticPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_statistic;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("统计");
        // These are read once, before any click can happen, because onViewClicked hands them to
        // the project dialog. Missing extras give null and false.
        mType = getIntent().getStringExtra("type");
        mIsEnterprise = getIntent().getBooleanExtra("isEnterprise", false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVProjectStatAdapter(R.layout.item_project_stat, mStats);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // The tapped position indexes mStats directly, and the chart dialog receives that single
        // AccountSearchDate entry.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ProjectChartDialog.getInstance().setValue(mStats.get(position)).show(getSupportFragmentManager(), ""));
    }

    /**
     * Nothing loads on start, so the list stays empty until the user picks ids in a dialog.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_enterprise_stat, R.id.tv_project_stat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enterprise_stat:
                EnterpriseStatisticListDialog.getInstance().setOnItemListener(ids -> {
                    // An empty selection sends no request and shows no loading, so the current
                    // rows stay on screen.
                    if (ids.size() > 0) {
                        showLoading();
                        presenter.getCorporationsStat(ids);
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_project_stat:
                // Both intent values are applied every time the dialog opens, which is how they
                // limit the projects it offers.
                ProjectStatisticListDialog.getInstance().setIsEnterprise(mIsEnterprise).setType(mType).setOnItemListener(ids -> {
                    if (ids.size() > 0) {
                        showLoading();
                        presenter.getProjectStat(ids);
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void searchResult(List<AccountSearchDate> result) {
        hideLoading();
        // The rows of the previous selection are dropped, so enterprise and project statistics are
        // never mixed in the list.
        mStats.clear();
        mStats.addAll(result);
        mAdapter.setNewData(mStats);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Loading is always ended here, and the last successful rows stay on screen.
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
