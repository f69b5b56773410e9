/*
 * Shows the current project's attendance supplement applications as a paged list and lets the user
 * send a reminder about one. It uses WorkerSignInDealPresenter and its contract, but only
 * searchUnSureSignIn, searchResult and remindResult do any work. searchDealResult and
 * workerSignInIgnore are empty. Load-more adds 1 to page and appends each result to mList.
 * Pull-to-refresh and a reminder result both go back to page 0 with an empty list and fetch again.
 */
package com.pelvavia.labour.ui.task.fragment;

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
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVWorkerSignInAdapter;
import com.pelvavia.labour.ui.task.constract.WorkerSignInDealContract;
import com.pelvavia.labour.ui.task.presenter.WorkerSignInDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工友考勤
 */

public class WorkerSignInFragment extends BaseFragment implements WorkerSignInDealContract.View {

    private static WorkerSignInFragment mFragment;

    public static WorkerSignInFragment getInstance() {
        return mFragment = new WorkerSignInFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_sign_deal;
    }

    /**
     * Shared with the adapter; each page is appended here, and click positions index into it.
     */
    private final List<DealSignInInfo> mList = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;
    private RVWorkerSignInAdapter mAdapter;

    /**
     * Zero-based page sent with each search. Load-more adds 1, a failed load-more takes 1 back,
     * and a refresh or reminder result sets it to 0.
     */
    private int page;

    private WorkerSignInDealPresenter mPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    private Project mProject;

    @Override
    protected BasePresenter createPresenter() {
        return new WorkerSignInDealPresenter(getContext(),this);
    }


    @Override
    protected void initView() {
        super.initView();

        ButterKnife.bind(this, mRootView);

        mPresenter = (WorkerSignInDealPresenter) presenter;
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RVWorkerSignInAdapter(R.layout.worker_sign_deal_item, mList);
        recyclerview.setAdapter(mAdapter);

        // The host must be a TaskCenterActivity. When it has no project, the current project from
        // CurrentProjectUtils is used.
        Project project = ((TaskCenterActivity) getContext()).getProject();
        if (project != null) {
            mProject = project;
        }else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

    }

    @Override
    protected void initData() {
        mPresenter = (WorkerSignInDealPresenter) presenter;

        // On the first call page still holds its default 0.
        mPresenter.searchUnSureSignIn(mProject.getId(), page);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        // Undo the increment for a failed load-more so the retry asks for the same page. For
        // example, page 2 fails, page becomes 1, and the next scroll requests 2 again.
        if (mAdapter.isLoading()) {
            page = page - 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        swipeLayout.setOnRefreshListener(() -> {
            // Reset to page 0 and clear first, so the response replaces the rows.
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.searchUnSureSignIn(mProject.getId(), page);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // page is incremented before the request, so the presenter is asked for the next page.
            page = page + 1;
            mPresenter.searchUnSureSignIn(mProject.getId(), page);
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            switch (view.getId()) {
                // The reminder goes to the project's creator, not the record's. Its text joins the
                // EP project's organisation name and the project name. No loading indicator is
                // shown, and the reply arrives in remindResult.
                case R.id.tv_remind:
                    //提醒
                    if (mList.get(i).getIsMsg() == 0) {
                        //0未提醒
                        mPresenter.remindMessage("MG01014",0, mList.get(i).getId(),
                                mProject.getCreatedBy(), mProject.getId(), "考勤补卡申请",
                                CurrentProjectUtils.getEPProject().getOrgNmCns()
                                        + mProject.getPrjNm() + "：您有一条考勤补卡申请待处理");
                    } else {
                        // A nonzero getIsMsg only shows the already-reminded string.
                        showSelfToast(getString(R.string.have_remind));
                    }
                    break;
            }

        });
    }

    @Override
    public void searchResult(List<DealSignInInfo> signInDetailInfos) {
        // Same paging as the other lists. For example, page 0 returns 4 rows, then page 1 returns
        // none and loadMoreEnd stops further loading. Only an empty page 0 shows the empty view.
        if (signInDetailInfos.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mList.addAll(signInDetailInfos);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void searchDealResult(List<SearchWorkerSignInfo> signInDetailInfos) {

    }

    @Override
    public void workerSignInIgnore() {

    }

    @Override
    public void remindResult(BaseData baseData) {
        // After a reminder the list is fetched again from page 0 and rebuilt.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchUnSureSignIn(mProject.getId(), page);
    }

}
