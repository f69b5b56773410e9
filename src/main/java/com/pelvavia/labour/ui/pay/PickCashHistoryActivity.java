/*
 * Shows the user's withdrawal records in a paged list and loads page 0 when data is first set up.
 * Pull-to-refresh clears the list and reloads from page 0. Scrolling to the end asks the presenter
 * for the next page. The presenter answers through getCashMoney, which appends rows or ends
 * paging, or through onErrorCode; both stop the refresh spinner. The page field is the cursor
 * these paths share.
 */
package com.pelvavia.labour.ui.pay;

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
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.CashHistory;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.adapter.RVCashHistoryAdapter;
import com.pelvavia.labour.ui.pay.constract.PickCashHistoryContract;
import com.pelvavia.labour.ui.pay.presenter.PickCashHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/pay/PickCashHistoryActivity")
public class PickCashHistoryActivity extends BaseTitleBarActivity implements PickCashHistoryContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Zero-based number of the page last requested. Refresh sets it to 0, load-more raises it, and
     * onErrorCode lowers it again when a later page fails.
     */
    private int page;

    private RVCashHistoryAdapter mAdapter;
    /**
     * The same list object backs the adapter, so clearing or appending here changes what the list
     * shows.
     */
    private final List<CashHistory> mHistories = new ArrayList<>();
    private PickCashHistoryPresenter mPresenter;

    @Override
    protected BasePresenter createPresenter() {
        return new PickCashHistoryPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("提现记录");
        mPresenter = (PickCashHistoryPresenter) presenter;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mAdapter = new RVCashHistoryAdapter(R.layout.cash_history_item, mHistories);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getCashHistory(page);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            // Clearing before the request empties the screen at once instead of keeping old rows
            // until the reply arrives.
            mHistories.clear();
            mAdapter.setNewData(mHistories);
            mPresenter.getCashHistory(page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Advances before requesting; onErrorCode steps back if the request fails, so the next
            // load-more asks for that page again.
            page++;
            mPresenter.getCashHistory(page);

        });
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_pick_cash_history;
    }

    @Override
    public void getCashMoney(List<CashHistory> cashHistoryList) {
        // Rows are appended to what is already shown. An empty reply calls loadMoreEnd, which
        // marks the end of paging.
        if (cashHistoryList.size() > 0) {
            mHistories.addAll(cashHistoryList);
            mAdapter.setNewData(mHistories);
            mAdapter.loadMoreComplete();
            // The no-data view is hidden when rows arrive and shown when the first page is empty.
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        swipeLayout.setRefreshing(false);
        // A failed page 0, from the first load or a refresh, leaves the cursor and the load-more
        // footer unchanged; only the spinner stops.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }



}
