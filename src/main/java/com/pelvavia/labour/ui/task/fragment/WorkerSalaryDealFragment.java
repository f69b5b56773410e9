/*
 * Shows the current project's salary appeal records in a paged list and lets the user open a
 * record's image, reply, send a reminder or confirm a record. initData finds the project and asks
 * the presenter for the page held in page. searchSalaryAppeal then appends each returned page to
 * mList, the list the adapter displays. A reminder or confirmation result, a pull-to-refresh and a
 * QuestionSendEvent each set page to 0, clear mList and fetch again. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.QuestionSendEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVWorkerSalaryDealAdapter;
import com.pelvavia.labour.ui.task.constract.WorkerSalaryDealContract;
import com.pelvavia.labour.ui.task.presenter.WorkerSalaryDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * (工资申诉处理)
 */
public class WorkerSalaryDealFragment extends BaseListFragment<WorkerSalaryDealPresenter> implements WorkerSalaryDealContract.View {
    /**
     * Typed copy of the base presenter, assigned in initData; every request in this class goes
     * through it.
     */
    private WorkerSalaryDealPresenter mPresenter;

    private static WorkerSalaryDealFragment mFragment;

    public static WorkerSalaryDealFragment getInstance() {
        return mFragment = new WorkerSalaryDealFragment();
    }


    /**
     * This one instance is handed to the adapter and passed back to setNewData after each change,
     * so the row index i from a click indexes straight into it.
     */
    private final List<SalarySendHistoryInfo> mList = new ArrayList<>();

    /**
     * Zero-based page sent with each search. Load-more adds 1, a failed load-more takes 1 back
     * without going below 0, and every reset sets it to 0.
     */
    private int page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVWorkerSalaryDealAdapter(R.layout.worker_salary_deal_item, mList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WorkerSalaryDealPresenter(getContext(),this);
    }

    /**
     * Its id scopes every search, reminder and confirmation; it is resolved in initData.
     */
    private Project mProject;

    @Override
    protected void initData() {
        mPresenter = (WorkerSalaryDealPresenter) presenter;

        // The host is cast to TaskCenterActivity. When that activity has no project, the current
        // project from CurrentProjectUtils is used.
        Project project = ((TaskCenterActivity) getContext()).getProject();
        if (project != null) {
            mProject = project;
        }else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

        // The reset paths set page to 0 before calling this, so after a reset it loads the first
        // page.
        mPresenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        // Undo the increment made for a failed load-more so the retry asks for the same page. For
        // example, loading page 3 fails, page goes back to 2, and the next scroll requests 3
        // again.
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void remindResult(BaseData baseData) {
        hideLoading();
        page = 0;
        // The list is cleared before initData runs, so the first page it fetches replaces the old
        // rows instead of being appended after them.
        mList.clear();
        mAdapter.setNewData(mList);
        initData();
    }

    @Override
    public void sureSalaryResult() {
        hideLoading();
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        initData();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this::updateList);

        // page is incremented before the request, so the presenter is asked for the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            mPresenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            if (ClickUtil.isFastClick()) {
                switch (view.getId()) {
                    //查看申请凭证
                    case R.id.iv_image:
                        // The full image address is the AppConstant.avatarUrl prefix followed by
                        // the record's relative path.
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(i).getRelPath(),
                                AvatarActivity.URI_HTTP);
                        break;
                    case R.id.rl_deal:
                        //去回复
                        ARouterUtils.startQuestionUploadActivity(mList.get(i));
                        break;
                    case R.id.tv_project_rebuild:
                        // Records in this status either get a reminder or a toast. Any other
                        // status takes the confirmation branch.
                        if (mList.get(i).getDfrSts().equals("AC05041")) {   //申诉中
                            if (mList.get(i).getIsMsg() == 0) {    //1已提醒   0未提醒
                                showLoading();
                                // The reminder goes to the record's creator. Its text joins the EP
                                // project's organisation name and the project name. The reply
                                // arrives in remindResult, which reloads from page 0.
                                mPresenter.remindMessage("MG01011", 0, mList.get(i).getId(), mList.get(i).getCreatedBy(), mProject.getId(),
                                        "工资申诉", CurrentProjectUtils.getEPProject().getOrgNmCns() + mProject.getPrjNm() + "：您有一条工资申诉待处理");
                            } else {
                                showToast("已提醒");
                            }
                        } else {   //劳务回复 确认
                            //确认
                            showLoading();
                            // Sends the customer id, the record id and the actual pay amount; the
                            // result arrives in sureSalaryResult.
                            mPresenter.salarySure(mProject.getId(), mList.get(i).getCstId(), mList.get(i).getId(),
                                    mList.get(i).getPayAmtAct());
                        }

                        break;
                }
            }
        });

    }


    @Override
    public void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails) {
        // A non-empty page is appended. An empty page ends load-more, and only on page 0 does it
        // show the empty view and ask the activity to refresh its count. For example, page 0
        // returns 5 rows, then page 1 returns none and loadMoreEnd is called.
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


    /**
     * Delivered on the main thread because the handler clears and refills the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(QuestionSendEvent event) {
        updateList();
    }

    /**
     * Shared by pull-to-refresh and the event: it restarts paging at 0 with an empty list.
     */
    private void updateList() {
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }
}
