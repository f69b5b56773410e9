/*
 * Lists join-notification messages for the enterprise supplied by the host EnterpriseDealActivity,
 * one page at a time through EnterpriseDealPresenter. initView builds the adapter over mListData
 * and starts the refresh spinner, and initData makes the first request for page 0. Pull-to-refresh
 * resets the page and list, and load-more requests the next page. Replies come back through
 * getApplyEpWorkerResult or onErrorCode, which together with the listeners share the page counter
 * and mListData.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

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
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.enterprise.adapter.RVJoinNotifyMessageAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseDealContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseDealPresenter;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseJoinNotifyMsgFragment extends BaseFragment<EnterpriseDealPresenter>
        implements EnterpriseDealContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_remind)
    ImageView mIvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout mRlNomoreDate;

    private Enterprise mEnterprise;
    /**
     * The adapter is built over this exact list, and every handler changes it in place and passes
     * it back through setNewData, so adapter and fragment always share one list.
     */
    private List<JoinNotifyMessage> mListData = new ArrayList<JoinNotifyMessage>();
    private LinearLayoutManager mLinearLayoutManager;
    private RVJoinNotifyMessageAdapter mAdapter;
    /**
     * Zero-based page index, 0 by default; it is reset to 0 on refresh, raised by load-more and
     * lowered again on failure.
     */
    private int page;

    private static EnterpriseJoinNotifyMsgFragment mFragment = null;

    /**
     * Each call builds a new fragment and overwrites the static field with it.
     */
    public static EnterpriseJoinNotifyMsgFragment getInstance() {
        mFragment = new EnterpriseJoinNotifyMsgFragment();
        return mFragment;
    }

    @Override
    protected EnterpriseDealPresenter createPresenter() {
        // The presenter gets this fragment as its View, so its replies arrive in the contract
        // callbacks below.
        return new EnterpriseDealPresenter(getContext() , this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this , mRootView);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter receives mListData itself, not a copy of its contents.
        mAdapter = new RVJoinNotifyMessageAdapter(R.layout.item_join_notify_layout , mListData);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRlNomoreDate.setVisibility(View.GONE);
        // The spinner stays on until the first reply or error turns it off.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initData() {
        // The cast needs the host to be an EnterpriseDealActivity; page is still 0 here, so the
        // first request is for page 0.
        mEnterprise = ((EnterpriseDealActivity) getActivity()).getEnterprise();
        presenter.getApplyWorkerMessage(mEnterprise.getId() , page);

        mIvRemind.setImageResource(R.mipmap.icon_no_more_enterprise_deal);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(()->{
            // Resetting page before the request makes the reply count as a first page, so an empty
            // reply shows the no-data view.
            page = 0;
            // The list is cleared before the request so the reply is appended to an empty list and
            // no stale rows remain.
            mListData.clear();
            mAdapter.setNewData(mListData);
            presenter.getApplyWorkerMessage(mEnterprise.getId() , page);
        });

        // Each scroll to the bottom requests the next page; a failed request steps page back in
        // onErrorCode, so the next load-more asks for that page again.
        mAdapter.setOnLoadMoreListener(()->{
            page ++;
            presenter.getApplyWorkerMessage(mEnterprise.getId() , page);
        } , mRecyclerView);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        // A failure on page 0 has nothing to roll back: page stays 0 and only the spinner is
        // stopped.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getApplyEpWorkerResult(List<JoinNotifyMessage> members) {
        // A non-empty reply is appended; for example, 10 rows already shown plus a page of 10
        // gives 20 rows.
        if (members.size() > 0){
            mRlNomoreDate.setVisibility(View.GONE);
            mListData.addAll(members);
            mAdapter.setNewData(mListData);
            mAdapter.loadMoreComplete();
        } else {
            // An empty first page means there is no data at all, so the no-data view appears; an
            // empty later page only ends load-more.
            if (page == 0){
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // The spinner is stopped in both branches.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout. fragment_enterprise_join_deal;
    }

    /**
     * The remaining EnterpriseDealContract.View callbacks have empty bodies, so those results
     * change nothing on this screen.
     */
    @Override
    public void getApplyWorkerResult(List<ApplyMember> members) {

    }

    @Override
    public void applyWorkerResult(boolean isAgree) {

    }

    @Override
    public void getCreateApplyResult(List<Project> members) {

    }

    @Override
    public void applyResult(boolean audit) {

    }

    @Override
    public void applyCreateResult(String aprOp) {

    }
}
