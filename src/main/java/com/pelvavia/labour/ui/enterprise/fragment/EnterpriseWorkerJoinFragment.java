/*
 * Lists pending requests to join the enterprise, with paging, pull-to-refresh and agree or reject
 * buttons on each row. initView builds the adapter over mListData; initData loads page 0 for the
 * enterprise supplied by the host EnterpriseDealActivity. Refresh, load-more and a confirmed
 * decision all go through getApplyEnterpriseList, and getApplyWorkerResult appends each returned
 * page and reports the row count to the host. After a decision succeeds the list reloads from page
 * 0 and an UnreadCountEvent is posted.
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
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.UnreadCountEvent;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.enterprise.adapter.RVDealWorkerApplyAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseDealContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseDealPresenter;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业工人加入申请信息
 */
public class EnterpriseWorkerJoinFragment extends BaseFragment implements EnterpriseDealContract.View {
    @BindView(R.id.iv_remind)
    ImageView mIvRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout mRlNomoreDate;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private Enterprise mEnterprise;
    private static EnterpriseWorkerJoinFragment mFragment;
    /**
     * The one list the adapter draws from; it is final so fragment and adapter always share the
     * same object, and clearing it empties the screen.
     */
    private final List<ApplyMember> mListData = new ArrayList<>();
    private EnterpriseDealPresenter mPresenter;
    private RVDealWorkerApplyAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Zero-based page index: load-more raises it, while refresh and a finished decision reset it
     * to 0.
     */
    private int page;
    /**
     * Holds the member most recently sent to applyJoinMessage.
     */
    private ApplyMember mDeletePro;

    public static EnterpriseWorkerJoinFragment getInstance() {
        mFragment = new EnterpriseWorkerJoinFragment();
        return mFragment;
    }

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
        // The spinner stays until getApplyWorkerResult or onErrorCode turns it off.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initData() {
        mPresenter = (EnterpriseDealPresenter) presenter;
        // The host must be an EnterpriseDealActivity; any other host makes this cast throw.
        mEnterprise = ((EnterpriseDealActivity) getActivity()).getEnterprise();
        mPresenter.getApplyEnterpriseList(mEnterprise.getId(), page);
        mIvRemind.setImageResource(R.mipmap.icon_no_more_enterprise_deal);

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            // Page and list are reset before the request so page 0 replaces the old rows instead
            // of being appended to them.
            page = 0;
            mListData.clear();
            mAdapter.setNewData(mListData);
            mPresenter.getApplyEnterpriseList(mEnterprise.getId(), page);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request; onErrorCode lowers it if the request fails.
            page = page + 1;
            mPresenter.getApplyEnterpriseList(mEnterprise.getId(), page);
        }, mRecyclerView);


        // position indexes mListData directly, since the adapter was built on that list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_agree:
                    //同意加入
                    showManagerDialog(mListData.get(position), true);
                    break;
                case R.id.tv_disagree:
                    //拒绝加入
                    showManagerDialog(mListData.get(position), false);
                    break;
            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        // Only a failed load-more rolls back the page; a failed refresh just stops the spinner.
        if (mAdapter.isLoading()) {
            // If the request for page 2 fails, page drops back to 1, so the next load-more asks
            // for page 2 again.
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
        // One specific code opens a confirmation dialog that leads to the wallet screen; every
        // other error is shown as a toast.
        if ("4005012".equals(errorCode.getCode())) {
            CommonSureDialog.instance()
                    .setTitleText("升级套餐")
                    .setContextText(getString(R.string.vip_is_to_more_please_update))
                    .setOnItemListener(() -> ARouterUtils.startWalletActivity())
                    .show(getChildFragmentManager(), "");
        } else {
            showToast(errorCode.getMessage());
        }
    }

    private void showManagerDialog(ApplyMember applyMember, boolean isAgree) {
        String msg = isAgree ? "同意加入企业" : "拒绝加入企业";
        CommonSureDialog.instance()
                .setContextText(msg)
                .setTitleText("加入处理")
                .setOnItemListener(() -> {
                    showLoading();
                    mDeletePro = applyMember;
                    mPresenter.applyJoinMessage(applyMember.getId(), applyMember.getCstId(), mEnterprise.getId(), isAgree);
                }).show(getChildFragmentManager(), "");

    }

    @Override
    public void getApplyWorkerResult(List<ApplyMember> members) {
        // A non-empty page is appended and load-more is marked complete; an empty page ends
        // load-more, and the empty-state view appears only if page 0 itself came back empty.
        if (members.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);
            mListData.addAll(members);
            mAdapter.setNewData(mListData);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd(true);

        }
        ((EnterpriseDealActivity) getActivity()).setNumber(mListData.size());
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void applyWorkerResult(boolean isAgree) {
        hideLoading();
        // Reloading from page 0 drops the request just handled and keeps paging consistent with
        // the server.
        page = 0;
        mListData.clear();
        mAdapter.setNewData(mListData);
        mPresenter.getApplyEnterpriseList(mEnterprise.getId(), page);
        // Lets EventBus subscribers to UnreadCountEvent know that a pending request was handled.
        EventBus.getDefault().post(new UnreadCountEvent());
    }

    /**
     * These contract callbacks are left empty; this screen acts on getApplyWorkerResult,
     * applyWorkerResult and onErrorCode.
     */
    @Override
    public void applyCreateResult(String applyId) {

    }

    @Override
    public void applyResult(boolean audit) {


    }


    @Override
    public void getApplyEpWorkerResult(List<JoinNotifyMessage> members) {

    }

    @Override
    public void getCreateApplyResult(List<Project> members) {

    }
}
