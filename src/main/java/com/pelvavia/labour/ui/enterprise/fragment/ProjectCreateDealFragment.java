/*
 * Lists project-creation requests for the enterprise stored in CurrentProjectUtils and lets the
 * user approve or reject each one directly, with no confirmation dialog. Pages arrive through
 * getCreateApplyResult and are appended to mList. A decision sends the project id with the AGREE
 * or DISAGREE code to applyCreateDeal, and on success applyCreateResult drops that row.
 * mManagerPro records the project whose decision is pending, and onErrorCode uses it to tell a
 * failed decision from a failed page load.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVApplyCreateAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseDealContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业创建项目处理
 *
 */
public class ProjectCreateDealFragment extends BaseListFragment<EnterpriseDealPresenter> implements EnterpriseDealContract.View {
	/**
	 * Decision codes passed to applyCreateDeal: the first for reject, the second for approve.
	 */
	private static final String DISAGREE = "PB00000";
	private static final String AGREE = "PB00001";
	private static ProjectCreateDealFragment mFragment;


	public static ProjectCreateDealFragment getInstance() {
		mFragment = new ProjectCreateDealFragment();
		return mFragment;
	}

	/**
	 * Backing list shared with the adapter built in getAdapter, so changes here followed by
	 * setNewData appear on screen.
	 */
	private final List<Project> mList = new ArrayList<>();
	/**
	 * Zero-based; refresh resets it to 0, and load-more increments it before requesting.
	 */
	private int page;
	private EnterpriseDealPresenter mPresenter;
	private Enterprise mEnterprise;

	@Override
	protected BaseQuickAdapter getAdapter() {
		return new RVApplyCreateAdapter(R.layout.enterprise_create_apply_layout, mList);
	}

	@Override
	protected BasePresenter createPresenter() {
		return new EnterpriseDealPresenter(getContext(), this);
	}

	@Override
	protected void initData() {
		mPresenter = (EnterpriseDealPresenter) presenter;
		// Takes the enterprise from CurrentProjectUtils rather than from the host activity, so it
		// must be set there before this fragment loads.
		mEnterprise = CurrentProjectUtils.getEPProject();
		mPresenter.searchEnterpriseAppeal(mEnterprise.getId(), page);
		mIvRemind.setImageResource(R.mipmap.icon_no_more_enterprise_deal);
	}

	@Override
	protected void initListener() {

		// 下拉刷新
		mRefreshLayout.setOnRefreshListener(() -> {
			page = 0;
			mList.clear();
			mAdapter.setNewData(mList);
			mPresenter.searchEnterpriseAppeal(mEnterprise.getId(), page);
		});
		mAdapter.setOnLoadMoreListener(() -> {
			page++;
			mPresenter.searchEnterpriseAppeal(mEnterprise.getId(), page);
		}, mRecyclerView);

		// item 的子控件点击事件
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
				// 同意
				case R.id.tv_agree:
					showLoading();
					// Stored before the request so that the result or error callback knows which
					// row was decided.
					mManagerPro = mList.get(position);
					mPresenter.applyCreateDeal(mList.get(position).getId(), AGREE);
					break;
				// 不同意
				case R.id.tv_disagree:
					showLoading();
					mManagerPro = mList.get(position);
					mPresenter.applyCreateDeal(mList.get(position).getId(), DISAGREE);
					break;
				default:
					break;
			}
		});
	}

	@Override
	public void onErrorCode(ErrorCode errorCode) {
		hideLoading();
		// Error code "4005012" shows an upgrade-plan dialog that opens the wallet. The list is
		// kept, whereas other errors after a decision clear it and reload from page 0, and a
		// failed list request just stops loading.
		if ("4005012".equals(errorCode.getCode())) {
			CommonSureDialog.instance().setTitleText("升级套餐")
					.setContextText(getString(R.string.vip_is_to_more_please_update))
					.setOnItemListener(() -> {
						ARouterUtils.startWalletActivity();
					}).show(getChildFragmentManager(), "");
		} else {
			showToast(errorCode.getMessage());
			if (mManagerPro != null) {
				mManagerPro = null;
				page = 0;
				mList.clear();
				mAdapter.setNewData(mList);
				mPresenter.searchEnterpriseAppeal(mEnterprise.getId(), page);
			} else {
				if (page > 0) {
					page--;
				}
				mRefreshLayout.setRefreshing(false);
				mAdapter.loadMoreFail();
			}
		}
	}

	@Override
	public void getApplyWorkerResult(List<ApplyMember> members) {

	}

	@Override
	public void getApplyEpWorkerResult(List<JoinNotifyMessage> members) {

	}

	@Override
	public void getCreateApplyResult(List<Project> members) {
		hideLoading();
		// Same paging rule as the worker list: rows are appended, an empty page ends load-more,
		// and only an empty first page shows the empty layout.
		if (members.size() > 0) {
			mRlNomoreDate.setVisibility(View.GONE);
			mList.addAll(members);
			mAdapter.setNewData(mList);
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
	public void applyWorkerResult(boolean isAgree) {

	}

	/**
	 * Non-null only between tapping agree or disagree and the matching result or error callback.
	 */
	private Project mManagerPro;

	@Override
	public void applyCreateResult(String aprOp) {
		hideLoading();
		if (mManagerPro != null) {
			for (int i = 0; i < mList.size(); i++) {
				// Removes the first row with the same id; the aprOp value passed in is not used.
				if (mManagerPro.getId() == mList.get(i).getId()) {
					mList.remove(i);
					mAdapter.setNewData(mList);
					break;
				}
			}
			mManagerPro = null;
		}
	}

	@Override
	public void applyResult(boolean audit) {

	}
}
