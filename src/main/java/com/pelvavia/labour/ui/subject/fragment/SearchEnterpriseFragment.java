/*
 * Shows paged enterprise search results and lets the user apply to join one. A search starts when
 * a SearchKeyEvent of the enterprise type arrives on the main thread over EventBus. The key and
 * page number are kept so that pull-to-refresh and load-more can repeat the query.
 * JoinEnterprisePresenter runs the requests and calls back into searchEnterpriseResult,
 * joinEnterpriseResult or onErrorCode. Ids of enterprises the user has applied to are gathered in
 * mClickList and passed to the adapter after each join outcome.
 */
package com.pelvavia.labour.ui.subject.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.ui.subject.adapter.RVSearchAdapter;
import com.pelvavia.labour.ui.subject.constract.JoinEnterpriseContract;
import com.pelvavia.labour.ui.subject.presenter.JoinEnterprisePresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchEnterpriseFragment extends BaseListFragment implements JoinEnterpriseContract.View {

    private static SearchEnterpriseFragment mFragment;
    /**
     * List the adapter is built on; it is cleared on a new search or refresh, and each returned
     * page is appended to it.
     */
    private final List<Enterprise> searchInfos = new ArrayList<>();
    private JoinEnterprisePresenter mPresenter;
    private String mSearchKey;
    /**
     * Zero-based page index: reset to 0 on a new key or refresh, raised by load-more, and stepped
     * back when a load-more request fails.
     */
    private int page;
    private RVSearchAdapter mRVSearchAdapter;
    /**
     * Ids of enterprises the user has applied to, handed to the adapter after every join outcome;
     * the list only grows until onDestroyView clears it.
     */
    private final List<Long> mClickList = new ArrayList<>();
    /**
     * Enterprise whose join button was tapped last, read when the join reply comes back.
     */
    private Enterprise mSelectEnterprise;

    public static SearchEnterpriseFragment getInstance() {
        return mFragment = new SearchEnterpriseFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVSearchAdapter(R.layout.subject_join_item, searchInfos);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new JoinEnterprisePresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Pairs with the unregister in onDestroyView; getSearchKey is only called while this
        // subscription is active.
        EventBus.getDefault().register(this);
        mIvRemind.setImageResource(R.mipmap.icon_pic_search_default);
        mTvRemind.setText(R.string.please_enter_enterprise_creator_search);
        mRlNomoreDate.setVisibility(View.VISIBLE);
        // Same object as mAdapter, since getAdapter builds an RVSearchAdapter; it is cast once so
        // setSelectList can be called.
        mRVSearchAdapter = (RVSearchAdapter) mAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchKey(SearchKeyEvent searchKeyEvent) {
        mIvRemind.setImageResource(R.mipmap.icon_pic_search_default);
        mTvRemind.setText(R.string.please_enter_search_pro_name);
        // The key is stored for every event, including project-type ones, so a later refresh or
        // load-more uses the latest key typed.
        mSearchKey = searchKeyEvent.getKey();
        if (searchKeyEvent.getType().equals(SearchEpPrjActivity.SEARCH_ENTERPRISE)) {
            // Resetting the page and emptying the list before the request makes the first reply
            // show only results for the new key.
            page = 0;
            searchInfos.clear();
            mAdapter.setNewData(searchInfos);
            showLoading();
            //搜索建筑企业
            mPresenter.searchEnterprise(searchKeyEvent.getKey(), page);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The base class's presenter, built by createPresenter, is cast once for typed calls.
        mPresenter = (JoinEnterprisePresenter) presenter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The next page is requested only once a key exists. The page is raised before the call,
        // so onErrorCode steps it back if that request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            if (!TextUtils.isEmpty(mSearchKey)) {
                ++page;
                mPresenter.searchEnterprise(mSearchKey, page);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //申请加入建筑企业
            mSelectEnterprise = searchInfos.get(position);
            mPresenter.applyJoinEnterprise(searchInfos.get(position).getId(), UserUtils.getUserId());
        });
        mRefreshLayout.setOnRefreshListener(() -> {
            // With no key there is nothing to refresh, so the spinner is stopped at once and the
            // user is prompted.
            if (TextUtils.isEmpty(mSearchKey)) {
                mRefreshLayout.setRefreshing(false);
                showToast(getString(R.string.please_enter_content));
                return;
            }
            showLoading();
            page = 0;
            searchInfos.clear();
            mAdapter.setNewData(searchInfos);
            mPresenter.searchEnterprise(mSearchKey, page);
        });
    }


    @Override
    public void searchEnterpriseResult(List<Enterprise> enterprises) {
        hideLoading();
        // A non-empty page is appended and the empty-state panel is hidden. An empty reply on page
        // 0 means nothing matched, so the no-data panel is shown. On a later page it only ends
        // load-more: after two filled pages, an empty third reply keeps the list and calls
        // loadMoreEnd.
        if (enterprises.size() > 0) {
            searchInfos.addAll(enterprises);
            mAdapter.setNewData(searchInfos);
            mAdapter.loadMoreComplete();
            mRlNomoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                mIvRemind.setImageResource(R.mipmap.icon_no_more_search_date);
                mTvRemind.setText(getString(R.string.no_more_date));
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        // These two codes are handled like a successful application, so the tapped enterprise is
        // still marked in the adapter.
        if (errorCode.getCode().equals("4003029") || errorCode.getCode().equals("4003057"))
            addToSelectList();
        mRVSearchAdapter.setSelectList(mClickList);
        // Only a failed load-more rolls the page back, so the next scroll retries it. For example,
        // page 2 fails and returns to 1, and the next load-more asks for 2 again.
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void joinEnterpriseResult() {
        addToSelectList();
        mRVSearchAdapter.setSelectList(mClickList);
        hideLoading();
        showToast(getString(R.string.apply_to_join_success));
    }

    public void addToSelectList() {
        // Null until a join button has been tapped, so an error before then marks nothing.
        if (mSelectEnterprise != null)
            mClickList.add(mSelectEnterprise.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the applied ids means a recreated view starts with no marked rows.
        mClickList.clear();
        EventBus.getDefault().unregister(this);
    }
}
