/*
 * Lists the child projects of the Project passed in the intent, lets the user open one or start
 * creating one, and reloads when a CreateProEvent arrives. initData, pull-to-refresh and the event
 * all ask the presenter for the children of mProject. Results go to allChildProject, which appends
 * to mProjects, the same list the adapter holds, and toggles an empty placeholder; failures go to
 * onErrorCode. The activity is registered with EventBus in initView and unregistered in onDestroy,
 * so events are handled only between those two calls.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.adapter.RVChildProjectManagerAdapter;
import com.pelvavia.labour.ui.subject.constract.ChildProjectManagerContract;
import com.pelvavia.labour.ui.subject.presenter.ChildProjectManagerPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/subject/ChildProjectManagerActivity")
public class ChildProjectManagerActivity extends BaseTitleBarActivity<ChildProjectManagerPresenter>
        implements ChildProjectManagerContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_create_children)
    TextView tvCreateChildren;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Shared with the adapter. Every reload path clears it before requesting, because
     * allChildProject only appends and would otherwise duplicate rows.
     */
    private List<Project> mProjects = new ArrayList<>();
    private RVChildProjectManagerAdapter mAdapter;
    private Project mProject;

    @Override
    protected ChildProjectManagerPresenter createPresenter() {
        return new ChildProjectManagerPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        setTitle("班组管理");
        mProject = (Project) getIntent().getSerializableExtra("project");
        mAdapter = new RVChildProjectManagerAdapter(R.layout.child_project_manager_item, mProjects);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
        // Stays hidden until a load returns no projects.
        rlNoMoreDate.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Only this first load shows the loading indicator. Refreshes use the swipe spinner, and
        // the event path shows neither.
        showLoading();
        presenter.getAllChildProject(mProject.getId());
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            // Clearing and resetting the adapter before the request leaves the list empty while
            // the reload is pending.
            mProjects.clear();
            mAdapter.setNewData(mProjects);
            presenter.getAllChildProject(mProject.getId());
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // i is a position in mProjects, which is valid because the adapter displays that same
            // list.
            ARouterUtils.startChildProjectDetailActivity(mProjects.get(i));
        });
    }

    @Override
    @OnClick(R.id.tv_create_children)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_children:
                ARouterUtils.startChildProjectCreateActivity(mProject, CurrentProjectUtils.getEPProject());
                break;
        }
    }

    @Override
    public void allChildProject(List<Project> projects) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        mProjects.addAll(projects);
        // The check runs after appending, so an empty response after a clear shows the
        // placeholder. In that branch the adapter is not reset, but it already holds the cleared
        // list.
        if (mProjects.size() == 0) {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        } else {
            rlNoMoreDate.setVisibility(View.GONE);
            mAdapter.setNewData(mProjects);
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, where the adapter can be touched. The null
     * check skips the reload when the intent carried no project.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProject(CreateProEvent createProEvent) {
        if (mProject != null) {
            mProjects.clear();
            mAdapter.setNewData(mProjects);
            presenter.getAllChildProject(mProject.getId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    /**
     * Returns a new list holding, in input order, the projects whose parent id equals id. The
     * input is not changed, and an empty input gives an empty list.
     */
    public List<Project> transProjects(long id, List<Project> childModelList) {
        List<Project> mProjects = new ArrayList<>();
        for (int i = 0; i < childModelList.size(); i++) {
            if (childModelList.get(i).getParentId() == id) {
                mProjects.add(childModelList.get(i));
            }
        }
        return mProjects;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_child_project_manager;
    }

}
