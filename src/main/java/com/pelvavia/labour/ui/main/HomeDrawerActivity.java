/*
 * Runs the home screen's left navigation drawer. It lists the signed-in user's enterprises,
 * projects and groups, shows details for the entry the user taps, and on confirmation saves that
 * choice to shared preferences and relaunches itself so the screen reflects it. initView binds
 * views, starts the app-update check and builds the three lists. initData, which the drawer
 * listener also re-runs each time the drawer opens, asks the presenter for data; results come back
 * through the HomeMainContract.View callbacks further down. Taps set the shared fields
 * mCurrentEnterprise, mCurrentProject and selectEnterprise, which later steps read to pick the
 * panel to show and the way to save.
 */
package com.pelvavia.labour.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.AppUtil;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.component.BottomBar;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.component.guideview.Guide;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseAdapter;
import com.pelvavia.labour.ui.main.adapter.RVHomeProjectAdapter;
import com.pelvavia.labour.ui.main.constract.HomeMainContract;
import com.pelvavia.labour.ui.main.dialog.UpdateDialog;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.main.presenter.HomeMainPresenter;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.utils.AnimationUtils;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.guide.EmptyLoginGuide;
import com.pelvavia.labour.utils.guide.GuideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeDrawerActivity extends BaseActivity<HomeMainPresenter> implements HomeMainContract.View {

    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.rl_header_layout)
    RelativeLayout rlHeaderLayout;
    @BindView(R.id.ll_project_message)
    LinearLayout llProjectMessage;
    @BindView(R.id.ll_enterprise_message)
    LinearLayout llEnterpriseMessage;
    @BindView(R.id.bar)
    ProgressBar bar;
    @BindView(R.id.rv_enterprise_list)
    NoScrollRecyclerView rvEnterpriseRecyclerview;
    @BindView(R.id.rv_project_recyclerview)
    NoScrollRecyclerView rvProjectRecyclerview;
    @BindView(R.id.rv_group_recyclerview)
    NoScrollRecyclerView rvGroupRecyclerview;
    @BindView(R.id.iv_project_cover)
    ImageView ivProjectCover;
    @BindView(R.id.tv_drawer_project_creator)
    TextView tvDrawerProjectCreator;
    @BindView(R.id.tv_project_child_number)
    TextView tvProjectChildNumber;
    @BindView(R.id.tv_enter_project_structure)
    TextView tvEnterProjectStructure;
    @BindView(R.id.tv_enterprise_create_time)
    TextView tvEnterpriseCreateTime;
    @BindView(R.id.tv_enterprise_project_number)
    TextView tvEnterpriseProjectNumber;
    @BindView(R.id.tv_enterprise_member_number)
    TextView tvEnterpriseMemberNumber;
    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_project_group_logo_desc)
    TextView tvProjectGroupLogoDesc;
    @BindView(R.id.tv_drawer_enterprise_name)
    TextView tvDrawerEnterpriseName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_drawer_enterprise_creator)
    TextView tvDrawerEnterpriseCreator;
    @BindView(R.id.tv_project_create_time)
    TextView tvProjectCreateTime;
    @BindView(R.id.tv_project_group_name_desc)
    TextView tvProjectGroupNameDesc;
    @BindView(R.id.tv_home_enterprise)
    TextView tvHomeEnterprise;
    @BindView(R.id.tv_home_project)
    TextView tvHomeProject;
    @BindView(R.id.tv_home_group)
    TextView tvHomeGroup;
    @BindView(R.id.rl_person_header)
    RelativeLayout rlPersonHeader;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.iv_enterprise_right)
    ImageView ivEnterpriseRight;
    @BindView(R.id.iv_project_right)
    ImageView ivProjectRight;
    @BindView(R.id.iv_nav_avatar)
    ImageView ivNavAvatar;
    @BindView(R.id.tv_nav_name)
    TextView tvNavName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_person_auth)
    ImageView ivPersonAuth;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_card)
    ImageView tvCard;
    @BindView(R.id.tv_belong_project)
    TextView tvBelongProject;
    @BindView(R.id.iv_group_right)
    ImageView ivGroupRight;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_enter_worker_leave)
    TextView tvEnterWorkerLeave;
    @BindView(R.id.tv_help)
    ImageView tvHelp;
    @BindView(R.id.tv_about_us)
    ImageView tvAboutUs;
    @BindView(R.id.tv_about_dd)
    ImageView tvAboutDd;
    @BindView(R.id.tv_image_create_join)
    ImageView tvImageCreateJoin;
    @BindView(R.id.tv_image_wallet)
    ImageView tvImageWallet;
    @BindView(R.id.ll_about_dd)
    LinearLayout llAboutDd;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_mine_card)
    LinearLayout llMineCard;
    @BindView(R.id.ll_create_join)
    LinearLayout llCreateJoin;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_person_btn_contain)
    LinearLayout llPersonBtnContain;
    @BindView(R.id.iv_select_bg)
    ImageView ivSelectBG;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_group_avatar)
    ImageView ivGroupAvatar;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.rl_enterprise_title)
    LinearLayout rlEnterpriseTitle;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.rl_home_change_type)
    RelativeLayout rlHomeChangeType;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;

    /**
     * Last project or group the user tapped, set by selectProject and selectGroup.
     * getEnterpriseMsg reads its parent id, and deviseJumpWorker saves it.
     */
    protected Project mCurrentProject;
    /**
     * Set from the saved selection in initData, by a tapped enterprise, by getEnterpriseMsg to the
     * enterprise that owns a tapped project, and cleared to null when the personal row is tapped.
     */
    protected Enterprise mCurrentEnterprise;
    /**
     * True after an enterprise was tapped and false after a project or group.
     * updateEnterpriseProjectMsg uses it to pick the panel, and deviseJumpWorker uses it to pick
     * what to save.
     */
    protected boolean selectEnterprise;
    /**
     * Saved mode string read in initData. The code compares mode strings against "empty",
     * "enterprise", "group" and "labour".
     */
    protected String mActivityType;
    protected List<Project> mCachelist = new ArrayList<>();
    /**
     * The adapters were built around these exact list instances, so the presenter callbacks clear
     * and refill them in place rather than assigning new lists. Item clicks index into them by
     * adapter position.
     */
    protected List<Enterprise> mEnterpriseList = new ArrayList<>();
    protected List<Project> mProjectList = new ArrayList<>();
    protected List<Project> mGroupList = new ArrayList<>();
    protected LinearLayoutManager mLinearLayoutManager, mNavLinearLayoutManager;
    private LinearLayoutManager mGroupLinearLayoutManager;
    protected RVEnterpriseAdapter mEnterpriseAdapter;
    protected RVHomeProjectAdapter mRVHomeProjectAdapter, mRVHomeGroupAdapter;
    protected List<Fragment> mFragments = new ArrayList<>();
    /**
     * Create-or-join guide overlay. It is non-null only while shown, and both dismiss paths set it
     * back to null so a second tap does nothing.
     */
    protected Guide mGuide;

    @Override
    protected int getContentViewId() {
        // Lets the root layout draw under a translucent status bar, then returns the home layout.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_home;
    }

    @Override
    protected HomeMainPresenter createPresenter() {
        return new HomeMainPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before initRecyclerview and the listeners, which touch the bound
        // views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//注册
        // Reloads the saved enterprise and project into CurrentProjectUtils before initData reads
        // them through its getters.
        CurrentProjectUtils.initEnterprise();
        presenter.updateApp();
        initRecyclerview();
    }

    @Override
    protected void initData() {
        // Runs once at start and again on every drawer open. When logged in, it refreshes the
        // header and then requests enterprises, projects and groups. Those arrive in
        // getPersonEnterprise, getProjectList and getGroupList, in whatever order the presenter
        // delivers them.
        mActivityType = CurrentProjectUtils.getActivityType();
        if (UserUtils.isLogin()) {//登录的情况下
            updateLoginBaseView();
            mCurrentEnterprise = CurrentProjectUtils.getEPProject();
            updateProjectHeadView(mActivityType, CurrentProjectUtils.getEPProject());
            presenter.startRegisterPushAccount();
            presenter.searchPersonalEnterprise();//获取个人企业
            presenter.searchPersonalProject();//获取个人工程
            presenter.searchPersonalGroup();//获取个人班组
        } else {//未登录的情况下
            updateUNLoginView();
        }
    }


    /**
     * Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to two
     * views. Projects and groups share the same adapter class and item layout and differ only in
     * the list they show.
     */
    private void initRecyclerview() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mNavLinearLayoutManager = new LinearLayoutManager(this);
        mGroupLinearLayoutManager = new LinearLayoutManager(this);
        mEnterpriseAdapter = new RVEnterpriseAdapter(R.layout.enterprise_item_layout, mEnterpriseList);
        mRVHomeProjectAdapter = new RVHomeProjectAdapter(R.layout.enterprise_item_layout, mProjectList);
        mRVHomeGroupAdapter = new RVHomeProjectAdapter(R.layout.enterprise_item_layout, mGroupList);
        rvEnterpriseRecyclerview.setLayoutManager(mLinearLayoutManager);
        rvEnterpriseRecyclerview.setAdapter(mEnterpriseAdapter);
        rvProjectRecyclerview.setLayoutManager(mNavLinearLayoutManager);
        rvProjectRecyclerview.setAdapter(mRVHomeProjectAdapter);
        rvGroupRecyclerview.setLayoutManager(mGroupLinearLayoutManager);
        rvGroupRecyclerview.setAdapter(mRVHomeGroupAdapter);
    }

    @Override
    protected void initListener() {
        // Position i comes from the adapter, whose data is the same list object, so the lookup
        // hits the tapped entry.
        mEnterpriseAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectEnterprise(mEnterpriseList.get(i));
        });
        mRVHomeProjectAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectProject(mProjectList.get(i));
        });
        mRVHomeGroupAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectGroup(mGroupList.get(i));
        });
        // Opening the drawer re-runs initData so lists and header show fresh data. Closing it
        // collapses any expanded list so the drawer reopens collapsed.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                initData();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                resetEnterpriseProject();
            }
        });
    }


    /**
     * Switches to enterprise mode. The flag must be set before updateEnterpriseProjectMsg, which
     * then takes its enterprise branch and never reads the null project. The project and member
     * counts show "--" until projectPool and resultWorkerResult replace them.
     */
    private void selectEnterprise(Enterprise enterprise) {
        selectEnterprise = true;
        mCurrentEnterprise = enterprise;
        mEnterpriseAdapter.setSelectPos(enterprise);
        mEnterpriseAdapter.setNewData(mEnterpriseList);
        updateDetailView(mCurrentEnterprise);
        updateEnterpriseProjectMsg(mCurrentEnterprise, null);
        tvDrawerEnterpriseName.setText(mCurrentEnterprise.getOrgNmCns());
        tvEnterpriseProjectNumber.setText("--");
        tvEnterpriseMemberNumber.setText("--");
        tvBelongProject.setVisibility(View.GONE);
        presenter.getEnterprisePro(mCurrentEnterprise.getId());
        presenter.getEnterpriseWorker(mCurrentEnterprise.getId());
    }

    /**
     * Switches to project mode and highlights the tapped project. The detail panel is not filled
     * here: it waits for getEnterpriseMsg to return the owning enterprise, and the child count
     * arrives in allChildProject. The loading view stays up until one of those responses or an
     * error hides it.
     */
    private void selectProject(Project project) {
        selectEnterprise = false;
        mCurrentProject = project;
        tvDrawerEnterpriseName.setText(project.getPrjNm());
        tvProjectGroupNameDesc.setText("项目拥有者");
        tvProjectGroupLogoDesc.setText("项目LOGO");
        mRVHomeProjectAdapter.setSelectPos(mCurrentProject);
        mRVHomeProjectAdapter.setNewData(mProjectList);
        showLoading();
        presenter.getEnterpriseMsg(mCurrentProject.getCorporationId());
        presenter.getAllChildProject(mCurrentProject.getId());
    }

    /**
     * Same flow as selectProject, but with group labels, and only the group adapter's highlight
     * changes.
     */
    private void selectGroup(Project project) {
        selectEnterprise = false;
        mCurrentProject = project;
        tvDrawerEnterpriseName.setText(project.getPrjNm());
        tvProjectGroupNameDesc.setText("班组拥有者");
        tvProjectGroupLogoDesc.setText("班组LOGO");
        mRVHomeGroupAdapter.setSelectPos(mCurrentProject);
        mRVHomeGroupAdapter.setNewData(mGroupList);
        showLoading();
        presenter.getEnterpriseMsg(mCurrentProject.getCorporationId());
        presenter.getAllChildProject(mCurrentProject.getId());
    }

    /**
     * Swaps the personal button area for the enterprise title, shrinks the avatar and shows the
     * user's name with a starred phone number. substring(0, 3) needs an auth status of at least
     * three characters; only those first three are passed to personAuth. The VIP badge follows the
     * given enterprise's status.
     */
    private void updateDetailView(Enterprise currentEnterprise) {
        //当前企业
        llPersonBtnContain.setVisibility(View.GONE);
        rlEnterpriseTitle.setVisibility(View.VISIBLE);
        ivSelectBG.setVisibility(View.INVISIBLE);
        presenter.smallView(ivGroupAvatar);
        tvNavName.setText(UserUtils.getUserInfo().getName());
        tvNumber.setText(NumberUtils.phoneAddStar(UserUtils.getUserInfo().getMphNo()));
        if (UserUtils.isLogin() && !TextUtils.isEmpty(UserUtils.getUserInfo().getAuthSts())) {
            if (AuthStatusUtils.personAuth(UserUtils.getUserInfo().getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
                ivPersonAuth.setVisibility(View.VISIBLE);
            } else {
                ivPersonAuth.setVisibility(View.GONE);
            }
        }
        if (Enterprise.VIP.equals(currentEnterprise.getVipSts())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the detail panel for the current mode. In enterprise mode the project highlight is
     * cleared. In project mode the enterprise highlight is cleared, and the role text comes from
     * deviceProjectRole when parentId is 0 (a top-level project) and from deviceGroupRole
     * otherwise. Created dates are reformatted from the YEAR_MONTH_DAY pattern into the
     * complete-structure pattern.
     */
    private void updateEnterpriseProjectMsg(Enterprise currentEnterprise, Project project) {
        tvEnterWorkerLeave.setVisibility(View.VISIBLE);
        if (selectEnterprise) {//选择的是企业
            llProjectMessage.setVisibility(View.GONE);
            llEnterpriseMessage.setVisibility(View.VISIBLE);
            tvEnterWorkerLeave.setText("进入工作台");
            GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), currentEnterprise.getImageUrl()), this, ivEnterpriseCover, R.mipmap.icon_image_default);
            tvDrawerEnterpriseCreator.setText(currentEnterprise.getUserName());
            tvEnterpriseCreateTime.setText(TimeUtils.date2Stamp2Data(currentEnterprise.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // In enterprise mode, role code PJ85003 hides the workbench entry.
            if ("PJ85003".equals(currentEnterprise.getPrjRole())) {
                tvEnterWorkerLeave.setVisibility(View.GONE);
            }
            mRVHomeProjectAdapter.setSelectPos(null);
            mRVHomeProjectAdapter.setNewData(mProjectList);
            tvRole.setText(presenter.deviceRole(currentEnterprise.getPrjRole(), tvRole));
            tvRole.setVisibility(View.VISIBLE);
        } else {
            llEnterpriseMessage.setVisibility(View.GONE);
            llProjectMessage.setVisibility(View.VISIBLE);
            GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), project.getImageUrl()), this, ivProjectCover, R.mipmap.icon_image_default);
            tvDrawerProjectCreator.setText(project.getUserName());
            tvProjectCreateTime.setText(TimeUtils.date2Stamp2Data(project.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // The role code only decides whether the structure button shows. Both branches choose
            // the role text the same way.
            if ("PJ85003".equals(project.getPrjRole())) {//如果该角色是建筑劳务人员则架构不显示
                tvEnterProjectStructure.setVisibility(View.GONE);
                if (project != null && project.getParentId() == 0) {//该项目属于最顶级项目
                    tvRole.setText(presenter.deviceProjectRole(project.getPrjRole(), tvRole));//项目角色
                } else {
                    tvRole.setText(presenter.deviceGroupRole(project.getPrjRole(), tvRole));//班组角色
                }
            } else {
                tvEnterProjectStructure.setVisibility(View.VISIBLE);
                if (project != null && project.getParentId() == 0) {//该项目属于最顶级项目
                    tvRole.setText(presenter.deviceProjectRole(project.getPrjRole(), tvRole));//项目角色
                } else {
                    tvRole.setText(presenter.deviceGroupRole(project.getPrjRole(), tvRole));//班组角色
                }
            }
            tvEnterWorkerLeave.setText("进入工作台");
            mEnterpriseAdapter.setSelectPos(null);
            mEnterpriseAdapter.setNewData(mEnterpriseList);
            tvRole.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The avatar is loaded only when a URL is set; otherwise the view keeps what it had. Users who
     * are not authenticated see the go-to-auth prompt with the starred phone number in the name
     * line.
     */
    private void updateLoginBaseView() {
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + userInfo.getImageUrl(), this, ivNavAvatar, R.mipmap.icon_person_leave);
            }
            if (UserUtils.isAuth()) {
                tvNavName.setText(userInfo.getName());
                tvNumber.setText(NumberUtils.phoneAddStar(userInfo.getMphNo()));
            } else {
                tvNavName.setText(getString(R.string.go_to_auth) + " " + NumberUtils.phoneAddStar(userInfo.getMphNo()));
            }
            // When the auth status is empty, neither check runs, so the badge keeps its previous
            // visibility.
            if (UserUtils.isLogin() && !TextUtils.isEmpty(UserUtils.getUserInfo().getAuthSts())) {
                if (AuthStatusUtils.personAuth(UserUtils.getUserInfo().getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
                    ivPersonAuth.setVisibility(View.VISIBLE);
                } else {
                    ivPersonAuth.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(userInfo.getAuthSts())) {
                if (AuthStatusUtils.personAuth(UserUtils.getUserInfo().getAuthSts().substring(0, 3)).equals(AuthStatusUtils.AUTHED)) {
                    ivPersonAuth.setVisibility(View.VISIBLE);
                } else {
                    ivPersonAuth.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Logged-out state: role and auth badge hidden, login prompt as the name, default avatar, and
     * the personal button area shown in place of the enterprise and project panels.
     */
    private void updateUNLoginView() {
        tvRole.setVisibility(View.GONE);
        ivPersonAuth.setVisibility(View.GONE);
        tvNavName.setText(R.string.login_and_register);
        GlideUtil.loadCircleImage(Integer.valueOf(R.mipmap.icon_person_leave), this, ivNavAvatar, R.mipmap.icon_person_leave);
        //未登录无卡片
        llPersonBtnContain.setVisibility(View.VISIBLE);
        rlEnterpriseTitle.setVisibility(View.GONE);
        llEnterpriseMessage.setVisibility(View.GONE);
        llProjectMessage.setVisibility(View.GONE);
        tvEnterWorkerLeave.setVisibility(View.GONE);
    }

    private void resetEnterpriseProject() {
        // Only lists that are open get their arrow rotated back up, so each arrow keeps matching
        // its list.
        if (rvEnterpriseRecyclerview.getVisibility() == View.VISIBLE) {
            AnimationUtils.startRotateUpAnimation(ivEnterpriseRight);
            rvEnterpriseRecyclerview.setVisibility(View.GONE);
        }
        if (rvProjectRecyclerview.getVisibility() == View.VISIBLE) {
            AnimationUtils.startRotateUpAnimation(ivProjectRight);
            rvProjectRecyclerview.setVisibility(View.GONE);
        }
        if (rvGroupRecyclerview.getVisibility() == View.VISIBLE) {
            AnimationUtils.startRotateUpAnimation(ivGroupRight);
            rvGroupRecyclerview.setVisibility(View.GONE);
        }
    }


    /**
     * In any mode other than "empty", the enterprise title replaces the personal buttons and the
     * belongs-to label is hidden. The VIP badge is updated only when an enterprise is saved. The
     * parameter hides the field of the same name, and only the parameter is read here.
     */
    protected void updateProjectHeadView(String activityType, Enterprise mCurrentEnterprise) {
        if (!"empty".equals(activityType)) {
            if (mCurrentEnterprise != null) {
                llPersonBtnContain.setVisibility(View.GONE);
                rlEnterpriseTitle.setVisibility(View.VISIBLE);
                if (Enterprise.VIP.equals(mCurrentEnterprise.getVipSts())) {
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
            }
            llPersonBtnContain.setVisibility(View.GONE);
            rlEnterpriseTitle.setVisibility(View.VISIBLE);
            tvBelongProject.setVisibility(View.GONE);
        } else {
            //当前没有选中的企业或项目，显示个人按钮区域
            llPersonBtnContain.setVisibility(View.VISIBLE);
            rlEnterpriseTitle.setVisibility(View.GONE);
            llEnterpriseMessage.setVisibility(View.GONE);
            llProjectMessage.setVisibility(View.GONE);
            tvEnterWorkerLeave.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_enterprise_cover, R.id.iv_project_cover, R.id.tv_enter_project_structure, R.id.rl_person,
            R.id.ll_mine_information, R.id.tv_nav_name, R.id.tv_home_enterprise, R.id.tv_home_project,
            R.id.tv_home_group, R.id.ll_help, R.id.ll_about_us, R.id.ll_about_dd, R.id.ll_create_join,
            R.id.ll_mine_card, R.id.ll_wallet, R.id.tv_enter_worker_leave, 2131296776})
    public void onViewClicked(View view) {
        // One handler serves every drawer tap and dispatches on the view id.
        switch (view.getId()) {
            case R.id.tv_enter_project_structure://查看该企业主项目架构
                // In project mode this passes the enterprise that getEnterpriseMsg stored for the
                // tapped project.
                if (mCurrentEnterprise != null)
                    ARouterUtils.startProjectStructureActivity(mCurrentEnterprise);
                break;
            case R.id.iv_enterprise_cover://查看企业封面大图
                if (mCurrentEnterprise != null && !TextUtils.isEmpty(mCurrentEnterprise.getImageUrl())) {
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mCurrentEnterprise.getImageUrl(), AvatarActivity.URI_HTTP);
                }
                break;
            case R.id.iv_project_cover://项目封面大图
                if (mCurrentProject != null && !TextUtils.isEmpty(mCurrentProject.getImageUrl())) {
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mCurrentProject.getImageUrl(), AvatarActivity.URI_HTTP);
                }
                break;
            case R.id.tv_enter_worker_leave://进入工作台/详情
                // The drawer is open when this button is visible, so updateDrawer closes it before
                // the selection is saved and the screen restarts.
                updateDrawer();
                deviseJumpWorker();
                break;
            // Help, about-app and about-us open web pages. Only help closes the drawer first.
            case R.id.ll_help:
                updateDrawer();
                ARouterUtils.startHelpManualActivity("https://www.labour-app.example/h5/index.html#/course?platform=0&type=0");
                break;
            case R.id.ll_about_dd:
                ARouterUtils.startH5EassyActivity("https://www.labour-app.example/h5/index.html#/about?type=0", "关于本应用");
                break;
            case R.id.ll_about_us:
                ARouterUtils.startH5EassyActivity("https://www.labour-app.example/h5/index.html#/about?type=1", "关于我们");
                break;
            // Create/join, wallet and cards use the same gate: logged out goes to login, logged in
            // but not authenticated goes to the auth screen, and only an authenticated user
            // reaches the target.
            case R.id.ll_create_join:
                updateDrawer();
                if (UserUtils.isLogin()) {
                if (UserUtils.isAuth()) {
                    ARouterUtils.startEnterpriseCreateJoinActivity();
                } else {
                    ARouterUtils.startAuthActivity();
                }
                } else {
                ARouterUtils.startLoginActivity(true);
                }
                break;
            case R.id.ll_wallet:
                updateDrawer();
                if (UserUtils.isLogin()) {
                if (UserUtils.isAuth()) {
                    ARouterUtils.startWalletActivity();
                } else {
                    ARouterUtils.startAuthActivity();
                }
                } else {
                ARouterUtils.startLoginActivity(true);
                }
                break;
            case R.id.ll_mine_card:
                updateDrawer();
                if (UserUtils.isLogin()) {
                if (UserUtils.isAuth()) {
                    ARouterUtils.startCardsActivity();
                } else {
                    ARouterUtils.startAuthActivity();
                }
                } else {
                ARouterUtils.startLoginActivity(true);
                }
                break;
            case R.id.ll_mine_information:
                updateDrawer();
                ARouterUtils.startInformationCenterActivity();
                break;
            case R.id.rl_person:
                // Returns the drawer to personal mode, but only when isLoginToLogin returns true.
                // mCurrentEnterprise is cleared, while mCurrentProject and selectEnterprise keep
                // their values.
                if (UserUtils.isLoginToLogin()) {
                    ivSelectBG.setVisibility(View.VISIBLE);
                    ivVip.setVisibility(View.GONE);
                    tvRole.setVisibility(View.GONE);
                    presenter.bigView(ivGroupAvatar);
                    //清空选中
                    mEnterpriseAdapter.setSelectPos(null);
                    mEnterpriseAdapter.setNewData(mEnterpriseList);
                    mRVHomeProjectAdapter.setSelectPos(null);
                    mRVHomeProjectAdapter.setNewData(mProjectList);
                    tvEnterWorkerLeave.setVisibility(View.GONE);
                    llEnterpriseMessage.setVisibility(View.GONE);
                    llProjectMessage.setVisibility(View.GONE);
                    mCurrentEnterprise = null;
                    llPersonBtnContain.setVisibility(View.VISIBLE);
                    rlEnterpriseTitle.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_nav_name:
                // Only a logged-out user leaves here: this screen finishes and login opens. For a
                // logged-in user the tap does nothing.
                if (!UserUtils.isLogin()) {
                    finish();
                    ARouterUtils.startLoginActivity(false);
                }
                break;
            // The three headers act as an accordion and only while the drawer is open. Each
            // toggles its own list and collapses the other two, so at most one list is expanded.
            // For example, with the project list open, tapping enterprises shows the enterprise
            // list with its arrow turned down and hides the project list with its arrow turned up.
            case R.id.tv_home_enterprise: //展开或收起企业列表
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    if (rvEnterpriseRecyclerview.getVisibility() == View.VISIBLE) {
                        rvEnterpriseRecyclerview.setVisibility(View.GONE);
                        AnimationUtils.startRotateUpAnimation(ivEnterpriseRight);
                    } else {
                        mEnterpriseAdapter.setNewData(mEnterpriseList);
                        rvEnterpriseRecyclerview.setVisibility(View.VISIBLE);
                        AnimationUtils.startRotateDownAnimation(ivEnterpriseRight);
                    }
                    if (rvProjectRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivProjectRight);
                        rvProjectRecyclerview.setVisibility(View.GONE);
                    }
                    if (rvGroupRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivGroupRight);
                        rvGroupRecyclerview.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_home_project:
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    if (rvProjectRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivProjectRight);
                        rvProjectRecyclerview.setVisibility(View.GONE);
                    } else {
                        mRVHomeProjectAdapter.setNewData(mProjectList);
                        rvProjectRecyclerview.setVisibility(View.VISIBLE);
                        AnimationUtils.startRotateDownAnimation(ivProjectRight);
                        // Expanding the project or group list scrolls the drawer back to the top;
                        // expanding enterprises does not.
                        nsView.smoothScrollTo(0, 0);
                    }
                    if (rvEnterpriseRecyclerview.getVisibility() == View.VISIBLE) {
                        rvEnterpriseRecyclerview.setVisibility(View.GONE);
                        AnimationUtils.startRotateUpAnimation(ivEnterpriseRight);
                    }
                    if (rvGroupRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivGroupRight);
                        rvGroupRecyclerview.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_home_group:
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    if (rvGroupRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivGroupRight);
                        rvGroupRecyclerview.setVisibility(View.GONE);
                    } else {
                        mRVHomeGroupAdapter.setNewData(mGroupList);
                        rvGroupRecyclerview.setVisibility(View.VISIBLE);
                        AnimationUtils.startRotateDownAnimation(ivGroupRight);
                        nsView.smoothScrollTo(0, 0);
                    }
                    if (rvEnterpriseRecyclerview.getVisibility() == View.VISIBLE) {
                        rvEnterpriseRecyclerview.setVisibility(View.GONE);
                        AnimationUtils.startRotateUpAnimation(ivEnterpriseRight);
                    }
                    if (rvProjectRecyclerview.getVisibility() == View.VISIBLE) {
                        AnimationUtils.startRotateUpAnimation(ivProjectRight);
                        rvProjectRecyclerview.setVisibility(View.GONE);
                    }
                }
                break;
            default:
        }
    }

    private void deviseJumpWorker() {
        // Saves the selection, then checks what CurrentProjectUtils reloaded. An id of 0 counts as
        // missing: in enterprise mode the saved enterprise must be present, and in project mode
        // both the enterprise and the project must be. On success the screen restarts; otherwise a
        // toast asks the user to pick again.
        if (selectEnterprise) {//进入企业->工作台
            CurrentProjectUtils.setCurrentPosition(2);
            saveSpData(mCurrentEnterprise, null);
            if (CurrentProjectUtils.getEPProject() != null && CurrentProjectUtils.getEPProject().getId() != 0) {
                restartActivity();
            } else {
                showToast("数据有更新，请重新选择企业");
            }
        } else {//进入项目
            CurrentProjectUtils.setCurrentPosition(2);
            saveSpData(mCurrentEnterprise, mCurrentProject);
            if (CurrentProjectUtils.getEPProject() != null && CurrentProjectUtils.getEPProject().getId() != 0
                    && CurrentProjectUtils.getCurrentProject() != null && CurrentProjectUtils.getCurrentProject().getId() != 0) {
                restartActivity();
            } else {
                showToast("数据有更新，请重新选择项目");
            }

        }
    }

    /**
     * Toggles the left drawer: closes it if open, opens it if closed.
     */
    protected void updateDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }


    @Override
    public void getPersonEnterprise(List<Enterprise> projectList) {
        // An empty result leaves mEnterpriseList as it was. The guide appears only if it was never
        // completed, the drawer is open and the mode is "empty".
        if (projectList.size() > 0) {//有企业数据
            mEnterpriseList.clear();
            mEnterpriseList.addAll(projectList);
            if ("enterprise".equals(CurrentProjectUtils.getActivityType())) {
                // This local variable hides the field. selectEnterprise then copies it into the
                // field, which updateDrawerStatus reads below.
                Enterprise mCurrentEnterprise = CurrentProjectUtils.getEPProject();
                if (mCurrentEnterprise != null && mCurrentEnterprise.getId() != 0) {
                    // performClick runs the header's toggle, so while the drawer is open and the
                    // list is collapsed, the list expands before the saved enterprise is selected.
                    tvHomeEnterprise.performClick();
                    selectEnterprise(mCurrentEnterprise);
                }
            }
            updateSaveEnterprise();
        } else {//展示创建企业的引导
            if (!SpUtil.getCreateGuide() && drawerLayout.isDrawerOpen(Gravity.LEFT) && "empty".equals(CurrentProjectUtils.getActivityType())) {
                showGuide();
            }
        }
        updateDrawerStatus(CurrentProjectUtils.getActivityType(), mCurrentEnterprise);
    }

    @Override
    public void getProjectList(List<Project> list) {
        mProjectList.clear();
        mProjectList.addAll(list);
        mRVHomeProjectAdapter.setNewData(mProjectList);
        String activityType = CurrentProjectUtils.getActivityType();
        // Only in group or labour mode is the saved project looked for by id and reselected. Its
        // member status is checked whenever the saved project has a non-zero id, even if it is
        // missing from this list.
        if ("group".equals(activityType) || "labour".equals(activityType)) {
            Project currentProject = CurrentProjectUtils.getCurrentProject();
            if (currentProject != null && currentProject.getId() != 0) {
                for (int i = 0; i < mProjectList.size(); i++) {
                    if (mProjectList.get(i).getId() == currentProject.getId()) {
                        tvHomeProject.performClick();
                        selectProject(currentProject);
                        break;
                    }
                }
                presenter.searchMemberStatus(currentProject.getId());
            }
        }
        updateSaveProject();
    }

    @Override
    public void getGroupList(List<Project> list) {
        mGroupList.clear();
        mGroupList.addAll(list);
        mRVHomeGroupAdapter.setNewData(mGroupList);
        String activityType = CurrentProjectUtils.getActivityType();
        // Mirrors getProjectList for groups, and also asks the presenter to update the saved
        // project's details.
        if ("group".equals(activityType) || "labour".equals(activityType)) {
            Project currentProject = CurrentProjectUtils.getCurrentProject();
            if (currentProject != null && currentProject.getId() != 0) {
                for (int i = 0; i < mGroupList.size(); i++) {
                    if (mGroupList.get(i).getId() == currentProject.getId()) {
                        tvHomeGroup.performClick();
                        selectGroup(currentProject);
                        break;
                    }
                }
                presenter.searchMemberStatus(currentProject.getId());
                presenter.updateProjectMsg(currentProject.getId());
            }
        }
        updateSaveProject();
    }

    /**
     * Highlights the create/join entry. Tapping the highlight marks the guide done, dismisses it
     * and then taps create/join itself. The component's callback only marks it done and dismisses.
     * Either way SpUtil records completion, so getPersonEnterprise never shows the guide again.
     */
    private void showGuide() {
        mGuide = GuideUtils.getInstance().setView(llCreateJoin)
                .setHighTargetGraphStyle(0)
                .setHighTargetPadding(10)
                .setOnHighLightViewListener(() -> {
                    if (mGuide != null) {
                        SpUtil.setCreateGuide(true);
                        mGuide.dismiss();
                        mGuide = null;
                        llCreateJoin.performClick();
                    }
                })
                .addComponent(new EmptyLoginGuide(view -> {
                    if (mGuide != null) {
                        SpUtil.setCreateGuide(true);
                        mGuide.dismiss();
                        mGuide = null;
                    }

                })).createGuide();
        mGuide.show(this);
    }


    /**
     * 保存的企业数据有变动时提示并重新启动页面
     */
    private void updateSaveEnterprise() {
        // The UpdateProjectUtils singleton reports a change type s. The dialog shows that type,
        // and its confirm action restarts the screen. isFinishing keeps the dialog from being
        // added to a fragment manager that is going away.
        UpdateProjectUtils.getInstance().setUpdateListener(s -> {
            if (!isFinishing()) {
                UpdateRemindDialog
                        .instance()
                        .setType(s)
                        .setOnItemListener(this::restartActivity)
                        .show(getSupportFragmentManager(), "");
            }
        }).deviceEnterpriseRole();
    }

    /**
     * 保存的项目数据有变动时提示并重新启动页面
     */
    private void updateSaveProject() {
        // Same flow as updateSaveEnterprise, but runs the project role check.
        UpdateProjectUtils.getInstance().setUpdateListener(s -> {
            if (!isFinishing()) {
                UpdateRemindDialog
                        .instance()
                        .setType(s)
                        .setOnItemListener(this::restartActivity)
                        .show(getSupportFragmentManager(), "");
            }
        }).deviceProjectRole();
    }

    /**
     * Relaunches with the same intent so the home screen rebuilds from the newly saved selection.
     * The transition set right after finish gives the swap its slide animation.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        HomeDrawerActivity.this.finish();
        HomeDrawerActivity.this.overridePendingTransition(R.anim.change_left_in, R.anim.change_right_out);
        startActivity(intent);
    }

    private void updateDrawerStatus(String ePStatus, Enterprise enterprise) {
        // ePStatus must not be null, since equals is called on it. In "empty" mode the personal
        // row is highlighted with the large avatar and no enterprise is marked. Otherwise the
        // given enterprise is highlighted and the list is scrolled to it.
        if (ePStatus.equals("empty")) {
            ivSelectBG.setVisibility(View.VISIBLE);
            presenter.bigView(ivGroupAvatar);
            mEnterpriseAdapter.setSelectPos(null);
            mEnterpriseAdapter.setNewData(mEnterpriseList);
        } else {
            if (mEnterpriseAdapter != null) {
                ivSelectBG.setVisibility(View.INVISIBLE);
                presenter.smallView(ivGroupAvatar);
                mEnterpriseAdapter.setSelectPos(enterprise);
                mEnterpriseAdapter.setNewData(mEnterpriseList);
                int selectPosition = getSelectPosition(enterprise);
                rvEnterpriseRecyclerview.scrollToPosition(selectPosition);
            }
        }
    }


    /**
     * Linear scan by id that returns the last match, or 0 when the enterprise is null or not
     * found. For example, with ids [5, 9, 12], id 9 gives 1 and id 7 gives 0, the same as the
     * first item.
     */
    private int getSelectPosition(Enterprise enterprise) {
        int position = 0;
        if (enterprise != null) {
            for (int i = 0; i < mEnterpriseList.size(); i++) {
                if (mEnterpriseList.get(i).getId() == enterprise.getId()) {
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * 获取本地保存的项目,否则返回列表中的第一个项目
     */
    public Project getSaveProject(List<Project> list) {

        if (CurrentProjectUtils.getCurrentProject() != null) {

            Project mProject = null;
            if (CurrentProjectUtils.getCurrentProject() != null) {
                mProject = CurrentProjectUtils.getCurrentProject();
            }
            if (mProject != null) {
                return mProject;
            }
            return list.get(0);

        } else {

            return list.get(0);
        }
    }

    /**
     * Writes the mode and the enterprise JSON, or "empty" and null. A non-null project then
     * overrides the mode with one derived from the project and stores the project JSON; otherwise
     * the saved project is cleared. initEnterprise reloads the values so callers such as
     * deviseJumpWorker can read them straight away. For example, (null, null) leaves mode "empty"
     * with nothing saved.
     */
    protected void saveSpData(Enterprise enterprise, Project mCurrentProject) {
        if (enterprise != null) {
            SpUtil.setEpStatus(presenter.deviceActivityType(enterprise));
            SpUtil.setEPProject(GsonUtil.toJson(enterprise));
        } else {
            SpUtil.setEpStatus("empty");
            SpUtil.setEPProject(null);
        }
        if (mCurrentProject != null) {
            SpUtil.setEpStatus(presenter.deviceActivityType(mCurrentProject));
            SpUtil.setEPProject(GsonUtil.toJson(enterprise));
            SpUtil.setCurrentProject(GsonUtil.toJson(mCurrentProject));
        } else {
            SpUtil.setCurrentProject(null);
        }
        CurrentProjectUtils.initEnterprise();
    }

    @Override
    public synchronized void getProjectMsg(Project project) {
        // Result of the parent-project request made in getEnterpriseMsg; it shows the parent's
        // name as the belongs-to label.
        tvBelongProject.setVisibility(View.VISIBLE);
        tvBelongProject.setText("所属项目：" + project.getPrjNm());
    }

    @Override
    public synchronized void getEnterpriseMsg(Enterprise enterprise) {
        // Answer to the request from selectProject or selectGroup, so mCurrentProject is already
        // set. selectEnterprise is false at this point, so the project panel is filled. A project
        // with a parent shows the parent's name once getProjectMsg returns; a top-level project
        // shows its owning enterprise.
        hideLoading();
        mCurrentEnterprise = enterprise;
        updateDetailView(enterprise);
        updateEnterpriseProjectMsg(mCurrentEnterprise, mCurrentProject);
        if (mCurrentProject.getParentId() != 0) {//说明拥有父项目
            tvBelongProject.setVisibility(View.VISIBLE);
            presenter.getProjectMsg(mCurrentProject.getParentId());
        } else {
            tvBelongProject.setVisibility(View.VISIBLE);
            tvBelongProject.setText("所属企业：" + mCurrentEnterprise.getOrgNmCns());
        }
    }

    @Override
    public void getUpdateMsg(UpdateInfo updateInfo) {
        // The dialog shows only for a record with a positive id whose version is newer than the
        // installed one. For example, installed 41 and server 42 shows it; 42 and 42 does not.
        if (updateInfo != null && updateInfo.getId() > 0) {
            if (AppUtil.getVersionCode(mContext) < updateInfo.getCurrentVersion()) {
                UpdateDialog.getInstance().setUpdate(updateInfo)
                        .init(mContext).show();
            }
        }
    }

    @Override
    public void projectPool(EnterpriseAllProjectInfo enterpriseAllProjectInfo) {
        // The total counts running and ended projects; for example, 3 running plus 2 ended shows
        // "5". Both lists must be non-null.
        tvEnterpriseProjectNumber.setText(String.valueOf(enterpriseAllProjectInfo.getUnderProject().size() + enterpriseAllProjectInfo.getEndProject().size()));
    }

    @Override
    public void resultWorkerResult(List<EnterpriseWorker> members) {
        // Replaces the "--" placeholder that selectEnterprise set.
        tvEnterpriseMemberNumber.setText(String.valueOf(members.size()));
    }

    @Override
    public void allChildProject(List<Project> result) {
        // Child-project count for the tapped project or group, requested in selectProject and
        // selectGroup.
        tvProjectChildNumber.setText("" + result.size());
    }


    @Override
    public void getMemberStatus(Member member) {
        if (member != null) {
            // A departed member loses the saved selection, which is reset to "empty". The dialog
            // then restarts the screen in that mode. Nothing happens while the screen is
            // finishing.
            if (Member.DEPART.equals(member.getPrjMembSts())) {//成员已离开后清空本地数据
                if (!isFinishing()) {
                    saveSpData(null, null);
                    UpdateRemindDialog
                            .instance()
                            .setType(UpdateProjectUtils.ROLE)
                            .setOnItemListener(this::restartActivity)
                            .show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides both loading indicators so a failed request does not leave the screen blocked,
        // then shows the server message.
        hideLoading();
        rlLoading.setVisibility(View.GONE);
        showToast(errorCode.getMessage());
    }


}
