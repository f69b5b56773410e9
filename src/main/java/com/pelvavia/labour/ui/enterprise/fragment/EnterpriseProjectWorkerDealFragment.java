/*
 * Lists, page by page, join-project applications for the enterprise held by the hosting
 * EnterpriseDealActivity, and lets the user agree to or reject each one. Requests go through
 * EnterpriseDealPresenter, which answers through getApplyEpWorkerResult for pages, applyResult for
 * a decision and onErrorCode for failures. Refresh, load-more and these callbacks all share the
 * page counter and mListData. mDeletePro is set while a decision is pending, and onErrorCode uses
 * it to tell which kind of request failed.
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
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.enterprise.adapter.RVDealWorkerApplyAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseDealContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseDealPresenter;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目工人申请处理
 *
 */
public class EnterpriseProjectWorkerDealFragment extends BaseFragment implements EnterpriseDealContract.View {
	/**
	 * Only the instance most recently made by getInstance is kept here.
	 */
	private static EnterpriseProjectWorkerDealFragment mFragment;

	public static EnterpriseProjectWorkerDealFragment getInstance() {
		mFragment = new EnterpriseProjectWorkerDealFragment();
		return mFragment;
	}

	// 集合数据
	private final List<ApplyMember> mListData = new ArrayList<>();
	private RVDealWorkerApplyAdapter mAdapter;
	private LinearLayoutManager mLinearLayoutManager;

	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerView;
	// 下拉刷新
	@BindView(R.id.swipe_layout)
	SwipeRefreshLayout mRefreshLayout;
	// 空布局
	@BindView(R.id.rl_no_more_date)
	RelativeLayout mRlNomoreDate;
	@BindView(R.id.iv_remind)
	ImageView mIvRemind;
	@BindView(R.id.tv_remind)
	TextView tvRemind;

	/**
	 * Zero-based page index; it starts at 0, so the first request in initData asks for page 0.
	 */
	private int page;
	private EnterpriseDealPresenter mPresenter;
	private Enterprise mEnterprise;
	/**
	 * The application whose decision is in flight; it is non-null from dialog confirmation until
	 * applyResult or onErrorCode clears it.
	 */
	private ApplyMember mDeletePro;

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_enterprise_join_deal;
	}

	@Override
	protected EnterpriseDealPresenter createPresenter() {
		return new EnterpriseDealPresenter(getContext(), this);
	}

	@Override
	protected void initView() {
		super.initView();
		ButterKnife.bind(this, mRootView);
		mLinearLayoutManager = new LinearLayoutManager(getContext());
		mAdapter = new RVDealWorkerApplyAdapter(R.layout.join_item_layout, mListData);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.setAdapter(mAdapter);
		mRlNomoreDate.setVisibility(View.GONE);
		// Shows the spinner at once because initData fires the first request immediately; the
		// result or error callback turns it off.
		mRefreshLayout.setRefreshing(true);

	}

	@Override
	protected void initData() {
		mPresenter = (EnterpriseDealPresenter) presenter;
		// The host activity must be an EnterpriseDealActivity, otherwise this cast throws.
		mEnterprise = ((EnterpriseDealActivity) getActivity()).getEnterprise();

		mPresenter.getApplyWorkerMessage(mEnterprise.getId(), page);

		mIvRemind.setImageResource(R.mipmap.icon_no_more_enterprise_deal);
	}

	@Override
	protected void initListener() {
		// 下拉刷新
		mRefreshLayout.setOnRefreshListener(() -> {
			// Resets to page 0 and empties the list before requesting, because results are
			// appended rather than replacing what is shown.
			page = 0;
			mListData.clear();
			mAdapter.setNewData(mListData);
			mPresenter.getApplyWorkerMessage(mEnterprise.getId(), page);
		});
		mAdapter.setOnLoadMoreListener(() -> {
			// The page number is incremented before the request and is rolled back in
			// onErrorCode if it fails.
			page++;
			mPresenter.getApplyWorkerMessage(mEnterprise.getId(), page);
		}, mRecyclerView);

		// item 的子控件点击事件
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
				// 同意
				case R.id.tv_agree:
					// The position indexes mListData directly, which is the same list the adapter
					// displays.
					showManagerDialog(mListData.get(position), true);
					break;
				// 不同意
				case R.id.tv_disagree:
					showManagerDialog(mListData.get(position), false);
					break;
				default:
					break;
			}
		});
	}

	/**
	 * An error from an agree or reject action clears the list and reloads from page 0; an error
	 * from a list request stops the spinner and load-more instead.
	 */
	@Override
	public void onErrorCode(ErrorCode errorCode) {
		showToast(errorCode.getMessage());
		hideLoading();
		mRefreshLayout.setRefreshing(false);
		if (mDeletePro == null) {
			if (page > 0) {
				page--;
			}
			mAdapter.loadMoreFail();
			return;
		}
		mDeletePro = null;
		page = 0;
		mListData.clear();
		mAdapter.setNewData(mListData);
		mPresenter.getApplyWorkerMessage(mEnterprise.getId(), page);
	}

	/**
	 * 处理加入项目申请
	 */
	private void showManagerDialog(ApplyMember applyMember, boolean isAgree) {
		String content;
		if (isAgree) {
			content = "同意加入项目";
		} else {
			content = "拒绝加入项目";
		}

		CommonSureDialog.instance().setContextText(content)
				.setTitleText("加入处理")
				.setOnItemListener(() -> {
					showLoading();
					// Recorded only once the user confirms, so cancelling the dialog leaves no
					// pending decision.
					mDeletePro = applyMember;
					mPresenter.applyProjectJoinMessage(applyMember.getId(), applyMember.getCstId(), applyMember.getPrjId(), isAgree);
				}).show(getChildFragmentManager(), "");

	}

	@Override
	public void getApplyWorkerResult(List<ApplyMember> members) {

	}

	@Override
	public void getApplyEpWorkerResult(List<ApplyMember> members) {
		// Each non-empty page is appended to mListData. An empty page ends load-more, and on page
		// 0 it also shows the empty layout. Example: page 2 returning nothing keeps the existing
		// rows and just stops further loading.
		if (members.size() > 0) {
			mRlNomoreDate.setVisibility(View.GONE);
			mListData.addAll(members);
			mAdapter.setNewData(mListData);
			mAdapter.loadMoreComplete();
		} else {
			if (page == 0) {
				mRlNomoreDate.setVisibility(View.VISIBLE);
			}
			mAdapter.loadMoreEnd();
		}
		mRefreshLayout.setRefreshing(false);
	}

	@Override
	public void getCreateApplyResult(List<Project> members) {

	}

	@Override
	public void applyWorkerResult(boolean isAgree) {

	}

	@Override
	public void applyCreateResult(String aprOp) {

	}

	@Override
	public void applyResult(boolean audit) {
		hideLoading();
		if (mDeletePro != null) {
			for (int i = 0; i < mListData.size(); i++) {
				// Matches by id and removes that row locally instead of reloading. If the id is no
				// longer in the list, nothing is removed, but the pending item is still cleared.
				if (mDeletePro.getId() == mListData.get(i).getId()) {
					mAdapter.notifyItemRemoved(i);
					mListData.remove(i);
					mAdapter.setNewData(mListData);
					break;
				}
			}
			mDeletePro = null;
		}

	}
}
