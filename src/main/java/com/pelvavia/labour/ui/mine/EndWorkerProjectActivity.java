/*
 * Lists, page by page, the projects the signed-in user no longer belongs to, with row buttons
 * leading to salary handling and labour statistics. The page counter is shared by the load-more
 * listener, the swipe refresh, the result callback and the error handler. Load-more raises it
 * before a request, refresh resets it to zero and clears the list, and a failed page rolls it
 * back. endWorkerProject appends each page to mProjects, which is also the adapter's data, and
 * decides between showing rows, the empty view or the end-of-list state.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.WorkerChoiceDialog;
import com.pelvavia.labour.ui.mine.adapter.RVEndWorkerProAdapter;
import com.pelvavia.labour.ui.mine.constract.EndWorkerProjectContract;
import com.pelvavia.labour.ui.mine.presenter.EndWorkerProjectPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：离职人员的项目列表界面
 */
@Route(path = "/ui/mine/EndWorkerProjectActivity")
public class EndWorkerProjectActivity
        extends BaseTitleBarActivity
        implements EndWorkerProjectContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    private RVEndWorkerProAdapter mAdapter;
    private EndWorkerProjectPresenter mPresenter;
    private final List<Project> mProjects = new ArrayList<>();
    /**
     * Zero-based page index; as an int field it starts at 0, so initData asks for the first page.
     */
    private int page;

    @Override
    protected BasePresenter createPresenter() {
        return new EndWorkerProjectPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_end_worker_project;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("离职项目");
        // createPresenter returns an EndWorkerProjectPresenter, so this cast holds and gives
        // access to getNotBelongProject.
        mPresenter = (EndWorkerProjectPresenter) presenter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVEndWorkerProAdapter(R.layout.pro_end_worker_layout, mProjects);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getNotBelongProject(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The position indexes mProjects, the adapter's own list, so the clicked row's
                // project is the one passed on.
                case R.id.tv_project_manager:
                    ARouterUtils.startTaskCenterActivity(
                            TaskCenterActivity.WORKER, TaskCenterActivity.SALARY_DEAL, mProjects.get(position), false);
                    break;
                case R.id.tv_statistic_manager:
                    // A fresh Member is built from the stored user info on every click.
                    ARouterUtils.startLabourStatisticActivity(getMember(), mProjects.get(position));
                    break;
                default:
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request; onErrorCode lowers it again on failure, so a
            // retry asks for the same page.
            page = page + 1;
            mPresenter.getNotBelongProject(page);
        }, recyclerview);

        swipeLayout.setOnRefreshListener(() -> {
            // The list is cleared before the request because results are appended; otherwise
            // refreshed rows would repeat.
            page = 0;
            mProjects.clear();
            mAdapter.setNewData(mProjects);
            mPresenter.getNotBelongProject(page);
        });

    }

    private void showStatisticDialog(Project project) {
        WorkerChoiceDialog.instance()
                .setName("数据统计")
                .setOnItemListener(code -> {
                    if (code.equals(WorkerChoiceDialog.NOTESTATISTIC)) {
                        ARouterUtils.startWorkerNoteSearchActivity(getMember(), project);
                    }
                    if (code.equals(WorkerChoiceDialog.SALARYSTATISTIC)) {
                        ARouterUtils.startWorkerSalarySearchActivity(getMember(), project);
                    }
                    if (code.equals(WorkerChoiceDialog.SIGNSTATISTIC)) {
                        ARouterUtils.startWorkerSignSearchActivity(getMember(), project);
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void endWorkerProject(List<Project> project) {
        // Example: page 2 returning no rows ends load-more, while page 0 returning none shows the
        // empty view instead. The refresh spinner is stopped in every case.
        if (project.size() > 0) {
            mProjects.addAll(project);
            mAdapter.setNewData(mProjects);
            rlNoMoreDate.setVisibility(View.GONE);
            mAdapter.loadMoreComplete();
        } else if (page == 0) {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        showSelfToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        // Only a load-more failure is rolled back; a failed first page leaves page at zero.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Copies the name, cstId, user id, image URL and phone from the stored user info into a new
     * Member on each call.
     */
    private Member getMember() {
        Member member = new Member();
        member.setName(UserUtils.getUserInfo().getName());
        member.setCstId(UserUtils.getUserInfo().getCstId());
        member.setUserId(UserUtils.getUserInfo().getUsrId());
        member.setImageUrl(UserUtils.getUserInfo().getImageUrl());
        member.setMphNo(UserUtils.getUserInfo().getMphNo());
        return member;
    }
}
