/*
 * Lists the project's cost applications for one status code and lets the user approve or refuse
 * each row. initData registers with EventBus, resolves the project (activity project first,
 * current project as fallback) and requests the list through the presenter. The presenter answers
 * in getCostApplyAll, which appends rows or shows the empty placeholder. A pull-to-refresh, a
 * completed deal request, or a CostUpdateStatusEvent each clears the list and requests it again.
 * There is no paging: one request returns the whole list, which is why every reload clears mList
 * first.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.event.CostUpdateStatusEvent;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVGroupCostAdapter;
import com.pelvavia.labour.ui.task.constract.GroupCostDealContract;
import com.pelvavia.labour.ui.task.presenter.GroupCostDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资金申请
 */
public class GroupCostDealFragment extends BaseListFragment<GroupCostDealPresenter> implements GroupCostDealContract.View {
    private static GroupCostDealFragment mFragment;

    private Project mProject;
    private final List<CostApplyInfo> mList = new ArrayList<>();
    private GroupCostDealPresenter mPresenter;
    private String mRoleType;

    /**
     * Each call builds a new instance and also stores it in the static field.
     */
    public static GroupCostDealFragment getInstance() {
        return mFragment = new GroupCostDealFragment();
    }

    @Override
    protected GroupCostDealPresenter createPresenter() {
        return new GroupCostDealPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, which lets updateReverse receive events while
        // the fragment exists.
        EventBus.getDefault().register(this);
        Project project = ((TaskCenterActivity) getContext()).getProject();

        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }
        // Narrows the base class's presenter field to the concrete type for the calls below.
        mPresenter = (GroupCostDealPresenter) presenter;
        // The same status code "PJ91001" is used by the refresh listener and by updateList, so
        // every load shows the same subset.
        mPresenter.getCostApplyAll(mProject.getId(), "PJ91001");

    }

    @Override
    protected BaseQuickAdapter getAdapter() {

        // The adapter is built on mList itself, so the fragment and the adapter share one list.
        return new RVGroupCostAdapter(R.layout.group_cost_deal_item, mList);
    }

    @Override
    public void getCostApplyAll(List<CostApplyInfo> list) {
        // Callers always clear mList before requesting, so appending here amounts to a replace. An
        // empty result asks the host activity to refresh its counts and shows the placeholder.
        if (list.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);
            mList.addAll(list);
            mAdapter.setNewData(mList);
        } else {
            ((TaskCenterActivity) getActivity()).updateDealCount();
            mRlNomoreDate.setVisibility(View.VISIBLE);

        }
        // Stops the refresh spinner whether or not rows came back.
        mRefreshLayout.setRefreshing(false);


    }

    @Override
    public void getRefuseResult() {
        // Presenter callback after a deal request. It clears the loading indicator shown by the
        // approve button, then reloads so the handled row disappears.
        hideLoading();
        updateList();
    }

    /**
     * Runs on the main thread because it touches the adapter; another screen posts this event when
     * a cost status changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(CostUpdateStatusEvent event) {

        updateList();

    }


    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            // The list is cleared before the request because getCostApplyAll appends.
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.getCostApplyAll(mProject.getId(), "PJ91001");
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            //没有权限直接返回
            if ("PJ85004".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
                showToast(getString(R.string.have_not_permission_to_manager));
                return;
            }
            switch (view.getId()) {
                case R.id.tv_refuse:
                    // Refusal happens on a separate screen that receives the tapped application.
                    ARouterUtils.startCostApproveRefuseActivity(mList.get(i));
                    break;
                case R.id.tv_sure:
                    // The indicator is cleared either in getRefuseResult or in onErrorCode.
                    showLoading();
                    // Sends the row's id with status "PJ91002" and an empty third argument.
                    mPresenter.dealCostApply(mList.get(i).getId(), "PJ91002", "");
                    break;
            }
        });
    }

    private void updateList() {
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.getCostApplyAll(mProject.getId(), "PJ91001");
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // On failure the current rows stay as they are. Only the loading indicator and the spinner
        // are cleared, and the message is shown.
        hideLoading();
        showToast(errorCode.getMessage());
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
