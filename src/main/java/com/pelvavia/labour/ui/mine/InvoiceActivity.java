/*
 * Lets the user pick bills to invoice. The presenter fetches pages of bills for one enterprise,
 * getInvoiceData appends them to mInvoiceDates (the list the adapter shows), and onErrorCode
 * handles failures. Tapping an eligible bill toggles its check flag, and updateBottom rebuilds the
 * count, total and comma-joined ids from that list and shows or hides the bottom bar.
 * Pull-to-refresh and onRestart reset page to 0 and reload, while load-more advances page. The
 * next button passes the total and ids on to the submit screen.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.InvoiceDate;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.InvoiceContract;
import com.pelvavia.labour.ui.mine.presenter.InvoicePresenter;
import com.pelvavia.labour.ui.pay.adapter.RVInvoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请发票    选择账单
 */
@Route(path = "/ui/mine/InvoiceActivity")
public class InvoiceActivity extends BaseTitleBarActivity<InvoicePresenter> implements InvoiceContract.View {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_account_count)
    TextView tvAccountCount;
    @BindView(R.id.tv_account_amt)
    TextView tvAccountAmt;
    @BindView(R.id.cv_next)
    CardView cvNext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list shared with the adapter, so appends and clears here are what the screen shows
     * once the adapter is notified.
     */
    private List<InvoiceDate> mInvoiceDates = new ArrayList<>();
    private RVInvoiceAdapter mRvInvoiceAdapter;
    /**
     * Zero-based page sent to the presenter: load-more increments it, and onErrorCode rolls it
     * back when a load-more fails.
     */
    private int page;
    /**
     * Read from the "ids" intent extra; 0 when the extra is absent.
     */
    private long mEnterpriseId;
    /**
     * Selection summary rebuilt from scratch by updateBottom on every change; ids holds each
     * checked bill id followed by a comma.
     */
    private double amt = 0;
    private int count = 0;
    private StringBuilder ids = new StringBuilder();

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("开具发票");
        mEnterpriseId = getIntent().getLongExtra("ids", 0);
        initRV();
    }

    private void initRV() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mRvInvoiceAdapter = new RVInvoiceAdapter(R.layout.rv_invoice_item_layout, mInvoiceDates);
        recyclerview.setAdapter(mRvInvoiceAdapter);
    }

    @Override
    protected void initData() {
        presenter.getInvoiceList(mEnterpriseId, page);
        showLoading();
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            // Empties the list before reloading so fresh rows are not appended after stale ones;
            // updateBottom then hides the bar because nothing is checked.
            page = 0;
            mInvoiceDates.clear();
            mRvInvoiceAdapter.setNewData(mInvoiceDates);
            updateBottom();
            presenter.getInvoiceList(mEnterpriseId, page);
        });
        mRvInvoiceAdapter.setOnLoadMoreListener(() -> {
            // If this request fails, onErrorCode decrements page so the retry asks for the same
            // page.
            page++;
            presenter.getInvoiceList(mEnterpriseId, page);
        }, recyclerview);

        mRvInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only bills whose invoice flag equals this code can be toggled; any other flag shows
            // a toast and leaves the selection as it was.
            if (!"MB30001".equals(mInvoiceDates.get(position).getInvoiceFlg())) {
                showToast("已经开了发票，不能重复开");
                return;
            }
            mInvoiceDates.get(position).setCheck(!mInvoiceDates.get(position).isCheck());
            mRvInvoiceAdapter.setNewData(mInvoiceDates);
            updateBottom();
        });


    }

    private void updateBottom() {
        amt = 0;
        count = 0;
        ids.delete(0, ids.length());
        boolean isCheckBool = false;
        for (int i = 0; i < mInvoiceDates.size(); i++) {
            if (mInvoiceDates.get(i).isCheck()) {
                count++;
                amt += mInvoiceDates.get(i).getPayAmt();
                // Example: checked bills with ids 7 and 9 and amounts 100.5 and 20 give count 2,
                // amt 120.5 and ids "7,9,".
                ids = ids.append(mInvoiceDates.get(i).getId() + ",");
                isCheckBool = true;
            }
        }
        if (isCheckBool) {
            tvAccountCount.setText("共选了" + count + "个账单");
            tvAccountAmt.setText("可开具发票金额：¥" + NumberUtils.format2(amt));
            llBottomLayout.setVisibility(View.VISIBLE);
        } else {
            llBottomLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getInvoiceData(List<InvoiceDate> invoiceDates) {
        hideLoading();
        // A non-empty page is appended and the load-more footer reset. An empty page ends
        // load-more, and shows the no-data view only when it is page 0, so earlier rows stay.
        if (invoiceDates.size() > 0) {
            mInvoiceDates.addAll(invoiceDates);
            mRvInvoiceAdapter.notifyDataSetChanged();
            mRvInvoiceAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mRvInvoiceAdapter.loadMoreComplete();
            mRvInvoiceAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);

    }



    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads page 0 from an emptied list and hides the bottom bar.
        if (mRvInvoiceAdapter != null) {
            page = 0;
            mInvoiceDates.clear();
            mRvInvoiceAdapter.setNewData(mInvoiceDates);
            presenter.getInvoiceList(mEnterpriseId, page);
            llBottomLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.cv_next) {
            // ids is non-empty only after updateBottom found a checked bill. The substring drops
            // the final comma, so "7,9," is sent as "7,9".
            if (!TextUtils.isEmpty(ids)) {
                ARouterUtils.startInvoiceSubmitActivity(String.valueOf(amt), ids.substring(0, ids.length() - 1));
            } else {
                showToast("请先选择账单");
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // Only a failed load-more rolls page back and marks the footer failed; a failed refresh or
        // first load leaves page at 0.
        if (mRvInvoiceAdapter.isLoading()) {
            page--;
            mRvInvoiceAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());

    }
}
