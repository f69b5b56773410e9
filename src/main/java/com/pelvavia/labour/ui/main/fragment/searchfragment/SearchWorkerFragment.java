/*
 * Shows enterprise workers that match a search key arriving as a SearchKeyEvent on the EventBus.
 * initData registers for events and caches the presenter and the current enterprise. searchData
 * clears the list, remembers the key and asks EasyMsgPresenter for matching labour. The presenter
 * answers through enterpriseMember, which refills easyList and toggles the no-data view. The
 * adapter, the click handler and the callback all read the same easyList, so it is cleared and
 * refilled in place rather than replaced.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.ui.main.adapter.RVEasyMsgAdapter;
import com.pelvavia.labour.ui.main.constract.EasyMsgContract;
import com.pelvavia.labour.ui.main.presenter.EasyMsgPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchWorkerFragment extends BaseListFragment implements EasyMsgContract.View{
    public EasyMsgPresenter mPresenter;

    /**
     * Holds the last instance made by getInstance; onDestroy clears it only while it still points
     * to that fragment, so a newer instance is not dropped.
     */
    public static SearchWorkerFragment sFragment;

    private Enterprise mEpProject;

    public List<EnterpriseWorker> easyList = new ArrayList<>();

    public static SearchWorkerFragment getInstance(){
        sFragment = new SearchWorkerFragment();

        return sFragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVEasyMsgAdapter(R.layout.eassy_item_layout,easyList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new EasyMsgPresenter(getContext(),this);
    }

    @Override
    protected void initData() {
        super.initData();

        EventBus.getDefault().register(this);
        mPresenter = (EasyMsgPresenter) presenter;
        mEpProject = CurrentProjectUtils.getEPProject();

        // The no-data view starts visible and is hidden only once a search returns at least one
        // worker.
        mRlNomoreDate.setVisibility(View.VISIBLE);
    }

    private String mEventKey;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchKeyEvent event){
        // Events that arrive before initData has set the presenter, or before the adapter exists,
        // are dropped rather than queued.
        if (mPresenter == null || mAdapter == null){
            return;
        }
        easyList.clear();
        mAdapter.setNewData(easyList);

        // The key is kept so that enterpriseMember can hand the same key to the adapter when the
        // results arrive.
        mEventKey = event.getKey();
        mPresenter.enterpriseLabour(mEpProject.getId(),mEventKey);
    }

    @Override
    protected void initListener() {

        mRefreshLayout.setOnRefreshListener(() ->  {
            mRefreshLayout.setRefreshing(false);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startPersonInformationActivity(easyList.get(position));
        });

    }

    @Override
    public void enterpriseMember(List<EnterpriseWorker> enterpriseWorkers) {
        easyList.clear();

        if (enterpriseWorkers.size() > 0) {
            ((RVEasyMsgAdapter) mAdapter).setKey(mEventKey);
            easyList.addAll(enterpriseWorkers);

            mAdapter.setNewData(easyList);
            mAdapter.loadMoreComplete();
            // All matches come in one response, so loading is marked complete and ended at once
            // and no further page is requested.
            mAdapter.loadMoreEnd();

            mRlNomoreDate.setVisibility(View.GONE);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
            mRlNomoreDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The identity check stops an older instance being destroyed from clearing a newer one
        // that getInstance has already stored.
        if (sFragment == this) {
            sFragment = null;
        }
    }
}
