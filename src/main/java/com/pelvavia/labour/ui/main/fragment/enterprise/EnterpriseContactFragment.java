/*
 * Shows the current enterprise's name, logo, worker count and a paged list of its projects, and
 * keeps them up to date. initView binds the views, registers with EventBus, reads the enterprise
 * from CurrentProjectUtils and builds the adapter. initData then asks the presenter for project
 * page 0 and for the worker list. The presenter answers through getProjectList, resultWorkerResult
 * or onErrorCode. mProjects and page are shared by the pull-to-refresh gesture, load-more and the
 * project event handlers: each reset clears the list and restarts at page 0, while load-more
 * appends to it.
 */
package com.pelvavia.labour.ui.main.fragment.enterprise;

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

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.UpdateEnterpriseEvent;
import com.pelvavia.labour.event.UpdateEnterpriseWorkerEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseProjectAdapter;
import com.pelvavia.labour.ui.main.constract.EnterpriseContactContract;
import com.pelvavia.labour.ui.main.presenter.EnterpriseContactPresenter;
import com.pelvavia.labour.ui.subject.AddWorkerActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseContactFragment extends BaseFragment<EnterpriseContactPresenter> implements EnterpriseContactContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader; // 企业Logo
    @BindView(R.id.tv_pro_name)
    TextView tvProName;  // 企业名称
    @BindView(R.id.iv_add_enterprise)
    ImageView ivAddEnterprise;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.rl_structure_map)
    RelativeLayout rlStructureMap;

    @BindView(R.id.iv_enterprise_worker)
    ImageView ivEnterpriseWorker;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.tv_enterprise_number)
    TextView tvEnterpriseNumber;
    @BindView(R.id.rl_enterprise_worker)
    RelativeLayout rlEnterpriseWorker;

    @BindView(R.id.iv_structure)
    ImageView ivStructure;
    @BindView(R.id.iv_project_add)
    ImageView ivProjectAdd;
    @BindView(R.id.rv_structure)
    TextView rvStructure;
    @BindView(R.id.tv_project_worker)
    TextView tvProjectWorker;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private static EnterpriseContactFragment mFragment;
    /**
     * The adapter is built over this same list object, so it is always cleared and refilled in
     * place rather than replaced.
     */
    private final List<Project> mProjects = new ArrayList<>();// 所有项目

    private int page = 0; //PageIndex 从0开始
    private RVEnterpriseProjectAdapter mAdapter;    // 项目适配器
    /**
     * Stays null when no enterprise is selected; the refresh listener, initData and several click
     * cases check for that.
     */
    private Enterprise mEpProject;   // 当前企业信息
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Each call builds a new fragment and records it in mFragment, replacing the previous one.
     */
    public static EnterpriseContactFragment getInstance() {
        mFragment = new EnterpriseContactFragment();
        return mFragment;
    }

    @Override
    protected EnterpriseContactPresenter createPresenter() {
        return new EnterpriseContactPresenter(getContext(),this);
    }

    @Override
    protected void initView() {
        // Must run before initUIDate, which reads recyclerview and tvProName.
        ButterKnife.bind(this, mRootView);
        // Paired with the unregister in onDestroy; the @Subscribe handlers below receive events
        // only between these two calls.
        EventBus.getDefault().register(this);
        mEpProject = CurrentProjectUtils.getEPProject();
        initUIDate();
        // The spinner is stopped by getProjectList or onErrorCode, so it stays on until the first
        // project request from initData answers.
        swipeLayout.setRefreshing(true);
    }

    /**
     * 初始化UI
     */
    private void initUIDate() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        // Passing mProjects here lets later clear and addAll calls show up through setNewData
        // without creating a new list.
        mAdapter = new RVEnterpriseProjectAdapter(R.layout.enterprise_project_structure_layout, mProjects);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
        if (mEpProject != null) tvProName.setText(mEpProject.getOrgNmCns());
    }

    @Override
    protected void initData() {
        // Relies on initView having already read mEpProject. On the first call page is 0, so this
        // loads the first page together with the worker count.
        if (mEpProject != null) {
            presenter.projectList(mEpProject.getId(), page);
            presenter.getEnterpriseWorker(mEpProject.getId());
        } else showToast(getString(R.string.please_enter_enterprise));
    }


    @Override
    protected void initListener() {
        // A refresh empties the list on screen first, resets page to 0, and then refetches both
        // projects and workers. With no enterprise it just stops the spinner.
        swipeLayout.setOnRefreshListener(() -> {
            if (mEpProject != null) {
                mProjects.clear();
                mAdapter.setNewData(mProjects);
                page = 0;
                presenter.projectList(mEpProject.getId(), page);
                presenter.getEnterpriseWorker(mEpProject.getId());
            } else swipeLayout.setRefreshing(false);
        });
        // 项目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouterUtils.startEnterpriseStructureActivity(mEpProject, mProjects.get(position), true));
        //加载更多监听
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request; a failed load-more steps it back in
            // onErrorCode.
            page++;  //更新页码
            presenter.projectList(mEpProject.getId(), page); //加载更多
        }, recyclerview);
    }

    /**
     * Stops both the refresh spinner and the load-more footer. The page is rolled back only when
     * the failure came during load-more. For example, if page 2 fails, page drops back to 1, and
     * the next scroll raises it to 2 again, so the same page is retried.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    /**
     * The click bindings call this for each of the four listed ids, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.iv_add_enterprise, R.id.rl_enterprise_worker, R.id.rl_structure_map, R.id.iv_project_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_enterprise: //添加施工人员
                // Reads the enterprise fresh from CurrentProjectUtils, not from mEpProject.
                ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, CurrentProjectUtils.getEPProject());
                break;
            case R.id.rl_enterprise_worker: //企业人员列表
                ARouterUtils.startEnterprisePersonMsgActivity();
                break;
            case R.id.iv_project_add: //添加项目
                // Without an enterprise, tapping add-project does nothing.
                if (mEpProject != null)
                    ARouterUtils.startProjectCreateActivity(mEpProject);
                break;
            case R.id.tv_manager:   // 企业管理员
                ARouterUtils.startEnterpriseManagerActivity();
                break;
            case R.id.rl_structure_map:   // 查看企业结构图
                if (mEpProject != null) {
                    ARouterUtils.startEnterpriseStructureMapActivity();
                } else showToast(getString(R.string.please_enter_enterprise));
                break;
        }
    }


    @Override
    public void resultWorkerResult(List<EnterpriseWorker> workers) {
        // Only the number of workers is shown; the list itself is not kept.
        tvEnterpriseNumber.setText(String.valueOf(workers.size()));
    }

    @Override
    public void getProjectList(List<Project> projects) {
        // A non-empty page is appended and the adapter is pointed at the grown list. An empty page
        // is taken as the end of the data, which ends load-more.
        if (projects.size() > 0) {
            mProjects.addAll(projects);
            mAdapter.setNewData(mProjects);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd(true);
        }
        // Counts every project loaded so far, not just the last page. After pages of 10 and 4
        // items it shows 14.
        tvProjectWorker.setText(String.valueOf(mProjects.size()));
        swipeLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent authUpdateEvent) {

    }


    /**
     * 切换企业
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEnterprise(UpdateEnterpriseEvent updateEnterpriseEvent) {
        // Re-reads the selected enterprise and updates only the header name and logo.
        mEpProject = CurrentProjectUtils.getEPProject();
        if (mEpProject != null) {
            tvProName.setText(mEpProject.getOrgNmCns());
            // The image address is the avatarUrl base with the enterprise's image path appended.
            // R.mipmap.icon_enterprise is the placeholder image.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEpProject.getImageUrl(), getContext(), ivHeader, R.mipmap.icon_enterprise);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberEvent(AddMemberEvent countEvent) {
        // A member change only refetches the worker count; the project list is left alone.
        presenter.getEnterpriseWorker(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMemberEvent(UpdateEnterpriseWorkerEvent workerEvent) {
        // Same as addMemberEvent: the worker count is reloaded when a worker is updated.
        presenter.getEnterpriseWorker(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteProEvent(DeleteProEvent deleteProEvent) {
        // Same reset as the refresh gesture, but projects only, and without touching the spinner.
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProEvent(CreateProEvent createProEvent) {
        // A new project means reloading from page 0 so that it appears in the list.
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent updateProEvent) {
        // An edited project is reloaded from page 0, so the list shows its new data.
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed fragment and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_contact;
    }
}
