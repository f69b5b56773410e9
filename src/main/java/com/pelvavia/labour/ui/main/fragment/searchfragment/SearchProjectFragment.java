/*
 * Lists every project that matches the current search key, using the shared list-fragment base for
 * the adapter, the refresh layout and the no-data view. initData subscribes to search events and
 * reads the current enterprise project. Each search event or pull-to-refresh clears the list,
 * resets the page to 0 and requests results. The presenter answers through enterprisePriList,
 * which replaces the list and stops the refresh indicator.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVNebrProjectAdapter;
import com.pelvavia.labour.ui.main.constract.ProjectMsgContract;
import com.pelvavia.labour.ui.main.presenter.ProjectMsgPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProjectFragment extends BaseListFragment<ProjectMsgPresenter> implements ProjectMsgContract.View {

    /**
     * The base presenter is cast once in initData, so this field stays null until then and
     * searches are ignored before that point.
     */
    private ProjectMsgPresenter mPresenter;
    private String mEventKey;
    private int page;
    /**
     * This list is the adapter's backing list, so item clicks index into it.
     */
    public List<Project> mList = new ArrayList<>();
    public static SearchProjectFragment sFragment;

    private Enterprise mEpProject;

    public static SearchProjectFragment getInstance() {
        return sFragment = new SearchProjectFragment();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVNebrProjectAdapter(R.layout.essay_item_layout, mList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ProjectMsgPresenter(getContext(), this);
    }

    /**
     * The no-data view starts visible until a search returns items.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        mEpProject = CurrentProjectUtils.getEPProject();

        mPresenter = (ProjectMsgPresenter) presenter;
        mRlNomoreDate.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchKeyEvent searchKeyEvent) {
        // Events that arrive before the presenter and adapter exist are dropped.
        if (mPresenter != null&&mAdapter!=null) {
            mList.clear();
            page = 0;
            mAdapter.setNewData(mList);
            mEventKey = searchKeyEvent.getKey();
            mPresenter.enterprisePriMsg(mEpProject.getId(), mEventKey, page);

        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        showToast(errorCode.getMessage());
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initListener() {
        // Refresh repeats the last search only if a key has been received.
        mRefreshLayout.setOnRefreshListener(() -> {
            if(!TextUtils.isEmpty(mEventKey)) {
                page = 0;
                mList.clear();
                mAdapter.setNewData(mList);
                mPresenter.enterprisePriMsg(mEpProject.getId(), mEventKey, page);
            }
        });
        // Opens the tapped project and passes its project role with it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startProjectInformationActivity(mList.get(position), mList.get(position).getPrjRole());
        });
    }

    /**
     * Non-empty results replace the list and hide the no-data view. An empty result shows the
     * no-data view only when page is 0, then marks loading as finished and at its end.
     */
    @Override
    public void enterprisePriList(List<Project> projectList) {
        mList.clear();
        if (projectList.size() > 0) {
            mList.addAll(projectList);
            ((RVNebrProjectAdapter) mAdapter).setKey(mEventKey);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            mRlNomoreDate.setVisibility(View.GONE);

        } else {
            if (page == 0) {
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }

        // The refresh indicator stops in both branches, and the error path stops it too.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * The static reference is cleared only if it still points at this instance, so destroying an
     * older fragment does not clear a newer one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (sFragment == this) {
            sFragment = null;
        }
    }
}
