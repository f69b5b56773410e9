/*
 * Fills the list fields from BaseFragment's layout and plugs in the subclass's adapter. Loading
 * data, refreshing and toggling the empty view are left to the subclass through the protected
 * fields.
 */
package com.pelvavia.labour.base;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;

/**
 * A pull-to-refresh list. The layout (base_list_fragment unless getContentViewId is overridden)
 * must hold R.id.swipe_layout (SwipeRefreshLayout), R.id.recyclerview (RecyclerView),
 * R.id.rl_no_more_date (RelativeLayout, the empty view) with R.id.iv_remind and R.id.tv_remind.
 * initView sets the adapter from getAdapter on a vertical list.
 */
public abstract class BaseListFragment<P extends BasePresenter> extends BaseFragment<P> {
    protected SwipeRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected RelativeLayout mRlNomoreDate;
    protected ImageView mIvRemind;
    protected TextView mTvRemind;
    protected BaseQuickAdapter mAdapter;

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected int getContentViewId() {
        return R.layout.base_list_fragment;
    }

    @Override
    protected void initView() {
        // A replacement layout that lacks one of these ids leaves that field null, and a missing
        // recyclerview makes setLayoutManager below throw.
        mRefreshLayout = mRootView.findViewById(R.id.swipe_layout);
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mRlNomoreDate = mRootView.findViewById(R.id.rl_no_more_date);
        mIvRemind = mRootView.findViewById(R.id.iv_remind);
        mTvRemind = mRootView.findViewById(R.id.tv_remind);
        // This replaces BaseFragment's empty initView, so a subclass overriding it must call super
        // to get these fields.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getAdapter runs after the layout manager is set and before mAdapter is assigned, so it
        // must not rely on mAdapter.
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }
}
