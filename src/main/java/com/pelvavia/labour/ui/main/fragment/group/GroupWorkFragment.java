/*
 * Drives a home-screen work panel for a project or a team within it, showing sign-in, work-record
 * and salary progress arcs, scrolling risk reminders, a shortcut grid and a list of other projects
 * to switch to. Startup runs initView, which binds views, registers for EventBus and fills the UI
 * from the stored current project and enterprise; initData then fires presenter requests whose
 * WorkContract.View callbacks fill the arcs and risk lists. The risk list mRisk and the flag
 * isGetRisk are shared across callbacks, so each refresh clears mRisk before re-requesting.
 * Switching project or enterprise writes to SpUtil and restarts the hosting HomeActivity.
 */
package com.pelvavia.labour.ui.main.fragment.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.UpRollView;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.GroupWorkerChangeEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectRiskAllInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseAdapter;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseIconAdapter;
import com.pelvavia.labour.ui.main.adapter.RVWorkerProAdapter;
import com.pelvavia.labour.ui.main.constract.WorkContract;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.main.presenter.WorkPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupWorkFragment extends BaseFragment<WorkPresenter> implements WorkContract.View{
    @BindView(R.id.rl_note_arc)
    RelativeLayout rlNoteArc;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.gv_main)
    NoScrollGridView gvMain;
    @BindView(R.id.gv_vip)
    NoScrollGridView gvVip;
    @BindView(R.id.gv_more)
    NoScrollGridView gvMore;
    @BindView(R.id.scrollView)
    ScrollScrollView scrollView;
    @BindView(R.id.rl_invite_worker)
    RelativeLayout rlInviteWorker;
    @BindView(R.id.gv_project)
    NoScrollGridView gvProject;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.up_roll_risk)
    UpRollView upRollRisk;
    @BindView(R.id.rl_project_risk)
    RelativeLayout rlProjectRisk;
    @BindView(R.id.rl_project_statistic_detail)
    RelativeLayout rlProjectStatisticDetail;
    @BindView(R.id.tv_note_abnormal)
    TextView tvNoteAbnormal;
    @BindView(R.id.tv_salary_abnormal)
    TextView tvSalaryAbnormal;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.arc_note)
    ArcProView arcNote;
    @BindView(R.id.arc_salary)
    ArcProView arcSalary;
    @BindView(R.id.arc_sign)
    ArcProView arcSign;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_project_statistic_all_detail)
    RelativeLayout rlProjectStatisticAllDetail;
    @BindView(R.id.arc_all_note)
    ArcProView arcAllNote;
    @BindView(R.id.arc_all_salary)
    ArcProView arcAllSalary;
    @BindView(R.id.arc_all_sign)
    ArcProView arcAllSign;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.up_roll_all_risk)
    UpRollView upRollAllRisk;
    @BindView(R.id.rl_project_all_risk)
    RelativeLayout rlProjectAllRisk;
    @BindView(R.id.tv_note_all_abnormal)
    TextView tvNoteAllAbnormal;
    @BindView(R.id.tv_salary_all_abnormal)
    TextView tvSalaryAllAbnormal;
    @BindView(R.id.tv_sign_all_abnormal)
    TextView tvSignAllAbnormal;
    @BindView(R.id.tv_all_statistic_title)
    TextView tvAllStatisticTitle;
    @BindView(R.id.tv_statistic_title)
    TextView tvStatisticTitle;
    @BindView(R.id.cv_all_statistic_layout)
    CardView cvAllStatisticLayout;
    @BindView(R.id.rl_sign_arc)
    RelativeLayout rlSignArc;
    @BindView(R.id.tv_pro_change)
    TextView tvProChange;
    @BindView(R.id.tv_project_statistic_detail)
    TextView tvProjectStatisticDetail;
    @BindView(R.id.tv_project_statistic_all_detail)
    TextView tvProjectStatisticAllDetail;
    /**
     * Adapter for the "more" grid, built from mMoreList and iconMoreList in initRecycler.
     */
    private GVEnterpriseIconAdapter mMGvMoreAdapter;
    /**
     * Labels for the "more" grid; the gvMore click handler switches on the label at the clicked
     * position, so order must match the adapter's data.
     */
    private List<String> mMoreList;
    /**
     * Labels for the main grid, picked in initRecycler by whether the current project has a
     * parent; stays null if no current project was ever loaded, and the gvMain click handler
     * indexes into it.
     */
    private List<String> mainList = null;
    /**
     * Other projects of the enterprise shown in gvProject; final because mProAdapter holds this
     * same list and is refreshed in place with clear/addAll.
     */
    private final List<Project> mList = new ArrayList<>();
    /**
     * Project whose data the panel shows; loaded from CurrentProjectUtils and replaced by project
     * events, may be null when none is selected.
     */
    private Project mCurrentProject;
    private List<Integer> iconMainList = new ArrayList<>();
    private List<Integer> iconMoreList = new ArrayList<>();
    private List<Integer> iconVipList = new ArrayList<>();
    /**
     * Reminder lines for the single-project risk roll; filled by the three per-project statistic
     * callbacks, at most one line each, and cleared before each new request round.
     */
    private List<String> mRisk = new ArrayList<>();
    /**
     * Reminder lines for the all-projects risk roll, filled by statisticAll and allStatistic.
     */
    private List<String> mRiskAll = new ArrayList<>();
    private static GroupWorkFragment mFragment;
    private GVEnterpriseIconAdapter mGvMainAdapter;
    private GVEnterpriseAdapter mGvVipAdapter;
    private RVWorkerProAdapter mProAdapter;
    /**
     * Set true after the first of statisticAll or allStatistic returns, so only the later one of
     * the first pair renders the all-projects roll; it is never set back to false, so every later
     * callback renders immediately.
     */
    private boolean isGetRisk;
    /**
     * Creates a new fragment on each call and also keeps that instance in the static field.
     */
    public static GroupWorkFragment getInstance() {
        return mFragment = new GroupWorkFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_worker_work;
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter(getContext(),this);
    }

    @Override
    protected void initView() {
        // Binding must come first since initUIDate and initRecycler write to the bound views.
        ButterKnife.bind(this, mRootView);
        // Registered here and unregistered in onDestroy; the @Subscribe methods below run on the
        // main thread.
        EventBus.getDefault().register(this);
        initUIDate();
        // Runs after initUIDate because it reads mCurrentProject, set there, to pick the main grid
        // labels.
        initRecycler();
    }

    /**
     * Rebuilds the all-projects risk roll: shows its container, drops old child views and inflates
     * one row per mRiskAll line; every row opens the same risk handling screen for the current
     * project.
     */
    private void initVerticalAllView() {
        List<View> list = new ArrayList<>();
        rlProjectAllRisk.setVisibility(View.VISIBLE);
        upRollAllRisk.removeAllViews();
        for (int i = 0; i < mRiskAll.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.group_risk_remind_layout, null);
            TextView textView = view.findViewById(R.id.tv_content);
            LinearLayout ll = view.findViewById(R.id.ll_risk_layout);
            textView.setText(mRiskAll.get(i));
            list.add(view);
            ll.setOnClickListener(v -> {
                ARouterUtils.startGroupRiskDealActivity(mCurrentProject);
            });
        }
        upRollAllRisk.setViews(list);
    }

    /**
     * Rebuilds the single-project risk roll from mRisk; unlike the all-projects version it does
     * not change container visibility, which the statistic callbacks set before calling this.
     */
    private void initVerticalView() {
        List<View> list = new ArrayList<>();
        upRollRisk.removeAllViews();
        for (int i = 0; i < mRisk.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.group_risk_remind_layout, null);
            TextView textView = view.findViewById(R.id.tv_content);
            LinearLayout ll = view.findViewById(R.id.ll_risk_layout);
            textView.setText(mRisk.get(i));
            list.add(view);
            ll.setOnClickListener(v -> {
                // Routing depends on the row text prefix, so these prefixes must stay in step with
                // the messages added in statisticNoteAll, resultSalaryAllStatistic and
                // resultSignInStatistic; a row matching none of them does nothing.
                if (textView.getText().toString().startsWith("有【考勤】")) {
                    ARouterUtils.startGroupSignDealActivity(mCurrentProject);
                }
                if (textView.getText().toString().startsWith("有【记工】")) {
                    ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE, TaskCenterActivity.NOTE_DEAL, mCurrentProject, true);
                }
                if (textView.getText().toString().startsWith("有【工资】")) {
                    ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE, TaskCenterActivity.SALARY_DEAL, mCurrentProject, true);
                }
            });
        }
        upRollRisk.setViews(list);
    }

    /**
     * Reads the stored current project and enterprise into the header and sets arc gradients;
     * called again by the user-info and group-worker events to repaint from storage.
     */
    private void initUIDate() {
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
        if (mCurrentProject != null) {
            tvProName.setText(mCurrentProject.getPrjNm());
            // A parent id of 0 selects the project-level titles, any other value the team-level
            // titles; initRecycler uses the same test to choose the grid labels.
            if (mCurrentProject.getParentId() == 0) {
                tvAllStatisticTitle.setText(R.string.project_all_statistic_date);
                tvStatisticTitle.setText(R.string.current_project_date);
            } else {
                tvAllStatisticTitle.setText(R.string.group_statistic_date);
                tvStatisticTitle.setText(R.string.currect_group);
            }

        } else {
            // With no project selected, the name line shows the title string followed by "未选中"
            // (not selected).
            tvProName.setText(getString(R.string.current_project_title) + "未选中");
        }
        Enterprise mEnterprise = CurrentProjectUtils.getEPProject();
        if (mEnterprise != null) {
            tvEnterpriseName.setText("所属企业：" + mEnterprise.getOrgNmCns());
            // Role code PJ85003 hides the switch-to-enterprise link; any other role, or a null
            // role, shows it.
            if ("PJ85003".equals(mEnterprise.getPrjRole())) {
                tvChange.setVisibility(View.GONE);
            } else {
                tvChange.setVisibility(View.VISIBLE);
            }
        } else {
            // No stored enterprise means the panel cannot run, so the error dialog offers to reset
            // stored state and restart.
            restartActivity(UpdateRemindDialog.ERROR);
        }
        // Each per-project arc and its all-projects twin get the same three-colour gradient:
        // sign-in green/blue, work record blue, salary purple.
        arcAllSign.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_00D090),
                ContextCompat.getColor(getContext(), R.color.color_00A0E9),
                ContextCompat.getColor(getContext(), R.color.color_00D090));
        arcAllNote.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB),
                ContextCompat.getColor(getContext(), R.color.color_4B86FB),
                ContextCompat.getColor(getContext(), R.color.color_2C65FB));
        arcAllSalary.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_6D40DF),
                ContextCompat.getColor(getContext(), R.color.color_9B75F8),
                ContextCompat.getColor(getContext(), R.color.color_6D40DF));

        arcSign.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_00D090),
                ContextCompat.getColor(getContext(), R.color.color_00A0E9),
                ContextCompat.getColor(getContext(), R.color.color_00D090));
        arcNote.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB),
                ContextCompat.getColor(getContext(), R.color.color_4B86FB),
                ContextCompat.getColor(getContext(), R.color.color_2C65FB));
        arcSalary.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_6D40DF),
                ContextCompat.getColor(getContext(), R.color.color_9B75F8),
                ContextCompat.getColor(getContext(), R.color.color_6D40DF));
    }

    /**
     * Shows a reminder dialog of the given type unless the host activity is finishing; confirming
     * wipes the stored enterprise status, current project and enterprise, reinitialises
     * CurrentProjectUtils and restarts HomeActivity, which the cast assumes is the host.
     */
    private void restartActivity(String type) {
        if (!getActivity().isFinishing()) {
            UpdateRemindDialog.instance().setType(type)
                    .setOnItemListener(() -> {
                        SpUtil.setEpStatus("empty");
                        SpUtil.setCurrentProject(null);
                        SpUtil.setEPProject(null);
                        CurrentProjectUtils.initEnterprise();
                        ((HomeActivity) getActivity()).restartActivity();
                    })
                    .show(getChildFragmentManager(), "");
        }
    }

    /**
     * Builds the four grids; labels come from string arrays and icons from initIcons, paired by
     * position.
     */
    private void initRecycler() {
        //当前项目
        if (mCurrentProject != null) {
            tvProName.setText(mCurrentProject.getPrjNm());
            if (mCurrentProject.getParentId() == 0) {
                // Parent id 0 uses the project label set, otherwise the team label set.
                mainList = Arrays.asList(getResources().getStringArray(R.array.group_work_str));
            } else {
                mainList = Arrays.asList(getResources().getStringArray(R.array.group_str));
            }
        }
        List<String> vipList = Arrays.asList(getResources().getStringArray(R.array.enterprise_vip_str));
        mMoreList = Arrays.asList(getResources().getStringArray(R.array.enterprise_more_str));
        initIcons();
        mGvMainAdapter = new GVEnterpriseIconAdapter(getContext(), mainList, iconMainList);
        gvMain.setAdapter(mGvMainAdapter);
        mGvVipAdapter = new GVEnterpriseAdapter(vipList, iconVipList);
        gvVip.setAdapter(mGvVipAdapter);
        mMGvMoreAdapter = new GVEnterpriseIconAdapter(getContext(), mMoreList, iconMoreList);
        gvMore.setAdapter(mMGvMoreAdapter);
        mProAdapter = new RVWorkerProAdapter(mList);
        gvProject.setAdapter(mProAdapter);
        // Enables the adapter's auth badge display on the main grid.
        mGvMainAdapter.setOnShowAuthListener(true);
    }

    /**
     * Icon ids are added in the same order as the matching string array entries, since the
     * adapters pair label and icon by index.
     */
    private void initIcons() {
        iconMainList.add(R.mipmap.icon_signin_manager);
        iconMainList.add(R.mipmap.icon_wait_deal);
        iconMainList.add(R.mipmap.icon_enterprise_create_project);
        iconMainList.add(R.mipmap.icon_project_setting);
        iconMainList.add(R.mipmap.icon_note_manager);
        iconMainList.add(R.mipmap.icon_salary_manager);
        iconMainList.add(R.mipmap.icon_enterprise_form);

        iconVipList.add(R.mipmap.icon_enterprise_dangerous);
        iconVipList.add(R.mipmap.icon_enterprise_trust);
        iconVipList.add(R.mipmap.icon_enterprise_structure_map);
        iconVipList.add(R.mipmap.icon_enterprise_permission);
        iconVipList.add(R.mipmap.icon_enterprise_salary_unsend);
        iconVipList.add(R.mipmap.icon_enterprise_recruit);
        iconVipList.add(R.mipmap.icon_enterprise_tax);
        iconVipList.add(R.mipmap.icon_enterprise_statistic_download);

        iconMoreList.add(R.mipmap.icon_information_center);
        iconMoreList.add(R.mipmap.icon_group_risk);
    }

    @Override
    protected void initData() {
        if (CurrentProjectUtils.getEPProject() != null) {
            // Requests the enterprise's projects with a second argument of 0; the result arrives
            // in getProjectList.
            presenter.projectList(CurrentProjectUtils.getEPProject().getId(), 0);
        }
        if (mCurrentProject != null) {
            // Both risk lists are emptied before the requests so the callbacks rebuild them
            // instead of appending to stale lines.
            mRisk.clear();
            mRiskAll.clear();
            presenter.projectDealCount(mCurrentProject.getId());
            presenter.searchSignStatistic(mCurrentProject.getId());
            presenter.searchNoteStatistic(mCurrentProject.getId());
            presenter.searchSalaryStatistic(mCurrentProject.getId());
            presenter.searchChildStatistic(mCurrentProject.getId());
            presenter.getProjectRiskAll(mCurrentProject.getId());
            presenter.projectMsg(mCurrentProject.getId());
        }
        // Watches for a change in the user's project role and, when one is reported, shows the
        // role dialog that resets stored state and restarts the activity.
        UpdateProjectUtils.getInstance()
                .setUpdateListener(role -> {
                    restartActivity(UpdateRemindDialog.ROLE);
                })
                .deviceProjectRole();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh re-requests everything except the project list; it runs only with a
        // current project whose id is not 0, otherwise the spinner is stopped at once. The spinner
        // is otherwise stopped by statisticAll, allStatistic or onErrorCode.
        swipeLayout.setOnRefreshListener(() -> {
            if (mCurrentProject != null && mCurrentProject.getId() != 0) {
                // Only mRisk is cleared here, so the per-project roll is rebuilt from the new
                // callbacks while mRiskAll keeps its current lines.
                mRisk.clear();
                presenter.searchSignStatistic(mCurrentProject.getId());
                presenter.searchNoteStatistic(mCurrentProject.getId());
                presenter.searchSalaryStatistic(mCurrentProject.getId());
                presenter.searchChildStatistic(mCurrentProject.getId());
                presenter.getProjectRiskAll(mCurrentProject.getId());
                presenter.projectDealCount(mCurrentProject.getId());
                presenter.projectMsg(mCurrentProject.getId());

            } else {
                swipeLayout.setRefreshing(false);
            }

        });
        gvMain.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            // Proceeds only when ClickUtil.isFastClick returns true; otherwise the tap is dropped.
            if (!ClickUtil.isFastClick()) {
                return;
            }
            // isLoginToLogin gates the handler on the user being logged in; an unauthenticated
            // user is sent to the auth screen, and a user with no project gets a toast.
            if (UserUtils.isLoginToLogin()) {
                if (UserUtils.isAuth()) {
                    if (mCurrentProject == null) {
                        showToast("请先加入项目");
                        return;
                    }
                    // Dispatches on the label text of the tapped cell, so these cases must match
                    // the entries of the label arrays used in initRecycler; unmatched labels do
                    // nothing.
                    switch (mainList.get(i)) {
                        case "记工记账":
                            // Role PJ85002 gets a no-permission toast; an empty role does nothing,
                            // any other role opens the screen.
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startNoteChoiceActivity();
                            } else if ("PJ85002".equals(mCurrentProject.getPrjRole())) {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;
                        case "统计":
                            ARouterUtils.startGroupStatisticActivity();
                            break;
                        case "待处理":
                            // Role PJ85004 opens the task center in manager mode, any other role
                            // in create mode, both on the sign-in tab.
                            ARouterUtils.startTaskCenterActivity("PJ85004".equals(mCurrentProject.getPrjRole()) ? TaskCenterActivity.MANAGER : TaskCenterActivity.CREATE, TaskCenterActivity.SIGN_DEAL, mCurrentProject, true);
                            break;
                        case "打卡":
                            // Here both branches require a non-empty role, so an empty role
                            // neither opens the screen nor shows a toast.
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startSignInActivity();
                            } else if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && mCurrentProject.getPrjRole().equals("PJ85002")) {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;
                        case "代处理":
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startDealActivity(mCurrentProject);
                            } else if (mCurrentProject.getPrjRole().equals("PJ85002")) {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;
                        case "成本控制":
                            ARouterUtils.startCostChoiceActivity();
                            break;
                        case "工资发放":
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startSalarySendDetailActivity(mCurrentProject);
                            } else if ("PJ85002".equals(mCurrentProject.getPrjRole())) {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;

                        case "班组管理":
                            // Only a non-empty role other than PJ85002 opens team management;
                            // PJ85002 gets no toast here.
                            if (!TextUtils.isEmpty(mCurrentProject.getPrjRole()) && !mCurrentProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startChildProjectManagerActivity(mCurrentProject);
                            }
                            break;
                        // Team settings and project settings open the same information screen,
                        // passing the project and its role.
                        case "班组设置":
                        case "项目设置":
                            ARouterUtils.startProjectInformationActivity(mCurrentProject, mCurrentProject.getPrjRole());
                            break;
                        case "使用教程":
                            ARouterUtils.startHelpManualActivity("https://www.manual.example/h5/index.html#/course?platform=0&type=2");
                            break;
                        default:
                            break;
                    }
                } else {
                    //认证
                    ARouterUtils.startAuthActivity();
                }
            }
        });
        // The VIP grid only routes unauthenticated users to auth; an authenticated tap does
        // nothing else.
        gvVip.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            if (!UserUtils.isLoginToLogin()) {
                return;
            } else {
                if (!UserUtils.isAuth()) {
                    ARouterUtils.startAuthActivity();
                }
            }
        });
        // Taps on the "more" grid need login and auth and are dropped quietly without auth, then
        // need a current project.
        gvMore.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            if (!UserUtils.isLoginToLogin()) {
                return;
            } else {
                if (!UserUtils.isAuth()) {
                    return;
                }
            }
            if (mCurrentProject == null) {
                showToast("请先加入项目");
                return;
            }
            switch (mMoreList.get(i)) {
                case "风险监控":
                    ARouterUtils.startProjectRiskActivity(mCurrentProject, true);
                    break;
                case "资料中心":
                    ARouterUtils.startInformationCenterActivity();
                    break;
                default:
                    break;
            }
        });
        // Tapping another project asks for confirmation before switching to it.
        gvProject.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            if (!ClickUtil.isFastClick()) {
                return;
            }
            CommonSureDialog.instance().setTitleText("切换到项目")
                    .setContextText(mList.get(i).getPrjNm())
                    .setOnItemListener(() -> {
                        // Role PJ85003 stores the status "labour", any other role "group"; the
                        // chosen project and the current enterprise are saved as JSON, the current
                        // position is set to 2 and the activity restarts to load the new state.
                        SpUtil.setEpStatus("PJ85003".equals(mList.get(i).getPrjRole()) ? "labour" : "group");
                        SpUtil.setCurrentProject(GsonUtil.toJson(mList.get(i)));
                        SpUtil.setEPProject(GsonUtil.toJson(CurrentProjectUtils.getEPProject()));
                        CurrentProjectUtils.setCurrentPosition(2);
                        CurrentProjectUtils.initEnterprise();
                        ((HomeActivity) getActivity()).restartActivity();
                    })
                    .show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void getProjectList(List<Project> projectList) {
        if (projectList.size() > 0) {
            if (mCurrentProject != null) {
                for (int i = 0; i < projectList.size(); i++) {
                    if (projectList.get(i).getId() == mCurrentProject.getId()) {
                        projectList.remove(i);
                    }
                }
            }
            if (projectList.size() == 0) {
                tvProChange.setVisibility(View.GONE);
            }
            mList.clear();
            mList.addAll(projectList);
            mProAdapter.notifyDataSetChanged();
        } else {
            tvProChange.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the work-record arc with confirmed over total amount and the pending amount as text;
     * for example 300 confirmed of 350 gives a 300/350 arc and "待确认:" followed by 50 formatted by
     * NumberUtils.format2.
     */
    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo statisticInfo) {
        arcNote.setProgress(statisticInfo.getSureRcdWkAmt());
        arcNote.setMaxProgress(statisticInfo.getRcdWkAmt());
        tvNoteAbnormal.setText("待确认:" + NumberUtils.format2(statisticInfo.getUnSureRcdWkAmt()));
        // Any pending amount above 0 adds the work-record reminder, whose prefix initVerticalView
        // uses to open the work-record tab of the task center.
        if (statisticInfo.getUnSureRcdWkAmt() > 0) {
            mRisk.add("有【记工】异常待处理，请及时处理。");
        }
        // Container visibility is decided from the whole shared list, so a reminder added by
        // another statistic callback keeps it shown even when this one adds nothing.
        if (mRisk.size() > 0) {
            rlProjectRisk.setVisibility(View.VISIBLE);
        } else {
            rlProjectRisk.setVisibility(View.GONE);
        }
        initVerticalView();
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic statisticInfo) {
        arcSalary.setProgress(statisticInfo.getAllSurePayAmt());
        arcSalary.setMaxProgress(statisticInfo.getAllSureRcdAmt());
        tvSalaryAbnormal.setText("待确认:" + NumberUtils.format2(statisticInfo.getAllUnSurePayAmt()));
        if (statisticInfo.getAllUnSurePayAmt() > 0) {
            mRisk.add("有【工资】异常待处理，请及时处理。");
        }

        if (mRisk.size() > 0) {
            rlProjectRisk.setVisibility(View.VISIBLE);
        } else {
            rlProjectRisk.setVisibility(View.GONE);
        }
        initVerticalView();
    }

    /**
     * Sign-in arc shows normal records over all records, where normal is all minus abnormal; for
     * example 20 records with 3 abnormal give 17/20 and "异常人次:3".
     */
    @Override
    public void resultSignInStatistic(SignStatisticInfo statisticInfo) {
        arcSign.setProgress(statisticInfo.getAllDataCount() - statisticInfo.getAbNormalDataCount());
        arcSign.setMaxProgress(statisticInfo.getAllDataCount());
        tvSignAbnormal.setText("异常人次:" + statisticInfo.getAbNormalDataCount());
        // The reminder is driven by getAbNormalCount, while the arc and text above use
        // getAbNormalDataCount.
        if (statisticInfo.getAbNormalCount() > 0) {
            mRisk.add("有【考勤】异常待处理，请及时处理。");
        }

        if (mRisk.size() > 0) {
            rlProjectRisk.setVisibility(View.VISIBLE);
        } else {
            rlProjectRisk.setVisibility(View.GONE);
        }
        initVerticalView();
    }

    /**
     * Fills the all-projects card and adds the attendance reminder to mRiskAll; for example 12
     * signing users with 10 normal give a 10/12 arc, "异常人次:2" and the reminder.
     */
    @Override
    public void statisticAll(ChildStatisticInfo statisticInfo) {
        tvNoteAllAbnormal.setText("待确认:" + NumberUtils.format2(statisticInfo.getUncnRcdAmt()));
        tvSalaryAllAbnormal.setText("待确认:" + NumberUtils.format2(statisticInfo.getUncnPayAmt()));
        tvSignAllAbnormal.setText("异常人次:" + (statisticInfo.getSignUser() - statisticInfo.getNorSignUser()));
        arcAllSign.setProgress(statisticInfo.getNorSignUser());
        arcAllSign.setMaxProgress(statisticInfo.getSignUser());
        arcAllNote.setProgress(statisticInfo.getCnRcdAmt());
        // Work-record max is confirmed plus pending, so 300 confirmed and 50 pending draw 300/350.
        arcAllNote.setMaxProgress(statisticInfo.getCnRcdAmt() + statisticInfo.getUncnRcdAmt());
        arcAllSalary.setProgress(statisticInfo.getCnPayAmt());
        arcAllSalary.setMaxProgress(statisticInfo.getCnRcdAmt());
        if (statisticInfo.getSignUser() - statisticInfo.getNorSignUser() > 0) {
            mRiskAll.add("有项目出现【考勤】异常，请及时处理。");
        }
        // This callback and allStatistic both feed mRiskAll; the first to return only sets the
        // flag, and the second renders the roll or hides it when empty.
        if (isGetRisk) {
            if (mRiskAll.size() > 0) {
                initVerticalAllView();
            } else {
                rlProjectAllRisk.setVisibility(View.GONE);
            }
        }
        isGetRisk = true;//联合查询，第一次查询待处理接口
        // This is one of the callbacks that ends a pull-to-refresh.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void allStatistic(List<ProjectRiskAllInfo> riskList) {
        for (int i = 0; i < riskList.size(); i++) {
            ProjectRiskAllInfo projectRisk = riskList.get(i);
            if ("PJ92002".equals(projectRisk.getNoticeType())) {
                if (!mRiskAll.contains("有项目出现【记工】异常，请及时处理。")) {
                    mRiskAll.add("有项目出现【记工】异常，请及时处理。");
                }
            } else if ("PJ92001".equals(projectRisk.getNoticeType())) {
                if (!mRiskAll.contains("有项目出现【待确认】异常，请及时处理。")) {
                    mRiskAll.add("有项目出现【待确认】异常，请及时处理。");
                }
            }
        }
        if (isGetRisk) {
            if (mRiskAll.size() > 0) {
                initVerticalAllView();
            } else {
                rlProjectAllRisk.setVisibility(View.GONE);
            }
        }
        isGetRisk = true;//联合查询，第一次查询待处理接口
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void unDealCount(String msgCount) {
        if (mGvMainAdapter != null) {
            if (CurrentProjectUtils.getActivityType().equals("group")) {
                mGvMainAdapter.setShowPosition(1, msgCount);
            } else {
                mGvMainAdapter.setShowPosition(0, msgCount);
            }
        }
    }

    @Override
    public void projectMsg(Project mProject) {
        if (mProject == null) {
            return;
        }
        // A project with no child project ids hides the all-projects statistics card; the card is
        // not shown again here when ids are present.
        if (mProject.getSonPrjIds() == null || mProject.getSonPrjIds().size() == 0) {
            cvAllStatisticLayout.setVisibility(View.GONE);
        }
        tvProName.setText(mProject.getPrjNm());
        // An empty start date shows a prompt to set one, and onViewClicked opens the project
        // information screen only in that empty case.
        if (TextUtils.isEmpty(mProject.getActStDt())) {
            tvStartTime.setText("开工时间：暂未设置，点击可去设置");
        } else {
            // The stored date string is reformatted from TimeUtils.YEAR_MONTH_DAY to
            // TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE for display.
            tvStartTime.setText("开工时间：" + TimeUtils.date2Stamp2Data(mProject.getActStDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
    }
    
    /**
     * Asks for confirmation, then switches the app into enterprise mode for the stored enterprise
     * and restarts HomeActivity.
     */
    private void showChangeDialog() {
        Enterprise mEnterprise = CurrentProjectUtils.getEPProject();
        CommonSureDialog.instance().setTitleText("切换到企业")
                .setContextText(mEnterprise.getOrgNmCns())
                .setOnItemListener(() -> {
                    saveDate(mEnterprise);
                    ((HomeActivity) getActivity()).restartActivity();
                })
                .show(getChildFragmentManager(), "");
    }

    /**
     * Sets status "enterprise", stores the enterprise JSON and clears the current project before
     * reinitialising CurrentProjectUtils, so the restart opens without a project.
     */
    private void saveDate(Enterprise mEnterprise) {
        SpUtil.setEpStatus("enterprise");
        SpUtil.setEPProject(GsonUtil.toJson(mEnterprise));
        SpUtil.setCurrentProject(null);
        CurrentProjectUtils.initEnterprise();
    }

    @OnClick({R.id.rl_note_arc, R.id.tv_change, R.id.tv_start_time,R.id.up_roll_all_risk,
            R.id.rl_project_statistic_detail, R.id.rl_project_statistic_all_detail, R.id.tv_project_statistic_detail, R.id.tv_project_statistic_all_detail,R.id.rl_sign_arc})
    public void onViewClicked(View view) {
        // Every click here requires login first.
        if (UserUtils.isLoginToLogin()) {
            switch (view.getId()) {
                case R.id.rl_note_arc:
                    if(mCurrentProject != null && !TextUtils.isEmpty(mCurrentProject.getPrjRole())){
                        ARouterUtils.startNoteChoiceActivity();
                    }
                    break;
                case R.id.tv_change:
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    showChangeDialog();
                    break;
                case R.id.tv_start_time:
                    // Only opens the settings screen when no start date is set, matching the
                    // prompt text set in projectMsg.
                    if (mCurrentProject != null && TextUtils.isEmpty(mCurrentProject.getActStDt())) {
                        ARouterUtils.startProjectInformationActivity(mCurrentProject, mCurrentProject.getPrjRole());
                    }
                    break;
                case R.id.rl_project_statistic_detail:
                case R.id.tv_project_statistic_detail:
                    ARouterUtils.startGroupStatisticActivity();
                    break;
                case R.id.rl_project_statistic_all_detail:
                case R.id.tv_project_statistic_all_detail:
                    ARouterUtils.startProjectStatisticActivity(mCurrentProject);
                    break;
                case R.id.up_roll_all_risk:
                    ARouterUtils.startGroupRiskDealActivity(mCurrentProject);
                    break;
                case R.id.rl_sign_arc:
                    if(mCurrentProject != null) {
                        ARouterUtils.startSignMonthStatisticActivity(mCurrentProject);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProUpdate(CreateProEvent createProEvent) {
        if (presenter != null) {
            if (createProEvent.getProject() != null) {
                mCurrentProject = createProEvent.getProject();
            }
            presenter.projectList(CurrentProjectUtils.getEPProject().getId(), 0);
            presenter.projectMsg(mCurrentProject.getId());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent authUpdateEvent) {

    }

    /**
     * Repaints the header from stored project and enterprise after a user info update; the other
     * subscriber to the same event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCstId(UserInfoUpdateEvent authUpdateEvent) {
        initUIDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent groupWorkerChangeEvent) {
        initUIDate();
        initRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent proEvent) {
        if (proEvent.mProject != null) {
            mCurrentProject = CurrentProjectUtils.getCurrentProject();
            Enterprise enterprise = CurrentProjectUtils.getEPProject();
            if (enterprise != null) {
                mList.clear();
                mProAdapter.notifyDataSetChanged();
                presenter.projectList(enterprise.getId(), 0);
            }
            presenter.projectMsg(mCurrentProject.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(NoteUpdateEvent countEvent) {
        if (presenter != null) {
            mRisk.clear();
            presenter.projectDealCount(mCurrentProject.getId());
            presenter.searchSignStatistic(mCurrentProject.getId());
            presenter.searchNoteStatistic(mCurrentProject.getId());
            presenter.searchSalaryStatistic(mCurrentProject.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getAllStatistic(ChildStatisticInfo statisticInfo) {

    }
}
