/*
 * Shows the worker roster of the currently selected project, with a project switcher popup, and
 * changes its header, invite row and export entry by the activity type stored in
 * CurrentProjectUtils. The presenter is asked for the enterprise's project list, the project's
 * workers and the current user's own membership, and its answers come back through the View
 * callbacks, which refill the two shared lists and the adapters. EventBus events from other
 * screens trigger the same worker reloads; registration happens in initView and is undone in
 * onDestroy. Switching project or enterprise saves the choice through SpUtil and then restarts
 * HomeActivity rather than updating this screen in place.
 */
package com.pelvavia.labour.ui.main.fragment.worker;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DrawerUpdateEvent;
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
import com.pelvavia.labour.ui.main.presenter.GroupWorkerContactPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerContactFragment extends BaseFragment<GroupWorkerContactPresenter> implements GroupWorkerContactContract.View {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_status_bar)
    TextView tvStatusBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.iv_header)
    ImageView ivHeader;

    @BindView(R.id.rl_invite_worker)
    RelativeLayout rlInviteWorker;

    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.tv_project_worker)
    TextView tvProjectWorker;

    @BindView(R.id.tv_change)
    TextView tvChange;

    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    @BindView(R.id.tv_pro_name)
    TextView tvProName;

    @BindView(R.id.ll_member_contain)
    LinearLayout llMemberContain;

    @BindView(R.id.ll_depart_contain)
    LinearLayout llDepartContain;

    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    @BindView(R.id.tv_remind)
    TextView tvRemind;

    @BindView(R.id.rl_download_file)
    RelativeLayout rlDownloadFile;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    @BindView(R.id.iv_structure)
    ImageView ivStructure;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;

    /**
     * Backs the popup's project adapter by reference, so it is refilled with clear and addAll and
     * never reassigned.
     */
    private final List<Project> mProjects = new ArrayList<>();
    /**
     * Backs the worker adapter at creation and is what item clicks and getManagerRole index into,
     * so it must stay in step with the rows shown.
     */
    private final List<Member> mMembers = new ArrayList<>();

    private RVGroupWorkerAdapter mAdapter;

    private int page = 0;


    private Enterprise mEnterprise;

    /**
     * Holds the instance created most recently by getInstance; each call replaces it.
     */
    private static WorkerContactFragment mFragment;

    private RVPopProjectAdapter mPopProjectAdapter;

    /**
     * Created on each opening of the switcher, and kept so that a second tap while it is showing
     * does nothing.
     */
    private PopupWindow popupWindow;
    /**
     * Read from CurrentProjectUtils in initUIDate and replaced by a CreateProEvent that carries a
     * project; every request and navigation here uses its id.
     */
    private Project mCurrentProject;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Passed unchanged to every projectWorkerList request.
     */
    private boolean isDepart;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    /**
     * Returns a new fragment on every call and also stores it in the static field.
     */
    public static WorkerContactFragment getInstance() {
        mFragment = new WorkerContactFragment();
        return mFragment;
    }

    @Override
    protected GroupWorkerContactPresenter createPresenter() {
        return new GroupWorkerContactPresenter(getContext(), this);
    }

    /**
     * Views must be bound before anything touches them, and initRec must run before initUIDate
     * because initUIDate may remove the adapter's header views. The enterprise is read only once
     * here; later changes do not reach mEnterprise.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        mEnterprise = CurrentProjectUtils.getEPProject();

        initRec();
        initUIDate();
    }

    /**
     * The invite header is added only in "group" mode; initListener checks the header layout for
     * null, so in other modes the invite click is never wired.
     */
    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new RVGroupWorkerAdapter(R.layout.project_worker_item_layout, mMembers);
        mPopProjectAdapter = new RVPopProjectAdapter(R.layout.pop_item_layout, mProjects);

        if (CurrentProjectUtils.getActivityType().equals("group")) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.group_work_header_layoput, null);
            mAdapter.addHeaderView(headerView);
        }

        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    /**
     * The enterprise name is set twice: first the raw name from CurrentProjectUtils, then
     * overwritten with the prefixed label when mEnterprise is set. The invite row is hidden and
     * the switch button shown only by comparing the enterprise role with "PJ85003".
     */
    private void initUIDate() {
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
        if (CurrentProjectUtils.getEPProject() != null) {
            tvEnterpriseName.setText(CurrentProjectUtils.getEPProject().getOrgNmCns());
        }
        if (CurrentProjectUtils.getActivityType().equals("group")) {
            tvProjectName.setText(getString(R.string.group_contact));

        } else {
            tvProjectName.setText(getString(R.string.labour_contact));
            mAdapter.removeAllHeaderView();
        }

        if (mEnterprise != null) {
            tvEnterpriseName.setText("所属企业：" + mEnterprise.getOrgNmCns());
            if ("PJ85003".equals(mEnterprise.getPrjRole())) {
                rlInviteWorker.setVisibility(View.GONE);
            }
        }
        if (null != mCurrentProject) {
            tvProName.setText(mCurrentProject.getPrjNm());
        }

        if (null != mEnterprise && !mEnterprise.getPrjRole().equals("PJ85003")) {
            tvChange.setVisibility(View.VISIBLE);
        }



        // Deferred with post so the view has been laid out and has layout params; the context
        // check skips the resize if the fragment has been detached by then.
        tvStatusBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
            if (getContext()!=null){
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                tvStatusBar.setLayoutParams(layoutParams);
            }
        });

        if ("group".equals(CurrentProjectUtils.getActivityType())) {
            rlDownloadFile.setVisibility(View.VISIBLE);
        } else {
            rlDownloadFile.setVisibility(View.GONE);
        }


    }

    /**
     * The refresh spinner is started only for the project-list request; getProjectList,
     * getProjectWorker or onErrorCode turn it off again.
     */
    @Override
    protected void initData() {
        if (null != mEnterprise) {
            swipeLayout.setRefreshing(true);
            presenter.projectList(mEnterprise.getId());
        }

        if (mCurrentProject != null) {
            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
        }

    }


    /**
     * Registers the pull-to-refresh, the popup-item, the invite-header and the worker-row click
     * handlers.
     */
    @Override
    protected void initListener() {

        // Without a current project nothing is requested, so the spinner is stopped here;
        // otherwise it would keep spinning with no callback to end it.
        swipeLayout.setOnRefreshListener(() -> {
            if (mCurrentProject != null) {

                page = 0;
                mMembers.clear();

                mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
                mAdapter.setNewData(mMembers);

                presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            } else {
                swipeLayout.setRefreshing(false);
            }
        });

        // The chosen project is kept in memory and saved as JSON, then the whole activity restarts
        // so every screen reloads with it.
        mPopProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CurrentProjectUtils.setCurrentProject(mProjects.get(position));
            SpUtil.setCurrentProject(GsonUtil.toJson(mProjects.get(position)));
            ((HomeActivity) getActivity()).restartActivity();
        });


        if (mAdapter.getHeaderLayout() != null) {
            mAdapter.getHeaderLayout().setOnClickListener(view -> {
                if (null != mEnterprise && mCurrentProject != null) {
                            ARouterUtils.startInviteWorkerActivity(mEnterprise.getPrjRole(), mCurrentProject);

                } else {
                    showToast("请先选择项目");
                }

            });
        }


        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The third argument is true for every activity type except "enterprise".
            ARouterUtils.startProjectWorkerManagerActivity(mMembers.get(position), getManagerRole(), !"enterprise".equals(CurrentProjectUtils.getActivityType()),mCurrentProject);
        });


    }

    /**
     * Scans the loaded workers for the entry whose user id matches the logged-in user and returns
     * that worker's role. If the user is not in the list, or the list is empty, the fixed value
     * "PJ85002" is returned.
     */
    private String getManagerRole() {
        for (int i = 0; i < mMembers.size(); i++) {
            if (mMembers.get(i).getUserId() == UserUtils.getUserId()) {
                return mMembers.get(i).getPrjRole();
            }
        }
        return "PJ85002";
    }

    /**
     * Filters the list it is given in place before copying it. Iterating from the end means a
     * removal never shifts an index that has not been visited yet. For example, with roles
     * [PJ85003, X, PJ85003] in labour mode only index 1 is removed, leaving two projects.
     */
    @Override
    public void getProjectList(List<Project> projects) {
        mProjects.clear();
        // labour mode keeps only PJ85003 projects, other modes drop them
        for (int i = projects.size() - 1; i >= 0; i--) {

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
    public void getProjectMsg(Project projectMsg) {

    }

    /**
     * A null member is ignored. Only the Member.DEPART status changes the screen: the roster is
     * hidden and the notice panel shown. Nothing here reverses this except a non-empty worker list
     * in "labour" mode.
     */
    @Override
    public void getMemberMsg(Member member) {
        if (null != member) {
            if (Member.DEPART.equals(member.getPrjMembSts())) {
                llMemberContain.setVisibility(View.GONE);
                tvRemind.setText("您已经离职，不能查看项目成员信息");
                llDepartContain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-empty result is copied into mMembers and handed to the adapter. In "labour" mode it
     * also restores the roster panel that getMemberMsg may have hidden. An empty result only ends
     * loading, and the count label shows 0.
     */
    @Override
    public void getProjectWorker(List<Member> members) {


        mMembers.clear();
        if (members.size() > 0) {
            if (CurrentProjectUtils.getActivityType().equals("labour")) {
                llDepartContain.setVisibility(View.GONE);
                llMemberContain.setVisibility(View.VISIBLE);
            }
            mMembers.addAll(members);

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(members);
            mAdapter.loadMoreComplete();

        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        tvProjectWorker.setText(String.valueOf(members.size()));
        swipeLayout.setRefreshing(false);
    }


    /**
     * Returns early while the popup is already showing. Otherwise it builds a new popup as wide as
     * the display minus 32dp and focusable, shows the project list under the enterprise row, and
     * dims the activity to 0.7 alpha until it is dismissed.
     */
    private void showMorePopWindow() {

        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_group_project_layout, null);
        popupWindow = new PopupWindow(contentView, ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mPopProjectAdapter);

        mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
        mPopProjectAdapter.setNewData(mProjects);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets the outside-touch setting dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        ScreenUtil.setBackgroundAlpha(getActivity(), 0.7f);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        popupWindow.showAsDropDown(rlEnterprise, 0, -ScreenUtil.dip2px(2), Gravity.CENTER_HORIZONTAL);
        popupWindow.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(getActivity(), 1.0f));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent authUpdateEvent) {

    }

    /**
     * Clears the roster, resets paging and reloads the workers of the current project; without a
     * current project the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateAgreement(AgreementEditEvent agreementEditEvent) {

        if (null != mCurrentProject) {
            mMembers.clear();

            page = 0;

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);

            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
        }
    }


    /**
     * Acts only if a project was already selected. A project carried by the event replaces it, and
     * then both the worker list and the user's own membership are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateProject(CreateProEvent proEvent) {
        if (null != mCurrentProject) {
            if (null != proEvent.getProject()) {
                mCurrentProject = proEvent.getProject();
            }


            mMembers.clear();

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);

            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);

            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
        }
    }

    /**
     * Refreshes only the enterprise label, without the prefix that initUIDate adds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCstId(UserInfoUpdateEvent authUpdateEvent) {

        if (CurrentProjectUtils.getEPProject() != null) {
            tvEnterpriseName.setText(CurrentProjectUtils.getEPProject().getOrgNmCns());
        }
    }


    /**
     * Same reload as after an agreement edit, without resetting paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent authUpdateEvent) {

        if (null != mCurrentProject) {
            mMembers.clear();

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);

            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberEvent(AddMemberEvent addMemberEvent) {

        if (null != mCurrentProject) {
            mMembers.clear();

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);

            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
        }
    }

    /**
     * Reloads both the workers and the membership, so a change to the user's own status, such as
     * departure, is also shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent event) {

        if (null != mCurrentProject) {
            mMembers.clear();

            mAdapter.setIsShowStatus("PJ89001".equals(mCurrentProject.getContrRelation()));
            mAdapter.setNewData(mMembers);

            presenter.projectWorkerList(mCurrentProject.getId(), isDepart);
            presenter.projectMember(mCurrentProject.getId(), UserUtils.getCstId());
        }
    }


    /**
     * Ends both the loading indicator and the refresh spinner so a failed request does not leave
     * either running.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        hideLoading();
        swipeLayout.setRefreshing(false);
    }


    /**
     * The avatar opens the drawer through an event for the host. Export and switch only go ahead
     * when ClickUtil.isFastClick returns true.
     */
    @OnClick({R.id.iv_message, R.id.iv_avatar, R.id.ll_search, R.id.rl_download_file, R.id.rl_enterprise,
            R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_avatar:

                EventBus.getDefault().post(new DrawerUpdateEvent());

                break;
            case R.id.iv_message:
                ARouterUtils.startSystemMessageActivity();
                break;
            case R.id.ll_search:
                ARouterUtils.startSearchProWorkerActivity();
                break;
            case R.id.rl_download_file:
                if (mCurrentProject == null) {
                    showToast("请先选择项目");
                    break;
                }
                if (ClickUtil.isFastClick()) {

                    // The VIP check answers through a callback. A VIP user goes on to the
                    // permission step, showing an explanation dialog first when the storage and
                    // camera permissions are not yet granted.
                    VipUtils.deviceIsVip(mCurrentProject.getCorporationId(),result->{
                        if (result) {

                            if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStorageCameraPermissions())) {

                                CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view1 -> {
                                    showPermission();
                                }).show(getChildFragmentManager(), "");

                            } else {

                                showPermission();
                            }

                        } else {
                            Enterprise epProject = CurrentProjectUtils.getEPProject();

                            // Roles PJ85004 and PJ85001 get the general VIP message and, on
                            // confirm, the VIP page; any other role sees the labour message and
                            // confirming only closes the dialog.
                            String content = "PJ85004".equals(epProject.getPrjRole())||"PJ85001".equals(epProject.getPrjRole())? getString(R.string.vip_can_use_current_function) : getString(R.string.labour_vip_can_use_current_function);

                            CommonSureDialog.instance().setTitleText("成为VIP").setContextText(content).setOnItemListener(() -> {
                                if ("PJ85004".equals(epProject.getPrjRole())||"PJ85001".equals(epProject.getPrjRole())) {
                                    ARouterUtils.startVIPDisplayActivity(epProject);
                                }
                            }).show(getChildFragmentManager(), "");

                        }
                    });



                }
                break;
            case R.id.tv_change:
                if (ClickUtil.isFastClick()) {
                    showChangeDialog();
                }
                break;
            case R.id.rl_enterprise:
                if (mCurrentProject != null) {
                    showMorePopWindow();
                } else {
                    showToast("请先选择项目");
                }
                break;
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE. Only when every requested permission is granted does the
     * export dialog open; otherwise a toast is shown and the app's permission settings page is
     * opened.
     */
    private void showPermission() {
        XXPermissions.with(this).permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE).request((permissions, all) -> {
            if (all) {

                showDownloadDialog();

            } else {
                showToast("请在设置中给予存储权限");
                PermissionPageUtils.getInstance(getContext()).OpenPermissionPage();
            }
        });
    }


    /**
     * The download address is the group-member file constant followed by the project id, and the
     * saved file name is the fixed prefix, then the current time, then ".xlsx".
     */
    private void showDownloadDialog() {

        CommonSureDialog.instance().setTitleText("导出数据").setContextText("是否导出数据到本地？").setOnItemListener(() -> {

            ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_MEMBER_FILE + mCurrentProject.getId(), "花名册" + CurrentTimeUtils.getCurrentTime() + ".xlsx");

        }).show(getChildFragmentManager(), "");

    }

    /**
     * Uses mEnterprise without a null check, and the button that calls it is shown only when
     * mEnterprise is set. On confirm the state must be saved before the restart so the new
     * activity starts in enterprise mode.
     */
    private void showChangeDialog() {
        CommonSureDialog.instance().setTitleText("切换到企业").setContextText(mEnterprise.getOrgNmCns()).setOnItemListener(() -> {
            saveDate();
            ((HomeActivity) getActivity()).restartActivity();


        }).show(getChildFragmentManager(), "");

    }

    /**
     * Switches the saved mode to "enterprise", stores the enterprise as JSON and clears the saved
     * project. initEnterprise then reloads the in-memory state from what was just saved.
     */
    private void saveDate() {
        SpUtil.setEpStatus("enterprise");
        SpUtil.setEPProject(GsonUtil.toJson(mEnterprise));
        SpUtil.setCurrentProject(null);
        CurrentProjectUtils.initEnterprise();
    }

    /**
     * Balances the register call in initView; without it EventBus would keep delivering events to
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_worker_contact;
    }
}
