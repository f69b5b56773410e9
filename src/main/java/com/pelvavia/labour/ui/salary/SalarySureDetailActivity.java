/*
 * Pages through the payments to confirm using page, which starts at 0. initData loads page 0,
 * load-more asks for the next page, and every successful confirm or dispute resets to page 0 and
 * reloads. mList is both the activity's list and the adapter's data, so clicks index into it
 * directly. An error rolls back a failed load-more page, so a retry asks for the same page.
 */
package com.pelvavia.labour.ui.salary;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.SalarySearchInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.salary.constract.SalarySureDetailContract;
import com.pelvavia.labour.ui.salary.presenter.SalarySureDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工资确认：the salary payments a worker still has to confirm; each one is confirmed or disputed
 * with a reason.
 */
@Route(path = "/ui/subject/activity/SalarySureDetailActivity")
public class SalarySureDetailActivity extends BaseTitleBarActivity<SalarySureDetailPresenter> implements SalarySureDetailContract.View {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Zero-based page index. It is the page last requested, not the last one received.
     */
    private int page;
    /**
     * Shared with mAdapter from construction, so positions in item-child clicks index straight
     * into it.
     */
    private final List<SalarySearchInfo> mList = new ArrayList<>();
    private BaseQuickAdapter<SalarySearchInfo, BaseViewHolder> mAdapter;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_salary_sure_detail;
    }

    @Override
    protected SalarySureDetailPresenter createPresenter() {
        return new SalarySureDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getString(R.string.sure_salary));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SalarySearchInfo, BaseViewHolder>(R.layout.salary_sure_detail_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SalarySearchInfo item) {
                helper.setText(R.id.tv_pro_name, item.getPrjNm());
                helper.setText(R.id.tv_time, item.getPayDate());
                // The amount is formatted by NumberUtils.format2 and suffixed with 元 after the
                // string-resource title.
                helper.setText(R.id.tv_send_salary, getString(R.string.current_send_salary_title) + NumberUtils.format2(item.getPayAmtAct()) + "元");
                helper.addOnClickListener(R.id.tv_sure);
                helper.addOnClickListener(R.id.tv_question);
            }
        };
        recyclerview.setAdapter(mAdapter);
        // Hidden until the first answer shows whether the list is empty.
        rlNoMoreDate.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.searchSalarySureList(page);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this::reload);
        mAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request. If the load fails, onErrorCode decrements it: page 2
            // failing returns page to 1, and the next scroll asks for 2 again.
            page++;
            presenter.searchSalarySureList(page);
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalarySearchInfo info = mList.get(position);
            if (view.getId() == R.id.tv_sure) {
                showLoading();
                // Sends prjId, cstId, the payment id and its actual amount. Success comes back as
                // sureSalaryResult.
                presenter.salarySure(info.getPrjId(), info.getCstId(), info.getId(), info.getPayAmtAct());
            } else if (view.getId() == R.id.tv_question) {
                showReasonDialog(info);
            }
        });
    }

    private void showReasonDialog(SalarySearchInfo info) {
        EditText etReason = new EditText(this);
        etReason.setHint(R.string.salary_apply_question);
        new AlertDialog.Builder(this)
                .setTitle(R.string.salary_apply_question)
                .setView(etReason)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    showLoading();
                    // The reason is trimmed before sending, and success arrives in reasonResult.
                    presenter.salaryReason(info.getId(), etReason.getText().toString().trim());
                })
                .show();
    }

    private void reload() {
        // Resetting page and clearing mList before the request stops the first page from being
        // appended to old rows.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchSalarySureList(page);
    }

    @Override
    public void searchSalaryResult(List<SalarySearchInfo> searchInfos) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // A non-empty page is appended to mList, which the adapter already shows, and setNewData
        // redraws it. An empty page ends load-more.
        if (searchInfos.size() > 0) {
            mList.addAll(searchInfos);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
        // Runs after either branch, so the empty view follows mList itself. A reload that returns
        // nothing shows it, and an empty later page does not.
        rlNoMoreDate.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sureSalaryResult() {
        hideLoading();
        showToast("确认成功");
        // Reloads from page 0 so the list shows the server's current rows after the confirm.
        reload();
    }

    @Override
    public void reasonResult() {
        hideLoading();
        showToast(getString(R.string.state_success_wait_to_deal));
        reload();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        swipeLayout.setRefreshing(false);
        // Only a pending load-more has its page increment undone and its footer set to failed, so
        // the user can retry the same page.
        if (mAdapter.isLoading()) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
