/*
 * Shows a paged, pull-to-refresh list of ended enterprises backed by ProjectEndPresenter. initData
 * requests page 0. Scrolling to the end requests the next page, and refreshing resets to page 0.
 * Each result is appended to the shared mEnterprises list, which the adapter renders. Errors roll
 * the page counter back so the failed page is requested again. Tapping a row opens the
 * ended-enterprise screen for that item.
 */
package com.pelvavia.labour.ui.setting.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.adapter.RVEnterpriseEndAdapter;
import com.pelvavia.labour.ui.setting.constract.ProjectEndContract;
import com.pelvavia.labour.ui.setting.presenter.ProjectEndPresenter;

import java.util.ArrayList;
import java.util.List;

public class EndEnterpriseFragment extends BaseListFragment implements ProjectEndContract.View {
    private final List<Enterprise> mEnterprises = new ArrayList<>();
    private static EndEnterpriseFragment mFragment;
    private Project mCurrentProject;
    private ProjectEndPresenter mPresenter;
    /**
     * Index of the last requested page, starting at 0; it rises on load-more and drops back by one
     * on failure.
     */
    private int page;

    public static EndEnterpriseFragment getInstance() {
        mFragment = new EndEnterpriseFragment();
        return mFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }



    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVEnterpriseEndAdapter(R.layout.enterprise_end_item, mEnterprises);
    }

    @Override
    protected void initData() {
        // The presenter built in createPresenter is cast here, so createPresenter must keep
        // returning a ProjectEndPresenter.
        mPresenter = (ProjectEndPresenter) presenter;
        mPresenter.searchEnterpriseList(page);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ProjectEndPresenter(getContext(), this);
    }

    @Override
    protected void initListener() {
        // page is incremented before the request, so the request asks for the next page; for
        // example, after page 0 the first scroll asks for page 1.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.searchEnterpriseList(++page), mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Navigation happens only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {
                ARouterUtils.startEndEnterpriseActivity(mEnterprises.get(i));
            }
        });
        // Clearing the list and passing it back to the adapter empties the screen before page 0 is
        // requested again, so refreshed results do not stack onto old ones.
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            mEnterprises.clear();
            mAdapter.setNewData(mEnterprises);
            mPresenter.searchEnterpriseList(page);
        });
    }

    @Override
    public void searchProjectResult(List<Project> searchInfos) {

    }
    @Override
    public void searchEnterpriseResult(List<Enterprise> searchInfos) {
        // A non-empty page is appended and the empty-state view is hidden. An empty or null result
        // ends load-more with its footer hidden. The empty-state view is shown only when page 0
        // itself came back empty, so a list that has data stays visible once the last page is
        // reached.
        if (searchInfos != null && searchInfos.size() > 0) {
            mEnterprises.addAll(searchInfos);
            mAdapter.setNewData(mEnterprises);
            mAdapter.loadMoreComplete();
            mRlNomoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd(true);
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        // Rolling back keeps retries on the same page: if page 2 fails, page returns to 1, and the
        // next load-more increments it back to 2. A failed page 0 only stops the refresh
        // indicator.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
