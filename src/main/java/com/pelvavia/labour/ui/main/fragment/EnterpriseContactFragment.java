package com.pelvavia.labour.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.event.UnreadCountEvent;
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
import com.pelvavia.labour.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the current enterprise's project list with paging, worker and unread counts, and reloads
 * them on EventBus events.
 */
public class EnterpriseContactFragment extends BaseFragment<EnterpriseContactPresenter> implements EnterpriseContactContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_enterprise_number)
    TextView tvEnterpriseNumber;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.rl_enterprise_worker)
    RelativeLayout rlEnterpriseWorker;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.tv_project_worker)
    TextView tvProjectWorker;
    @BindView(R.id.rv_structure)
    TextView rvStructure;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_project_add)
    ImageView ivProjectAdd;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.iv_add_enterprise)
    ImageView ivAddEnterprise;
    @BindView(R.id.iv_enterprise_worker)
    ImageView ivEnterpriseWorker;
    @BindView(R.id.rl_structure_map)
    RelativeLayout rlAddEnterpriseWorker;
    @BindView(R.id.iv_structure)
    ImageView ivStructure;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private RVEnterpriseProjectAdapter mAdapter;
    private int page;
    private final List<Project> mProjects = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Written on every getInstance call but never read in the shown code.
     */
    private static EnterpriseContactFragment mFragment;
    private Enterprise mEpProject;

    /**
     * Each call creates a new fragment and overwrites the static reference.
     */
    public static EnterpriseContactFragment getInstance() {
        return mFragment = new EnterpriseContactFragment();
    }

    @Override
    protected EnterpriseContactPresenter createPresenter() {
        return new EnterpriseContactPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        // Registered here and unregistered in onDestroy; both must stay paired or events reach a
        // dead fragment or registration repeats.
        EventBus.getDefault().register(this);

        mEpProject = CurrentProjectUtils.getEPProject();
        tvProjectName.setText(getString(R.string.enterprise_contact));

        initUIDate();
        // The spinner stays on until getProjectList or onErrorCode turns it off; if there is no
        // enterprise, initData starts no request, so it keeps spinning.
        swipeLayout.setRefreshing(true);
        // Deferred to post so the view has layout params; the context check guards against the
        // fragment being detached by then.
        tvStatusBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                tvStatusBar.setLayoutParams(layoutParams);
            }
        });

    }

    private void initUIDate() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new RVEnterpriseProjectAdapter(R.layout.enterprise_project_structure_layout, mProjects);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);

        if (mEpProject != null) {
            tvProName.setText(mEpProject.getOrgNmCns());
        }
    }

    @Override
    protected void initData() {
        presenter.getUnreadCount();
        if (mEpProject != null) {
            presenter.projectList(mEpProject.getId(), page);
            presenter.getEnterpriseWorker(mEpProject.getId());
        } else {
            showToast(getString(R.string.please_enter_enterprise));
        }
    }

    @Override
    protected void initListener() {
        // A refresh resets to page 0 and empties the list before asking again, so results are not
        // appended onto stale rows.
        swipeLayout.setOnRefreshListener(() -> {
            if (mEpProject != null) {
                mProjects.clear();
                mAdapter.setNewData(mProjects);
                page = 0;
                presenter.projectList(mEpProject.getId(), page);
                presenter.getEnterpriseWorker(mEpProject.getId());
            } else {
                swipeLayout.setRefreshing(false);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startEnterpriseStructureActivity(mEpProject, mProjects.get(position), true);
        });

        // Assumes mEpProject is set; load more with no enterprise throws a NullPointerException.
        mAdapter.setOnLoadMoreListener(() -> {
            // Page is advanced before the request and not rolled back on error, so a failed page
            // is skipped on the next load.
            page++;
            presenter.projectList(mEpProject.getId(), page);
        }, recyclerview);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.ll_search, R.id.iv_avatar, R.id.iv_message,
            R.id.rl_enterprise_worker, R.id.iv_project_add, R.id.iv_add_enterprise,
            R.id.rl_structure_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                ARouterUtils.startSearchProWorkerActivity();
                break;
            case R.id.iv_avatar:
                EventBus.getDefault().post(new DrawerUpdateEvent());
                break;
            case R.id.iv_message:
                ARouterUtils.startSystemMessageActivity();
                break;
            case R.id.rl_enterprise_worker:
                ARouterUtils.startEnterprisePersonMsgActivity();
                break;
            case R.id.iv_project_add:
                if (mEpProject != null) {
                    ARouterUtils.startProjectCreateActivity(mEpProject);
                }
                break;
            case R.id.iv_add_enterprise:
                ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, CurrentProjectUtils.getEPProject());
                break;
            case R.id.rl_structure_map:
                if (mEpProject != null) {
                    ARouterUtils.startEnterpriseStructureMapActivity();
                } else {
                    showToast(getString(R.string.please_enter_enterprise));
                }
                break;
            // tv_manager is not listed in the @OnClick ids, so this branch is never reached
            // through this binding.
            case R.id.tv_manager:
                ARouterUtils.startEnterpriseManagerActivity();
                break;
        }
    }

    @Override
    public void resultWorkerResult(List<EnterpriseWorker> enterpriseWorkers) {
        tvEnterpriseNumber.setText(String.valueOf(enterpriseWorkers.size()));
    }

    @Override
    public void getProjectList(List<Project> projects) {
        // Any non-empty page counts as having more; only an empty result ends loading, so the last
        // full list always costs one extra request.
        if (projects.size() > 0) {
            mProjects.addAll(projects);
            mAdapter.setNewData(mProjects);

            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            // true hides the "no more" footer instead of showing it.
            mAdapter.loadMoreEnd(true);
        }
        // This counts loaded rows, not a server total, so it grows with each page.
        tvProjectWorker.setText(String.valueOf(mProjects.size()));
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void unReadCount(String count) {
        // Hides the badge both for no value and for a literal zero.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvUnreadCount.setVisibility(View.GONE);
        } else {
            tvUnreadCount.setVisibility(View.VISIBLE);
            tvUnreadCount.setText(count);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_contact;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEnterprise(UpdateEnterpriseEvent event) {
        // Re-reads the enterprise from CurrentProjectUtils; a null result keeps the old name and
        // avatar on screen.
        mEpProject = CurrentProjectUtils.getEPProject();
        if (mEpProject != null) {
            tvProName.setText(mEpProject.getOrgNmCns());

            // Plain concatenation, unlike the adapter, which goes through
            // ImageUtils.transImageUrl.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEpProject.getImageUrl(), getContext(), ivHeader, R.mipmap.icon_enterprise);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(UnreadCountEvent event) {
        presenter.getUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberEvent(AddMemberEvent event) {
        // These handlers dereference mEpProject without a null check, so an event before an
        // enterprise is chosen throws.
        presenter.getEnterpriseWorker(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMemberEvent(UpdateEnterpriseWorkerEvent workerEvent) {
        presenter.getEnterpriseWorker(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteProEvent(DeleteProEvent event) {
        // Create, update and delete all reload from page 0 so the list reflects the server order
        // afresh.
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProEvent(CreateProEvent event) {
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent event) {
        mProjects.clear();
        mAdapter.setNewData(mProjects);
        page = 0;
        presenter.projectList(mEpProject.getId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
