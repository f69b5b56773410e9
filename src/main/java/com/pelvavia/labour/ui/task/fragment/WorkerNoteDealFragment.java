/*
 * Shows the NoteHistoryDetail records that searchNoteAppeal returns for the current user and
 * project as a paged list, using WorkerNoteDealPresenter for refresh and load-more. Results append
 * into mList, the list the adapter was built on. A confirm, a reminder, a NoteQuestionUpdateEvent
 * and pull-to-refresh each set page to 0, empty the list and request the first page again. Each
 * row can confirm, send a reminder to the record's creator, open one of up to four images, or open
 * a detail screen. The fragment stays registered on EventBus from onCreate until onDestroy.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVWorkerNoteDealAdapter;
import com.pelvavia.labour.ui.task.constract.WorkerNoteDealContract;
import com.pelvavia.labour.ui.task.presenter.WorkerNoteDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerNoteDealFragment extends BaseListFragment<WorkerNoteDealPresenter> implements WorkerNoteDealContract.View {
    /**
     * Zero-based page index. When it is 0, searchNoteAppeal treats an empty result as the empty
     * state.
     */
    private int page;
    /**
     * Passed to the adapter in getAdapter, so clearing or filling it and then calling setNewData
     * updates what the list shows.
     */
    private final List<NoteHistoryDetail> mList = new ArrayList<>();
    private WorkerNoteDealPresenter mPresenter;
    private Project mProject;
    private static WorkerNoteDealFragment mFragment;

    public static WorkerNoteDealFragment getInstance() {
        mFragment = new WorkerNoteDealFragment();
        return mFragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVWorkerNoteDealAdapter(R.layout.worker_note_deal_item, mList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected void initData() {
        mPresenter = (WorkerNoteDealPresenter) presenter;
        // The cast requires the host to be TaskCenterActivity. Without a project there, the
        // globally current project is used. The request uses the current page, so the reload paths
        // set page to 0 before calling this.
        Project project = ((TaskCenterActivity) getContext()).getProject();
        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }
        mPresenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(), page);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WorkerNoteDealPresenter(getContext(), this);
    }

    @Override
    public void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails) {
        // Here loadMoreEnd is also called on an empty first page. The host's deal count is
        // refreshed only in that first-page case.
        if (noteHistoryDetails.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);
            mList.addAll(noteHistoryDetails);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        // A failed load-more steps page back and marks the footer failed, so the next attempt asks
        // for the same page. Other failures only stop the refresh spinner after the base handling.
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void sureNoteDate(BaseData baseData) {
        hideLoading();
        // After a confirm succeeds, the list is reloaded from the first page so the row shows the
        // server's new state.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        initData();
    }

    @Override
    public void remindResult(BaseData baseData) {
        hideLoading();
        // The same full reload follows a reminder, so the row is read again from the server.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        initData();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(), page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(), page);
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Handling continues only when ClickUtil.isFastClick() returns true.
            if (!ClickUtil.isFastClick()) return;
            switch (view.getId()) {
                case R.id.tv_project_rebuild:
                    // A project whose status is PJ41099 cannot be handled; only a toast is shown.
                    if (mProject.getPrjSts() != null && mProject.getPrjSts().equals("PJ41099")) {
                        showToast(getString(R.string.project_ending_can_not_manager));
                        return;
                    }
                    // A row with confirm status PJ80002 is confirmed directly. Any other row gets
                    // a reminder, sent only while its isMsg is 0; otherwise a short toast is
                    // shown.
                    if (!TextUtils.isEmpty(mList.get(position).getCnfmSts()) && mList.get(position).getCnfmSts().equals("PJ80002")) {
                        showLoading();
                        mPresenter.sureNoteDate(mList.get(position).getId());
                    } else {
                        if (mList.get(position).getIsMsg() == 0) {
                            showLoading();
                            // The reminder carries message type MG01008, the record id, its
                            // creator and the project id. Its body is the enterprise project's
                            // organisation name, then the project name, then fixed text.
                            mPresenter.remindMessage("MG01008", 0, mList.get(position).getId(), mList.get(position).getCreatedBy(), mProject.getId(), "记工申诉", CurrentProjectUtils.getEPProject().getOrgNmCns() + mProject.getPrjNm() + "：您有一条记工申诉待处理");
                        } else {
                            showToast("已提醒");
                        }
                    }
                    break;
                // Image buttons 1 to 4 open relPathList entries 0 to 3, each prefixed with
                // avatarUrl(). For example, iv_image_3 opens avatarUrl() + relPathList.get(2).
                case R.id.iv_image_1:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(0), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_2:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(1), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_3:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(2), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_4:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(3), AvatarActivity.URI_HTTP);
                    break;
                case R.id.rl_deal:
                    // Opens the detail screen for the tapped record.
                    ARouterUtils.startNoteQuestionActivity(mList.get(position));
                    break;
                default:
                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(NoteQuestionUpdateEvent event) {
        updateList();
    }

    /**
     * Same reset as pull-to-refresh: page 0, list emptied, first page requested.
     */
    private void updateList() {
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(), page);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
