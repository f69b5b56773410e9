/*
 * Shows project search results and lets the user apply to join a project. A SearchKeyEvent of the
 * project type, delivered on the main thread over EventBus, starts the search at page 0. The key
 * and select type are kept so that pull-to-refresh repeats the same request. Depending on the
 * stored enterprise and the select type, the query goes either to JoinPresenter.search or to
 * searchProject with the enterprise id. A join success, or either of two error codes, adds the
 * tapped project's id to mClickList, which is then passed to the adapter.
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
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.ui.subject.adapter.RVSearchProjectAdapter;
import com.pelvavia.labour.ui.subject.constract.JoinContract;
import com.pelvavia.labour.ui.subject.presenter.JoinPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProjectFragment extends BaseListFragment implements JoinContract.View {

    private static SearchProjectFragment mFragment;
    /**
     * List the adapter is built on; it is cleared before each new search or refresh and appended
     * to when a page arrives.
     */
    private final List<Project> searchInfos = new ArrayList<>();
    private JoinPresenter mPresenter;
    private String mSearchKey;
    private int page;
    private RVSearchProjectAdapter mSearchProjectAdapter;
    /**
     * Enterprise read from CurrentProjectUtils when the view is created; while it is null, only
     * the general search is used.
     */
    private Enterprise mEpProject;
    /**
     * Ids of projects the user has applied to, passed to the adapter after each join outcome.
     */
    private final List<Long> mClickList = new ArrayList<>();
    /**
     * Select type from the last project-type event; together with mEpProject it decides which
     * search method is called.
     */
    private int mSelectType;
    private Project mSelectProject;

    public static SearchProjectFragment getInstance() {
        return mFragment = new SearchProjectFragment();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVSearchProjectAdapter(R.layout.project_search_item, searchInfos);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new JoinPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Pairs with the unregister in onDestroyView; search events reach getSearchKey only while
        // registered.
        EventBus.getDefault().register(this);
        mEpProject = CurrentProjectUtils.getEPProject();
        mIvRemind.setImageResource(R.mipmap.icon_pic_search_default);
        mTvRemind.setText(R.string.please_enter_search_pro_name);
        mRlNomoreDate.setVisibility(View.VISIBLE);
        mSearchProjectAdapter = (RVSearchProjectAdapter) mAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchKey(SearchKeyEvent searchKeyEvent) {
        mIvRemind.setImageResource(R.mipmap.icon_pic_search_default);
        mTvRemind.setText(R.string.please_enter_search_pro_name);
        // Stored for every event, including enterprise-type ones, so a later refresh uses the
        // latest key.
        mSearchKey = searchKeyEvent.getKey();
        if (searchKeyEvent.getType().equals(SearchEpPrjActivity.SEARCH_PROJECT)) {
            page = 0;
            searchInfos.clear();
            mAdapter.setNewData(searchInfos);
            mSelectType = searchKeyEvent.getSelectType();
            // The enterprise-scoped search runs only when an enterprise is set and the select type
            // equals ONLY_PROJECT. Otherwise the general search runs with the fixed type code; for
            // example, a null mEpProject always falls back to it.
            if (mEpProject == null || mSelectType != SearchEpPrjActivity.ONLY_PROJECT)
                //搜索所有项目
                mPresenter.search("PJ83002", searchKeyEvent.getKey(), page);
            else
                //搜索自己建筑企业项目
                mPresenter.searchProject(mEpProject.getId(), searchKeyEvent.getKey(), page);
            showLoading();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The base class's presenter, built by createPresenter, is cast once for typed calls.
        mPresenter = (JoinPresenter) presenter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //申请加入项目
            mSelectProject = searchInfos.get(position);
            mPresenter.joinProject(searchInfos.get(position).getId(), UserUtils.getUserId());
        });
        mRefreshLayout.setOnRefreshListener(() -> {
            // Without a stored key the refresh is cancelled and the user is prompted.
            if (TextUtils.isEmpty(mSearchKey)) {
                mRefreshLayout.setRefreshing(false);
                showToast(getString(R.string.please_enter_content));
                return;
            }
            showLoading();
            page = 0;
            searchInfos.clear();
            mAdapter.setNewData(searchInfos);
            // Same choice between the two searches as in getSearchKey, using the stored key and
            // select type.
            if (mEpProject == null || mSelectType != SearchEpPrjActivity.ONLY_PROJECT)
                mPresenter.search("PJ83002", mSearchKey, page);
            else
                mPresenter.searchProject(mEpProject.getId(), mSearchKey, page);
        });
    }


    @Override
    public void searchResult(List<Project> projects) {
        hideLoading();
        // A non-empty reply hides the empty-state panel. An empty reply on page 0 shows the
        // no-data panel, and every empty reply ends load-more.
        if (projects.size() > 0) {
            searchInfos.addAll(projects);
            mAdapter.setNewData(projects);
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
        // These two codes are handled like a successful join, so the tapped project's id is still
        // recorded.
        if (errorCode.getCode().equals("4003023") || errorCode.getCode().equals("4003029"))
            addToSelectList();
        // The list is pushed to the adapter after every error, even when nothing was added.
        mSearchProjectAdapter.setSelectList(mClickList);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void joinResult() {
        addToSelectList();
        mSearchProjectAdapter.setSelectList(mClickList);
        showToast(getString(R.string.apply_to_join_success));
    }

    public void addToSelectList() {
        if (mSearchProjectAdapter != null)
            mClickList.add(mSelectProject.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops search events from reaching a view that has been torn down.
        EventBus.getDefault().unregister(this);
    }
}
