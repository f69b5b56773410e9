/*
 * Shows the members of the currently selected project or team, split into on-the-job and departed
 * tabs, and offers invite, join, roster download and a switch to the enterprise view. Fields are
 * filled from CurrentProjectUtils in initView, initData asks the presenter for the project list,
 * the worker list and the user's own membership, and the presenter answers through the View
 * callbacks (getProjectList, getProjectWorker, getMemberMsg, getProjectMsg, onErrorCode). EventBus
 * events from other screens clear mMembers and request the worker list again for mCurrentProject
 * and the current isDepart flag. Switching project or enterprise writes the choice through SpUtil
 * and CurrentProjectUtils, then restarts HomeActivity instead of rebuilding this screen.
 */
package com.pelvavia.labour.ui.main.fragment.group;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.GroupWorkerChangeEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.adapter.RVGroupWorkerAdapter;
import com.pelvavia.labour.ui.main.adapter.RVPopProjectAdapter;
import com.pelvavia.labour.ui.main.constract.GroupWorkerContactContract;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.main.dialog.WorkerDownloadChooseDialog;
import com.pelvavia.labour.ui.main.presenter.GroupWorkerContactPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc : 项目工人通讯录
 */
public class GroupWorkerContactFragment extends BaseFragment<GroupWorkerContactPresenter> implements GroupWorkerContactContract.View {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.iv_structure)
    ImageView ivStructure;
    @BindView(R.id.tv_project_worker)
    TextView tvProjectWorker;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_depart_contain)
    LinearLayout llDepartContain;
    @BindView(R.id.ll_member_contain)
    LinearLayout llMemberContain;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.rl_invite_worker)
    RelativeLayout rlInviteWorker;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_download_member)
    TextView tvDownloadMember;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_worker_join)
    TextView tvWorkerJoin;
    @BindView(R.id.iv_down_change)
    ImageView ivDownChange;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    /**
     * Adapter for the worker list; it may show mHeader (the invite row), which is present only in
     * "group" mode and only on the on-job tab.
     */
    private RVGroupWorkerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Projects offered in the project-switch popup, filled by getProjectList after filtering by
     * role.
     */
    private final List<Project> mProjects = new ArrayList<>();
    private Project mCurrentProject;
    private Enterprise mEnterprise;
    private PopupWindow popupWindow;
    private RVPopProjectAdapter mPopProjectAdapter;
    /**
     * Copy of the rows on screen; item clicks and getManagerRole index into it, so it must match
     * the adapter's rows.
     */
    private final List<Member> mMembers = new ArrayList<>();
    /**
     * False for the on-job tab and true for the departed tab; passed to every projectWorkerList
     * request so refreshes stay on the visible tab.
     */
    private boolean isDepart;
    private View mHeader;
    /**
     * Passed as the amtType query value of the salary record download in onSalaryItemListener.
     */
    public static String SALARTTYPE = "PB29021";

    /**
     * Holds the last instance made by getInstance; each call replaces it.
     */
    private static GroupWorkerContactFragment mFragment;


    public static GroupWorkerContactFragment getInstance() {
        mFragment = new GroupWorkerContactFragment();
        return mFragment;
    }

    @Override
    protected GroupWorkerContactPresenter createPresenter() {
        return new GroupWorkerContactPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them, and registering here pairs with
        // the unregister in onDestroy.
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        // Both values are cached in fields; later code reads the fields, and only updateProEvent
        // reloads mCurrentProject.
        mEnterprise = CurrentProjectUtils.getEPProject();
        mCurrentProject = CurrentProjectUtils.getCurrentProject();

        if (CurrentProjectUtils.getEPProject() != null) {
            tvEnterpriseName.setText(CurrentProjectUtils.getEPProject().getOrgNmCns());
        }
        initRec();
        initTab();
        //初始化UI数据
        initUIDate();
    }

    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new RVGroupWorkerAdapter(R.layout.project_worker_item_layout, mMembers);
        mPopProjectAdapter = new RVPopProjectAdapter(R.layout.pop_item_layout, mProjects);
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.group_work_header_layoput, null);
        // The invite header is attached only in "group" mode; initUIDate also removes it in any
        // other case.
        if (CurrentProjectUtils.getActivityType().equals("group")) {
            mAdapter.addHeaderView(mHeader);
        }
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("在职"));
        tabLayout.addTab(tabLayout.newTab().setText("离职"));
        // Tab 0 is the on-job tab, matching the initial isDepart value of false.
        tabLayout.getTabAt(0).select();
    }

    /**
     * 初始化 组织数据
     */
    private void initUIDate() {
        // The non-group branch covers both no current project and the enterprise or labour views:
        // the join button, header and down arrow are hidden, and the start time is shown
        // read-only.
        if (mCurrentProject == null || !CurrentProjectUtils.getActivityType().equals("group")) {
            tvWorkerJoin.setVisibility(View.GONE);
            mAdapter.removeAllHeaderView();
            ivDownChange.setVisibility(View.GONE);
            if (mCurrentProject == null || TextUtils.isEmpty(mCurrentProject.getActStDt())) {
                tvStartTime.setText("开工时间：暂未设置");
            } else {
                tvStartTime.setText("开工时间：" + TimeUtils.date2Stamp2Data(mCurrentProject.getActStDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
        } else {
            // A parentId of 0 marks a top-level project, so the download label reads "项目资料"; any
            // other value labels it as team data ("班组资料").
            if (mCurrentProject.getParentId() == 0) {
                tvDownloadMember.setText("项目资料");
                tvStartTime.setVisibility(View.VISIBLE);
            } else {
                tvDownloadMember.setText("班组资料");
            }
            // In group mode an empty start date gets the "click to set" text, and a tap on
            // tvStartTime then opens the project information screen (see onViewClicked).
            if (TextUtils.isEmpty(mCurrentProject.getActStDt())) {
                tvStartTime.setText("开工时间：暂未设置，点击可去设置");
            } else {
                tvStartTime.setText("开工时间：" + TimeUtils.date2Stamp2Data(mCurrentProject.getActStDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
            tvWorkerJoin.setVisibility(View.VISIBLE);
        }
        if (mEnterprise != null) {
            tvEnterpriseName.setText("所属企业：" + mEnterprise.getOrgNmCns());
            // The switch-to-enterprise button is hidden when the enterprise role is PJ85003 and
            // shown for every other role.
            if ("PJ85003".equals(mEnterprise.getPrjRole())) {
                tvChange.setVisibility(View.GONE);
            } else {
                tvChange.setVisibility(View.VISIBLE);
            }
        }


        if (mCurrentProject != null) {
            tvProName.setText(mCurrentProject.getPrjNm());
        } else {
            // With no current project there is nothing to show, so the error-type dialog is
            // raised; confirming it resets the stored state and restarts HomeActivity.
            restartActivity(UpdateRemindDialog.ERROR);
        }

        // Downloads are offered only in "group" mode; elsewhere the tab bar is hidden too, so
        // isDepart stays false there.
        if ("group".equals(CurrentProjectUtils.getActivityType())) {
            tvDownloadMember.setVisibility(View.VISIBLE);
        } else {
            tvDownloadMember.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }

    }

    private void restartActivity(String type) {
        // Skips the dialog while the host activity is finishing, since showing a dialog fragment
        // at that point can fail.
        if (!getActivity().isFinishing()) {
            UpdateRemindDialog.instance().setType(type)
                    .setOnItemListener(() -> {
                        // Clears the stored enterprise status, current project and enterprise,
                        // then rebuilds CurrentProjectUtils before the restart, so HomeActivity
                        // starts with no selection.
                        SpUtil.setEpStatus("empty");
                        SpUtil.setCurrentProject(null);
                        SpUtil.setEPProject(null);
                        CurrentProjectUtils.initEnterprise();
                        ((HomeActivity) getActivity()).restartActivity();
                    }).show(getChildFragmentManager(), "");
        }
    }

    @Override
    protected void initData() {
        if (mEnterprise != null) {
            // The refresh spinner is turned off again by getProjectList or onErrorCode.
            swipeLayout.setRefreshing(true);
            presenter.projectList(mEnterprise.getId());
        }
        if (mCurrentProject != null) {
            // Two requests run in parallel: the worker list fills the RecyclerView, and
            // projectMember decides through getMemberMsg whether the user may see the list at all.
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
        }

        // Asks for the user's project role; when the listener fires, the role-type dialog is shown
        // and leads to a full restart.
        UpdateProjectUtils.getInstance().setUpdateListener(role -> restartActivity(UpdateRemindDialog.ROLE)).deviceProjectRole();
    }

    @Override
    protected void initListener() {
        //请求刷新
        swipeLayout.setOnRefreshListener(() -> {
            if (mCurrentProject != null) {
                // Empties the list on screen right away so old rows do not stay while the new
                // request runs.
                mMembers.clear();
                mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
                mAdapter.setNewData(mMembers);
                presenter.projectWorkerList(mCurrentProject.getId(), isDepart);

                // projectMsg answers in getProjectMsg, which only re-renders the header texts from
                // mCurrentProject.
                presenter.projectMsg(mCurrentProject.getId());
            } else {
                // Without a project there is nothing to load, so the spinner is stopped at once.
                swipeLayout.setRefreshing(false);
            }
        });

        //项目选择监听
        mPopProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the chosen project in memory and in preferences as JSON, and sets position 1,
            // before HomeActivity restarts and reads them back.
            CurrentProjectUtils.setCurrentProject(mProjects.get(position));
            CurrentProjectUtils.setCurrentPosition(1);
            SpUtil.setCurrentProject(GsonUtil.toJson(mProjects.get(position)));
            ((HomeActivity) getActivity()).restartActivity();
        });

        //邀请接口
        if (mAdapter.getHeaderLayout() != null) {
            // The header layout exists only when mHeader was added in initRec; the click needs
            // both an enterprise and a project, because the invite screen takes the enterprise
            // role.
            mAdapter.getHeaderLayout().setOnClickListener(view -> {
                if (mEnterprise != null && mCurrentProject != null) {
                    ARouterUtils.startInviteWorkerActivity(mEnterprise.getPrjRole(), mCurrentProject);
                } else {
                    showToast("请先选择项目");
                }
            });
        }
        //Item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the user's own role in this project and whether the view is not "enterprise";
            // the position indexes mMembers, which mirrors the adapter's rows.
            ARouterUtils.startProjectWorkerManagerActivity(mMembers.get(position), getManagerRole(), !"enterprise".equals(CurrentProjectUtils.getActivityType()), mCurrentProject);
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With exactly two tabs, and reselection not calling this method, each selection
                // flips between them, so toggling keeps isDepart in step with the chosen tab.
                isDepart = !isDepart;
                if (isDepart) {
                    // The invite header belongs only to the on-job tab.
                    mAdapter.removeHeaderView(mHeader);
                } else {
                    mAdapter.addHeaderView(mHeader);
                }
                showLoading();
                // Reads mCurrentProject without a null check; hideLoading is called in
                // getProjectWorker or onErrorCode.
                presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private String getManagerRole() {
        // Finds the current user in the loaded members by userId and returns that member's project
        // role.
        for (int i = 0; i < mMembers.size(); i++) {
            if (mMembers.get(i).getUserId() == UserUtils.getUserId()) {
                return mMembers.get(i).getPrjRole();
            }
        }
        // Used when the user is not in the loaded list, for example while it is empty or on the
        // departed tab.
        return "PJ85002";
    }

    @Override
    public void getProjectList(List<Project> projects) {
        mProjects.clear();
        // Iterates from the end so that removing index i does not shift the entries still to be
        // checked; the incoming list itself is changed.
        for (int i = projects.size() - 1; i >= 0; i--) {
            // In "labour" mode only PJ85003 projects are kept; in any other mode PJ85003 projects
            // are dropped. Example: roles [PJ85001, PJ85003] leave [PJ85003] in labour mode and
            // [PJ85001] otherwise.
            if ("labour".equals(CurrentProjectUtils.getActivityType())) {
                if (!"PJ85003".equals(projects.get(i).getPrjRole())) {
                    projects.remove(i);
                }
            } else {
                if ("PJ85003".equals(projects.get(i).getPrjRole())) {
                    projects.remove(i);
                }
            }
        }
        mProjects.addAll(projects);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void getMemberMsg(Member member) {
        // A null member (the user not found) is treated like an active member; only the DEPART
        // status swaps the list for the departed notice.
        if (member == null || !Member.DEPART.equals(member.getPrjMembSts())) {
            llDepartContain.setVisibility(View.GONE);
            llMemberContain.setVisibility(View.VISIBLE);
        } else {
            tvRemind.setText("您已经离职，不能查看项目成员信息");
            llMemberContain.setVisibility(View.GONE);
            llDepartContain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getProjectMsg(Project project) {
        // The project argument is not read; the texts are rebuilt from the cached mCurrentProject.
        initUIDate();
    }

    @Override
    public void getProjectWorker(List<Member> members) {
        hideLoading();
        mMembers.clear();
        // The reordering runs before the copy into mMembers, so click positions match the
        // reordered rows.
        swapRole(members);
        //处理分页数据
        if (members.size() > 0) {
            mMembers.addAll(members);
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            // The adapter receives the incoming list while mMembers holds a separate copy of the
            // same items.
            mAdapter.setNewData(members);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.setNewData(members);
            mAdapter.loadMoreComplete();
            // An empty result also ends paging, so no load-more footer waits for data.
            mAdapter.loadMoreEnd();
        }

        // The count shown is the size of the list for the current tab, not the total across both
        // tabs.
        tvProjectWorker.setText(String.valueOf(members.size()));
        swipeLayout.setRefreshing(false);
        recyclerview.scrollToPosition(0);
    }

    // Moves members whose role is not PJ85003 to the front of the list
    private void swapRole(List<Member> members) {
        // j only counts size-1 steps while i walks down past the PJ85003 entries it keeps; moving
        // an entry shifts the next one down into slot i, so i stays put. Example: [A(PJ85003),
        // B(other), C(PJ85003)]: C is kept and i becomes 1, then B moves to the front, giving [B,
        // A, C]. Moved entries end up in reverse of their original order, and lists of size 0 or 1
        // are left as they are.
        for (int i = members.size() - 1, j = members.size() - 1; j > 0; j--) {
            Member member = members.get(i);
            if (!"PJ85003".equals(member.getPrjRole())) {
                members.remove(i);
                members.add(0, member);
            } else {
                i--;
            }
        }
    }

    private void showMorePopWindow() {
        // A second call while the popup is open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_group_project_layout, null);
        // Width is the screen width minus 32dp; the last argument makes the popup focusable so it
        // takes touches and can be dismissed.
        popupWindow = new PopupWindow(view, ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), WindowManager.LayoutParams.WRAP_CONTENT, true);
        RecyclerView popRecycler = view.findViewById(R.id.recyclerview);
        popRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        popRecycler.setAdapter(mPopProjectAdapter);
        mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
        // The popup shows the same mProjects list that getProjectList filtered.
        mPopProjectAdapter.setNewData(mProjects);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //进行透明度设置
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        //设置背景颜色变化
        ScreenUtil.setBackgroundAlpha(getActivity(), 0.7F);

        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredWidth();
        ScreenUtil.dip2px(6);
        // Drops down under the enterprise row, centred, and lifted 2dp so it overlaps the row
        // edge.
        popupWindow.showAsDropDown(rlEnterprise, 0, -ScreenUtil.dip2px(2), Gravity.CENTER_HORIZONTAL);
        popupWindow.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(getActivity(), 1.0F));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateAgreement(AgreementEditEvent agreementEditEvent) {
        if (mCurrentProject != null) {
            // The same reset-and-reload sequence as the swipe refresh, so the screen follows edits
            // made on other screens.
            mMembers.clear();
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateProject(CreateProEvent proEvent) {
        if (mCurrentProject != null) {
            mMembers.clear();
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            // The project list is reloaded only when an enterprise is stored.
            if (mEnterprise != null) {
                presenter.projectList(mEnterprise.getId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCstId(UserInfoUpdateEvent event){
        if (CurrentProjectUtils.getEPProject() != null) {
            tvEnterpriseName.setText(CurrentProjectUtils.getEPProject().getOrgNmCns());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent event) {
        if (event.mProject != null) {
            // The event's project only gates this handler; the project itself is read again from
            // CurrentProjectUtils, and the handler stops if none is stored.
            mCurrentProject = CurrentProjectUtils.getCurrentProject();
            if (mCurrentProject == null) {
                return;
            }
            mMembers.clear();
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
            tvProName.setText(mCurrentProject.getPrjNm());
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            if (mEnterprise != null) {
                presenter.projectList(mEnterprise.getId());
            }
            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
            // Runs after the reloads are requested, so labels and the header match the new project
            // before any results arrive.
            initUIDate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberEvent(AddMemberEvent addMemberEvent) {
        if (mCurrentProject != null) {
            mMembers.clear();
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent event) {
        // Besides the workers, the user's own membership is re-checked, since the change may have
        // been this user's departure.
        if (mCurrentProject != null) {
            mMembers.clear();
            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Any failed request lands here, so both the loading dialog and the refresh spinner are
        // cleared.
        showToast(errorCode.getMessage());
        hideLoading();
        swipeLayout.setRefreshing(false);
    }

    @OnClick({R.id.tv_change, R.id.iv_remind, R.id.tv_download_member, R.id.tv_worker_join, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // The action runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    showChangeDialog();
                }
                break;
            case R.id.tv_worker_join:
                // Passes mCurrentProject as is; this button is visible only in group mode with a
                // project set.
                ARouterUtils.startStepJoinProjectActivity(mCurrentProject);
                break;
            case R.id.tv_download_member:
                if (ClickUtil.isFastClick()) {
                    // The VIP check uses the project's corporation id; only VIP users get to the
                    // storage permission step and the download choices.
                    VipUtils.deviceIsVip(mCurrentProject.getCorporationId(), isVip -> {
                        if (isVip) {
                            // When storage access is not yet granted, an explanation dialog comes
                            // first and the system request starts only after the user agrees.
                            if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStoragePermissions())) {
                                CommonDialog.instance()
                                        .setRightText(getString(R.string.agree))
                                        .setTitle(getString(R.string.permission_introdece_title))
                                        .setText(getString(R.string.permission_introduce))
                                        .setSureListener(view1 -> {
                                            showPermission();
                                        })
                                        .show(getChildFragmentManager(), "");
                            } else {
                                showPermission();
                            }
                        } else {
                            Enterprise epProject = CurrentProjectUtils.getEPProject();
                            // Enterprise roles PJ85004 and PJ85001 get one message text, every
                            // other role gets the labour message; only those two roles are taken
                            // to the VIP page on confirm.
                            String s = !"PJ85004".equals(epProject.getPrjRole()) && !"PJ85001".equals(epProject.getPrjRole()) ? getString(R.string.labour_vip_can_use_current_function) : getString(R.string.vip_can_use_current_function);
                            CommonSureDialog.instance().setTitleText("成为VIP")
                                    .setContextText(s)
                                    .setOnItemListener(() -> {
                                        if ("PJ85004".equals(epProject.getPrjRole()) || "PJ85001".equals(epProject.getPrjRole())) {
                                            ARouterUtils.startVIPDisplayActivity(epProject);
                                        }
                                    }).show(getChildFragmentManager(), "");
                        }
                    });
                }
                break;
            case R.id.tv_start_time:
                // Only in group mode and only while no start date is set does the tap open the
                // project information screen.
                if (CurrentProjectUtils.getActivityType().equals("group")) {
                    if (TextUtils.isEmpty(mCurrentProject.getActStDt())) {
                        ARouterUtils.startProjectInformationActivity(mCurrentProject, mCurrentProject.getPrjRole());
                    }
                }
                break;
        }
    }

    private void showPermission() {
        // Asks for the all-files storage permission; the callback's boolean is true when it is
        // granted.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((list, b) -> {
                    if (b) {
                        showChooseDialog();
                    } else {
                        showToast("请在设置中给予存储权限");
                        // On refusal the user is sent to the app's permission settings page.
                        PermissionPageUtils.getInstance(getContext()).OpenPermissionPage();
                    }
                });
    }

    private void showChooseDialog() {
        WorkerDownloadChooseDialog.instance().setOnItemListener(new WorkerDownloadChooseDialog.OnItemListener() {
            @Override
            public void onItemListener(String month) {
                // An empty month means the full roster for the project; otherwise the month is
                // added as an extra path segment and a monthly roster is fetched.
                if (TextUtils.isEmpty(month)) {
                    ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_MEMBER_FILE + mCurrentProject.getId(), "花名册" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");

                } else {
                    ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_MONTH_MEMBER_FILE + mCurrentProject.getId() + "/" + month, "按月花名册" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                }
            }

            @Override
            public void onIdCardItemListener() {
                // File names put the project name before a suffix and today's date in
                // YEAR_MONTH_DAY form.
                ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_ID_CARD_ZIP_FILE + mCurrentProject.getId(), mCurrentProject.getPrjNm() + "-身份证" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".zip");
            }

            @Override
            public void onAgreementItemListener() {
                ARouterUtils.startFileDownloadActivity(AppConstant.Download.PROJECT_SERVICE_CONTRACT_AGREEMENT + mCurrentProject.getId(), mCurrentProject.getPrjNm() + "劳务合同" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".zip");
            }

            @Override
            public void onNoteItemListener() {
                // The note export covers the span from project creation to the current time, both
                // given as timestamps.
                String startTime = TimeUtils.dateToStamp(mCurrentProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);
                String endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
                ARouterUtils.startGroupNoteDownloadActivity(mCurrentProject, startTime, endTime);
            }

            @Override
            public void onSalaryItemListener() {
                //默认下载工资发放表
                String startTime = TimeUtils.date2Stamp2Data(mCurrentProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                // The salary range runs from the creation date to today, both in
                // YEAR_MONTH_DAY_DEVIDE form, and is sent as startDate and endDate query values
                // with the fixed type PJ00000.
                String endTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_SALARY_FILE + mCurrentProject.getId() + "?startDate=" + startTime + "&endDate=" + endTime + "&amtType=" + SALARTTYPE + "&type=PJ00000", mCurrentProject.getPrjNm() + "工资发放记录总表" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
            }
        }).show(getChildFragmentManager(), "");
    }

    private void showChangeDialog() {
        // mEnterprise is read without a null check; the button is shown only after initUIDate
        // found an enterprise.
        CommonSureDialog.instance().setTitleText("切换到企业")
                .setContextText(mEnterprise.getOrgNmCns())
                .setOnItemListener(() -> {
                    // The state must be stored before the restart, because HomeActivity rebuilds
                    // from what SpUtil and CurrentProjectUtils hold.
                    saveDate();
                    ((HomeActivity) getActivity()).restartActivity();
                }).show(getChildFragmentManager(), "");
    }

    private void saveDate() {
        // Stores enterprise mode with the enterprise as JSON and clears the current project, so
        // the restart opens the enterprise view.
        SpUtil.setEpStatus("enterprise");
        SpUtil.setEPProject(GsonUtil.toJson(mEnterprise));
        SpUtil.setCurrentProject(null);
        CurrentProjectUtils.initEnterprise();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_worker_contact;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
