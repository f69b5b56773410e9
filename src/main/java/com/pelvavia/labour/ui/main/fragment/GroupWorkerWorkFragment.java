/*
 * Builds the work tab for a project in either "group" or "labour" mode. It reads the current
 * project and enterprise from CurrentProjectUtils, then fills the header, the banner and four
 * grids, and sends grid clicks to ARouterUtils screens. WorkPresenter fetches the unread message
 * count, the enterprise's project list and the pending-deal count, and these come back through the
 * WorkContract.View callbacks that update the badges and the project grid. EventBus events re-read
 * the stored state and fetch again. Switching project or enterprise writes to SpUtil, calls
 * CurrentProjectUtils.initEnterprise and restarts HomeActivity, so the screen is rebuilt from
 * storage instead of being patched in place.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.event.GroupWorkerChangeEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.event.UnreadCountEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.adapter.BannerAdapter;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseAdapter;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseIconAdapter;
import com.pelvavia.labour.ui.main.adapter.RVWorkerProAdapter;
import com.pelvavia.labour.ui.main.constract.WorkContract;
import com.pelvavia.labour.ui.main.presenter.WorkPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupWorkerWorkFragment extends BaseFragment<WorkPresenter> implements WorkContract.View {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.gv_main)
    NoScrollGridView gv_main;
    @BindView(R.id.gv_vip)
    NoScrollGridView gv_vip;
    @BindView(R.id.tv_ep_name)
    TextView mTvEpName;
    @BindView(R.id.gv_more)
    NoScrollGridView gv_more;
    @BindView(R.id.gv_project)
    NoScrollGridView gv_project;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.indicator_line)
    MyViewPagerIndicator mIndicatorLine;
    @BindView(R.id.scrollView)
    ScrollScrollView scrollView;
    @BindView(R.id.ll_title_bg)
    LinearLayout ll_title_bg;
    @BindView(R.id.tv_status_bar)
    TextView mTvStatusBar;
    @BindView(R.id.tv_unread_count)
    TextView tv_unread_count;
    @BindView(R.id.cv_header)
    CardView cv_header;
    @BindView(R.id.tv_work_title)
    TextView tv_work_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.tv_pro_name)
    TextView mTvProName;
    @BindView(R.id.tv_pro_change)
    TextView mTvProChange;

    /**
     * Main-grid adapter; unDealCount writes the pending badge into it by item position, so it must
     * exist before a count arrives.
     */
    private GVEnterpriseIconAdapter mGvMainAdapter;
    private GVEnterpriseAdapter mGvVipAdapter;
    private GVEnterpriseAdapter mMGvMoreAdapter;
    /**
     * Wraps mList itself, so the project grid only changes when mList is changed in place and
     * notifyDataSetChanged is called.
     */
    private RVWorkerProAdapter mProAdapter;
    private static GroupWorkerWorkFragment mFragment;
    /**
     * Labels of the main grid, taken from the string array for the current mode. The click handler
     * reads the label at the tapped position and switches on its exact text, so the array entries
     * must match the case strings. It stays null if the mode is neither "group" nor "labour".
     */
    private List<String> mainList = null;
    /**
     * Project the grid actions and count requests run against; it is null when no project is
     * selected, and every action then stops with a toast.
     */
    private Project mCurrentProject;
    /**
     * Projects of the current enterprise other than the selected one. getProjectList appends to
     * it, so updateProEvent clears it before fetching again to avoid duplicates.
     */
    private final List<Project> mList = new ArrayList<>();
    private final List<String> mData = new ArrayList<>();

    /**
     * The three icon lists are paired by index with the label arrays. initIcons clears and refills
     * them, so calling it again never grows them.
     */
    List<Integer> iconMainList = new ArrayList<>();
    List<Integer> iconMoreList = new ArrayList<>();
    List<Integer> iconVipList = new ArrayList<>();
    private Enterprise mEnterprise;

    /**
     * Returns a new fragment on each call and also keeps it in the static field.
     */
    public static GroupWorkerWorkFragment getInstance() {
        return mFragment = new GroupWorkerWorkFragment();
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_worker_work;
    }

    @Override
    protected void initView() {
        // Views must be bound before initUIDate and initRecycler touch them.
        ButterKnife.bind(this, mRootView);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Header setup runs before initRecycler.
        initUIDate();
        initRecycler();
    }

    /**
     * Reads project, enterprise and mode from CurrentProjectUtils and pushes them into the header,
     * the title and the banner. It runs again on user-info and group/worker change events, so each
     * step overwrites the state left by an earlier run.
     */
    private void initUIDate() {
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
        mEnterprise = CurrentProjectUtils.getEPProject();
        if (mCurrentProject != null) mTvProName.setText(mCurrentProject.getPrjNm());
        else mTvProName.setText(getString(R.string.current_project_title) + "未选中");

        // The mode string picks the title text: "group" gives the group title, anything else the
        // labour title.
        if (CurrentProjectUtils.getActivityType().equals("group")) {
            tv_work_title.setText(getString(R.string.group_work_leave));
        } else {
            tv_work_title.setText(getString(R.string.labour_work_leave));
        }
        if (mEnterprise != null && TextUtils.isEmpty(mEnterprise.getVipSts())) {
            iv_vip.setVisibility(Enterprise.VIP.equals(mEnterprise.getVipSts()) ? View.VISIBLE : View.INVISIBLE);
        }
        // Starts the title bar fully transparent, which matches the scroll listener's value for
        // scrollY below 100.
        ll_title_bg.getBackground().setAlpha(0);
        // Posted so the spacer's layout params exist before it is resized to the status bar
        // height. The context check skips the resize when the fragment is no longer attached by
        // the time the post runs.
        mTvStatusBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = mTvStatusBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                mTvStatusBar.setLayoutParams(layoutParams);
            }
        });
        // Cleared first so a repeated run does not add a second banner image.
        mData.clear();
        mData.add("https://www.labour-app.example/imageFile/banner0.png");
        BannerAdapter bannerAdapter = new BannerAdapter(mData);
        // One image, with the banner rotating every 3000 ms; the indicator is given the page count
        // from mData.size(), which is 1 here.
        mBanner.setLoopTime(3000);
        mBanner.setIndicatorGravity(1);
        mIndicatorLine.setViewPager(mBanner.getViewPager2(), mData.size());
        mBanner.setAdapter(bannerAdapter);
        mBanner.start();


        Enterprise epProject = CurrentProjectUtils.getEPProject();
        if (epProject != null) {
            // Roles PJ85001, PJ85004 and PJ85002 get the back-to-enterprise label. Any other role,
            // or an empty one, gets the plain company label. onViewClicked tells the two apart by
            // the label's first character.
            if (!TextUtils.isEmpty(epProject.getPrjRole()) && (epProject.getPrjRole().equals("PJ85001")
                    || epProject.getPrjRole().equals("PJ85004") || epProject.getPrjRole().equals("PJ85002"))) {
                mTvEpName.setText("< 回到企业:" + epProject.getOrgNmCns());
            } else {
                mTvEpName.setText("所属企业:" + epProject.getOrgNmCns());
            }
            // This check sets the VIP badge on every run, shown only when the stored VIP status
            // equals EnterpriseWorker.VIP_MEMBER.
            if (EnterpriseWorker.VIP_MEMBER.equals(epProject.getVipSts())) {
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.INVISIBLE);
            }
        } else {
            // No stored enterprise: only a toast is shown, and the label and VIP badge keep their
            // previous state.
            showToast("数据有误，请于侧边栏重新切换企业");
        }


    }

    /**
     * Builds the label lists, fills the icons and creates a fresh adapter for each grid. The
     * group/worker change event calls it again, so the old adapters are replaced, not updated.
     */
    private void initRecycler() {

        if (CurrentProjectUtils.getActivityType().equals("group")) {
            mainList = Arrays.asList(getResources().getStringArray(R.array.group_work_str));
        } else if (CurrentProjectUtils.getActivityType().equals("labour")) {
            mainList = Arrays.asList(getResources().getStringArray(R.array.labour_work_str));
        }
        List<String> vipList = Arrays.asList(getResources().getStringArray(R.array.enterprise_vip_str));
        List<String> mMoreList = Arrays.asList(getResources().getStringArray(R.array.enterprise_more_str));

        initIcons();

        mGvMainAdapter = new GVEnterpriseIconAdapter(getContext(), mainList, iconMainList);
        gv_main.setAdapter(mGvMainAdapter);
        mGvVipAdapter = new GVEnterpriseAdapter(vipList, iconVipList);
        gv_vip.setAdapter(mGvVipAdapter);
        mMGvMoreAdapter = new GVEnterpriseAdapter(mMoreList, iconMoreList);
        gv_more.setAdapter(mMGvMoreAdapter);
        mProAdapter = new RVWorkerProAdapter(mList);
        gv_project.setAdapter(mProAdapter);

        // Passes true to the main-grid adapter's show-auth setting.
        mGvMainAdapter.setOnShowAuthListener(true);

    }

    /**
     * 图标
     */
    private void initIcons() {
        // Group mode fills eight main icons and labour mode five. Each icon sits at the same index
        // as its label in the mode's string array. The pending-deal icon is at index 4 in group
        // mode and index 1 in labour mode, which are the slots unDealCount writes to.
        boolean isGroup = CurrentProjectUtils.getActivityType().equals("group");
        iconMainList.clear();
        iconVipList.clear();
        iconMoreList.clear();
        Integer iconCourse = R.mipmap.icon_enterprise_course;
        Integer iconSignin = R.mipmap.icon_signin_manager;
        Integer iconForm = R.mipmap.icon_enterprise_form;
        if (isGroup) {
            iconMainList.add(iconSignin);
            iconMainList.add(R.mipmap.icon_note_manager);
            iconMainList.add(R.mipmap.icon_salary_manager);
            iconMainList.add(iconForm);
            iconMainList.add(R.mipmap.icon_wait_deal);
            iconMainList.add(R.mipmap.icon_project_setting);
            iconMainList.add(R.mipmap.icon_group_cost);
            iconMainList.add(iconCourse);
        } else {
            iconMainList.add(iconSignin);
            iconMainList.add(R.mipmap.icon_labour_wait_deal);
            iconMainList.add(iconForm);
            iconMainList.add(iconCourse);
            iconMainList.add(iconForm);
        }

        // The VIP and More icon lists are the same in both modes.
        iconVipList.add(R.mipmap.icon_enterprise_dangerous);
        iconVipList.add(R.mipmap.icon_enterprise_trust);
        iconVipList.add(R.mipmap.icon_enterprise_structure_map);
        iconVipList.add(R.mipmap.icon_enterprise_permission);
        iconVipList.add(R.mipmap.icon_enterprise_salary_unsend);
        iconVipList.add(R.mipmap.icon_enterprise_recruit);
        iconVipList.add(R.mipmap.icon_enterprise_tax);
        iconVipList.add(R.mipmap.icon_enterprise_statistic_download);

        iconMoreList.add(R.mipmap.icon_enterprise_finance);
        iconMoreList.add(R.mipmap.icon_enterprise_study);
        iconMoreList.add(R.mipmap.icon_enterprise_entrust);
        iconMoreList.add(R.mipmap.icon_enterprise_layor);
        iconMoreList.add(R.mipmap.icon_enterprise_project_danger);

    }

    @Override
    protected void initData() {
        // Asks for the unread message count, then, when an enterprise is stored, its project list.
        // The role label and the pending-deal count need a selected project.
        presenter.getUnreadCount();
        if (CurrentProjectUtils.getEPProject() != null)
            presenter.projectList(CurrentProjectUtils.getEPProject().getId(), 0);
        if (mCurrentProject != null) {
            mTvRole.setText(presenter.deviceRole(mCurrentProject.getPrjRole()));
            // Labour mode asks labourDealCount and other modes projectDealCount; both answer
            // through unDealCount.
            if (CurrentProjectUtils.getActivityType().equals("labour")) {
                presenter.labourDealCount(mCurrentProject.getId());
            } else {
                presenter.projectDealCount(mCurrentProject.getId());
            }
        }
    }

    @Override
    protected void initListener() {
        // Fades the title bar in as the page scrolls. Below 100 alpha is 0; from 100 to 859 alpha
        // is (scrollY - 100) / 3, for example 400 gives 100 and 859 gives 253; from 860 on alpha
        // is capped at 255.
        scrollView.setScrolListener(scrollY -> {
            if (scrollY < 100) {
                ll_title_bg.getBackground().setAlpha(0);
            } else if (scrollY >= 100 && scrollY < 860) {
                ll_title_bg.getBackground().setAlpha((scrollY - 100) / 3);
            } else {
                ll_title_bg.getBackground().setAlpha(255);
            }
        });
        gv_main.setOnItemClickListener((parent, view, position, id) -> {
            // Goes on only when ClickUtil.isFastClick passes and the user is logged in. Users who
            // are not authenticated are sent to the auth screen, and with no project selected only
            // a toast is shown.
            if (ClickUtil.isFastClick() && UserUtils.isLoginToLogin()) {
                if (UserUtils.isAuth()) {
                    if (mCurrentProject == null) {
                        showToast("请先加入项目");
                        return;
                    }
                    String content = mainList.get(position);
                    switch (content) {
                        case "打卡":
                            // The sign-in, salary, note and proxy-deal entries share a role rule.
                            // A non-empty role other than PJ85002 opens the screen, PJ85002 gets a
                            // no-permission toast, and an empty or null role does nothing.
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002"))
                                ARouterUtils.startSignInActivity();
                            else if ("PJ85002".equals(mCurrentProject.getPrjRole()))
                                showToast(getString(R.string.have_not_permission_to_manager));
                            break;
                        case "工资发放":
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002"))
                                ARouterUtils.startSalarySendDetailActivity(mCurrentProject);
                            else if ("PJ85002".equals(mCurrentProject.getPrjRole()))
                                showToast(getString(R.string.have_not_permission_to_manager));
                            break;
                        case "记工记账":
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002"))
                                ARouterUtils.startNoteChoiceActivity();
                            else if ("PJ85002".equals(mCurrentProject.getPrjRole()))
                                showToast(getString(R.string.have_not_permission_to_manager));
                            break;
                        case "项目设置":
                            ARouterUtils.startProjectInformationActivity(mCurrentProject, mCurrentProject.getPrjRole());
                            break;
                        case "代处理":
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002"))
                                ARouterUtils.startDealActivity(mCurrentProject);
                            else if ("PJ85002".equals(mCurrentProject.getPrjRole()))
                                showToast(getString(R.string.have_not_permission_to_manager));
                            break;
                        case "待处理":
                            //wait deal
                            if (CurrentProjectUtils.getActivityType().equals("labour")) {
                                ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.NOTE_DEAL, mCurrentProject, true);
                            } else {
                                ARouterUtils.startTaskCenterActivity("PJ85004".equals(mCurrentProject.getPrjRole()) ? TaskCenterActivity.MANAGER : TaskCenterActivity.CREATE, TaskCenterActivity.NOTE_DEAL, mCurrentProject, true);
                            }
                            break;
                        case "成本控制":
                            ARouterUtils.startCostChoiceActivity();
                            break;
                        case "使用教程":
                            // The help page differs only in its type query parameter: 3 in labour
                            // mode and 2 otherwise.
                            if (CurrentProjectUtils.getActivityType().equals("labour")) {
                                String url = "https://www.labour-app.example/h5/index.html#/course?platform=0&type=3";
                                ARouterUtils.startHelpManualActivity(url);
                            } else {
                                String url = "https://www.labour-app.example/h5/index.html#/course?platform=0&type=2";
                                ARouterUtils.startHelpManualActivity(url);
                            }
                            break;
                        case "统计":
                            if (CurrentProjectUtils.getActivityType().equals("labour")) {
                                // Labour statistics take a Member built from the logged-in user
                                // plus the current project; the group screen takes no arguments.
                                ARouterUtils.startLabourStatisticActivity(getMember(), mCurrentProject);
                            } else {
                                ARouterUtils.startGroupStatisticActivity();
                            }
                            break;
                        default:
                            break;
                    }
                } else ARouterUtils.startAuthActivity();
            }
        });

        gv_vip.setOnItemClickListener((parent, view, position, id) -> {
            // The VIP and More grids only redirect logged-in users who are not authenticated to
            // the auth screen; authenticated users get no action.
            if (UserUtils.isLoginToLogin() && !UserUtils.isAuth()) {
                ARouterUtils.startAuthActivity();
            }
        });

        gv_more.setOnItemClickListener((parent, view, position, id) -> {
            if (UserUtils.isLoginToLogin() && !UserUtils.isAuth()) {
                ARouterUtils.startAuthActivity();
            }
        });

        gv_project.setOnItemClickListener((parent, view, position, id) -> {
            // Confirming the dialog makes the tapped project current. Role PJ85003 sets "labour"
            // mode and any other role sets "group" mode. The enterprise is saved again unchanged,
            // CurrentProjectUtils is reloaded, and HomeActivity restarts to rebuild with the new
            // selection.
            if (ClickUtil.isFastClick())
                CommonSureDialog.instance()
                        .setTitleText("切换到项目")
                        .setContextText(mList.get(position).getPrjNm())
                        .setOnItemListener(() -> {
                            SpUtil.setEpStatus("PJ85003".equals(mList.get(position).getPrjRole()) ? "labour" : "group");
                            SpUtil.setCurrentProject(GsonUtil.toJson(mList.get(position)));
                            SpUtil.setEPProject(GsonUtil.toJson(CurrentProjectUtils.getEPProject()));
                            CurrentProjectUtils.initEnterprise();
                            ((HomeActivity) getActivity()).restartActivity();
                        })
                        .show(getChildFragmentManager(), "");
        });

    }

    @Override
    public void getProjectList(List<Project> projects) {
        // Drops the selected project from the result by id, then appends what remains to mList.
        // When nothing is left, or the server sent nothing, the change-project label is hidden.
        if (projects.size() > 0) {
            if (mCurrentProject != null) {
                for (int i = 0; i < projects.size(); i++) {
                    if (projects.get(i).getId() == mCurrentProject.getId()) {
                        projects.remove(i);
                    }
                }
            }
            if (projects.size() == 0) {
                mTvProChange.setVisibility(View.GONE);
            }
            mList.addAll(projects);
            mProAdapter.notifyDataSetChanged();
        } else {
            mTvProChange.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_avatar, R.id.iv_message, R.id.tv_ep_name})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_avatar) {
            EventBus.getDefault().post(new DrawerUpdateEvent());
        } else if (UserUtils.isLoginToLogin()) {
            switch (view.getId()) {
                case R.id.iv_message:
                    ARouterUtils.startSystemMessageActivity();
                    break;
                case R.id.tv_ep_name:
                    // Only the back-to-enterprise label, the one not starting with the "所"
                    // character, opens the switch dialog; the plain company label ignores taps.
                    if (!mTvEpName.getText().toString().startsWith("所")) {
                        showChangeDialog();
                    }
                    break;
            }
        }
    }

    /**
     * 弹出切换企业Dialog
     */
    private void showChangeDialog() {
        // Reads the stored enterprise again at tap time, so the dialog shows and saves the latest
        // one.
        Enterprise mEnterprise = CurrentProjectUtils.getEPProject();
        CommonSureDialog.instance()
                .setTitleText("切换到企业")
                .setContextText(mEnterprise.getOrgNmCns())
                .setOnItemListener(() -> {
                    saveDate(mEnterprise);
                    ((HomeActivity) getActivity()).restartActivity();
                })
                .show(getChildFragmentManager(), "");
    }

    /**
     * 存储数据
     */
    private void saveDate(Enterprise mEnterprise) {
        // Switching to enterprise mode clears the current project before CurrentProjectUtils is
        // reloaded, so after the restart no project is selected.
        SpUtil.setEpStatus("enterprise");
        SpUtil.setEPProject(GsonUtil.toJson(mEnterprise));
        SpUtil.setCurrentProject(null);
        CurrentProjectUtils.initEnterprise();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProUpdate(CreateProEvent createProEvent) {
        // Only the field is replaced here; the header and counts keep their old values until
        // another refresh runs.
        if (createProEvent.getProject() != null) mCurrentProject = createProEvent.getProject();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCstId(UserInfoUpdateEvent authUpdateEvent) {
        initUIDate();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent event) {
        initUIDate();
        initRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent upEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent proEvent) {
        // Re-reads the current project from storage, then empties mList and the grid before asking
        // for the list again, since getProjectList appends.
        if (proEvent.mProject != null) {
            mCurrentProject = CurrentProjectUtils.getCurrentProject();
            Enterprise epProject = CurrentProjectUtils.getEPProject();
            if (epProject != null) {
                mList.clear();
                mProAdapter.notifyDataSetChanged();
                presenter.projectList(epProject.getId(), 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(UnreadCountEvent countEvent) {
        // Any unread-count event triggers a fresh fetch instead of trusting the event's data.
        presenter.getUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(NoteUpdateEvent countEvent) {
        // A note update refreshes the pending-deal badge through the same mode-based request as
        // initData; with no project there is nothing to count.
        if (mCurrentProject == null) return;
        if (CurrentProjectUtils.getActivityType().equals("labour")) {
            presenter.labourDealCount(mCurrentProject.getId());
        } else {
            presenter.projectDealCount(mCurrentProject.getId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void unReadCount(String msgCount) {
        // The badge is hidden for an empty count or exactly "0"; any other string is shown as is.
        if (!TextUtils.isEmpty(msgCount) && !msgCount.equals("0")) {
            tv_unread_count.setVisibility(View.VISIBLE);
            tv_unread_count.setText(msgCount);
        } else {
            tv_unread_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void unDealCount(String msgCount) {
        // Skipped until initRecycler has built the main adapter. Group mode writes the count to
        // position 4 and labour mode to position 1, matching the pending-deal icons placed by
        // initIcons.
        if (mGvMainAdapter != null) {
            if (CurrentProjectUtils.getActivityType().equals("group")) {
                mGvMainAdapter.setShowPosition(4, msgCount);
            } else {
                mGvMainAdapter.setShowPosition(1, msgCount);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies name, customer id, user id, image URL and phone number of the logged-in user into a
     * new Member for the labour statistics screen.
     */
    private Member getMember() {
        Member member = new Member();
        member.setName(UserUtils.getUserInfo().getName());
        member.setCstId(UserUtils.getUserInfo().getCustId());
        member.setUserId(UserUtils.getUserInfo().getUsrId());
        member.setImageUrl(UserUtils.getUserInfo().getImageUrl());
        member.setMphNo(UserUtils.getUserInfo().getMphNo());

        return member;
    }
}
