/*
 * Drives an enterprise home screen: it reads the current enterprise from CurrentProjectUtils,
 * fills a function grid and a project grid, then asks the presenter for several data sets keyed by
 * that enterprise's id. The presenter answers through the contract callbacks, most of which update
 * their own views, counters or grid badges. EventBus subscriptions, registered in initView and
 * removed in onDestroy, re-request parts of that data when events are posted. mEpProject is the
 * shared state read by nearly every handler; mProjects feeds the project grid and mRisk feeds the
 * scrolling risk banner.
 */
package com.pelvavia.labour.ui.main.fragment.enterprise;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.UpRollView;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.event.UnreadCountEvent;
import com.pelvavia.labour.event.UpdateEnterpriseEvent;
import com.pelvavia.labour.event.UpdateEnterpriseWorkerEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseIconAdapter;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseProjectAdapter;
import com.pelvavia.labour.ui.main.constract.EnterpriseWorkContract;
import com.pelvavia.labour.ui.main.presenter.EnterpriseWorkPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业首页
 */
public class EnterpriseWorkFragment extends BaseFragment<EnterpriseWorkPresenter> implements EnterpriseWorkContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_enterprise_vip)
    TextView tvEnterpriseVip;
    @BindView(R.id.rl_enterprise_vip)
    RelativeLayout rlEnterpriseVip;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_pro_change)
    TextView tvProChange;
    @BindView(R.id.gv_main)
    NoScrollGridView gvMain;
    @BindView(R.id.scrollView)
    ScrollScrollView scrollView;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;
    @BindView(R.id.rl_all_project)
    RelativeLayout rlAllProject;
    @BindView(R.id.iv_form)
    ImageView ivForm;
    @BindView(R.id.tv_statistic_title)
    TextView tvStatisticTitle;
    @BindView(R.id.tv_project_statistic_detail)
    TextView tvProjectStatisticDetail;
    @BindView(R.id.rl_project_statistic_detail)
    RelativeLayout rlProjectStatisticDetail;
    @BindView(R.id.gv_project)
    NoScrollGridView gvProject;
    @BindView(R.id.arc_sign)
    ArcProView arcSign;
    @BindView(R.id.arc_note)
    ArcProView arcNote;
    @BindView(R.id.arc_salary)
    ArcProView arcSalary;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.tv_note_abnormal)
    TextView tvNoteAbnormal;
    @BindView(R.id.tv_salary_abnormal)
    TextView tvSalaryAbnormal;
    @BindView(R.id.rl_form_download)
    RelativeLayout rlFormDownload;
    @BindView(R.id.ll_enterprise_project)
    LinearLayout llEnterpriseProject;
    /**
     * Set by getInstance; each call overwrites it with the newest fragment.
     */
    private static EnterpriseWorkFragment mFragment;
    /**
     * Icon ids for the main grid, passed to its adapter alongside the enterprise_work_str labels,
     * so both must stay in the same order and length.
     */
    private List<Integer> iconMainList = new ArrayList<>();
    private List<Integer> iconMoreList = new ArrayList<>();
    /*VIP劳务企业功能列表*/
    private List<Integer> iconVipList = new ArrayList<>();

    private GVEnterpriseIconAdapter mGvMainAdapter;
    private GVEnterpriseProjectAdapter mGvProjectAdapter;
    /**
     * Backs the project grid and is also indexed by its click listener, so enterpriseLeave edits
     * it in place and then notifies the adapter.
     */
    private List<Project> mProjects = new ArrayList<>();
    /**
     * Current enterprise, loaded in initView and reloaded on UpdateEnterpriseEvent; initData and
     * updateUIDate dereference it without a null check.
     */
    private Enterprise mEpProject;
    @BindView(R.id.up_roll_risk)
    UpRollView upRollRisk;
    /**
     * Risk messages built by getRiskInfo; entries are appended there and rendered by
     * initVerticalView.
     */
    private List<String> mRisk = new ArrayList<>();

    /**
     * Always builds a new fragment rather than reusing the stored one.
     */
    public static EnterpriseWorkFragment getInstance() {
        mFragment = new EnterpriseWorkFragment();
        return mFragment;
    }

    @Override
    protected EnterpriseWorkPresenter createPresenter() {
        return new EnterpriseWorkPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        // Views must be bound before initRecycler and updateUIDate touch them, and mEpProject must
        // be loaded before updateUIDate reads it.
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        mEpProject = CurrentProjectUtils.getEPProject();
        initRecycler();
        updateUIDate();
    }

    /**
     * Also called from the member and user-info event handlers, so it re-applies the arc gradients
     * and header each time.
     */
    private void updateUIDate() {
        arcSign.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_00D090),
                ContextCompat.getColor(getContext(), R.color.color_00A0E9),
                ContextCompat.getColor(getContext(), R.color.color_00D090));
        arcNote.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB),
                ContextCompat.getColor(getContext(), R.color.color_4B86FB),
                ContextCompat.getColor(getContext(), R.color.color_2C65FB));
        arcSalary.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_6D40DF),
                ContextCompat.getColor(getContext(), R.color.color_9B75F8),
                ContextCompat.getColor(getContext(), R.color.color_6D40DF));
        tvProName.setText(mEpProject.getOrgNmCns());
        /*如果是VIP企业，显示VIP标识符*/
        ivVip.setVisibility(Enterprise.VIP.equals(mEpProject.getVipSts()) ? View.VISIBLE : View.INVISIBLE);
    }

    private void initRecycler() {
        /*九宫格图标样式*/
        List<String> listMain = Arrays.asList(getResources().getStringArray(R.array.enterprise_work_str));
        // Fills iconMainList before the adapter is built; initIcons appends, so calling it again
        // would duplicate icons.
        initIcons();
        mGvMainAdapter = new GVEnterpriseIconAdapter(getContext(), listMain, iconMainList);
        gvMain.setAdapter(mGvMainAdapter);
        mGvProjectAdapter = new GVEnterpriseProjectAdapter(mProjects, getContext());
        gvProject.setAdapter(mGvProjectAdapter);
        // A transparent selector, so pressed project cells show no highlight.
        gvProject.setSelector(new ColorDrawable(0));
    }

    /**
     * Fills the three icon lists in display order; only iconMainList is handed to an adapter in
     * this class.
     */
    private void initIcons() {
        //首页
        iconMainList.add(R.mipmap.icon_enterprise_manager);
        iconMainList.add(R.mipmap.icon_enterprise_create_project);
        iconMainList.add(R.mipmap.icon_enterprise_exam);
        iconMainList.add(R.mipmap.icon_enterprise_pay);
        //VIP
        iconVipList.add(R.mipmap.icon_enterprise_dangerous);
        iconVipList.add(R.mipmap.icon_enterprise_trust);
        iconVipList.add(R.mipmap.icon_enterprise_structure_map);
        iconVipList.add(R.mipmap.icon_enterprise_permission);

        iconVipList.add(R.mipmap.icon_enterprise_salary_unsend);
        iconVipList.add(R.mipmap.icon_enterprise_recruit);
        iconVipList.add(R.mipmap.icon_enterprise_tax);
        iconVipList.add(R.mipmap.icon_enterprise_statistic_download);

        //其他
        iconMoreList.add(R.mipmap.icon_enterprise_finance);
        iconMoreList.add(R.mipmap.icon_enterprise_study);
        iconMoreList.add(R.mipmap.icon_enterprise_entrust);
        iconMoreList.add(R.mipmap.icon_enterprise_layor);
        iconMoreList.add(R.mipmap.icon_enterprise_project_danger);
    }

    @Override
    protected void initData() {
        // Cleared by hideLoading in projectPool, enterpriseLeave, resultWorkerResult or
        // onErrorCode, whichever runs first.
        showLoading();
        /* 获取返回值 企业项目池 企业联系人 企业用户*/
        presenter.getEnterprisePro(mEpProject.getId());
        /*企业待处理事件*/
        presenter.enterpriseDealCount(mEpProject.getId());
        /*获取项目联系人*/
        presenter.getEnterpriseWorker(mEpProject.getId());
        /*获取返回项目成员*/
        presenter.getApplyEnterpriseList(mEpProject.getId(), 0);
        presenter.getCorporationsStat(mEpProject.getId());
        /*企业风险提示*/
        presenter.getEnterpriseRisk(mEpProject.getId());
        /*获取离场项目数据*/
        presenter.getEnterpriseLeave(mEpProject.getId());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_work;
    }

    @Override
    protected void initListener() {
        // Positions follow the order of the main grid labels; a tap passes only when it is not a
        // fast repeat and the user is logged in, and unauthorised users are sent to the auth
        // screen instead.
        gvMain.setOnItemClickListener((parent, view, position, id) -> {
            if (ClickUtil.isFastClick() && UserUtils.isLoginToLogin()) {
                /*是否授权*/
                if (UserUtils.isAuth()) {
                    switch (position) {
                        case 0: //管理
                            ARouterUtils.startEnterpriseManagerActivity();
                            break;
                        case 1: //创建项目
                            if (mEpProject != null) {
                                ARouterUtils.startProjectCreateActivity(mEpProject);
                            } else {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;
                        case 2: //绑定
                            // Users whose project role is PJ85002 get the no-permission toast
                            // instead of the join screen.
                            if (mEpProject != null && !mEpProject.getPrjRole().equals("PJ85002")) {
                                ARouterUtils.startEnterpriseDealActivity(EnterpriseDealActivity.ENTERPRISEJOIN);
                            } else {
                                showToast(getString(R.string.have_not_permission_to_manager));
                            }
                            break;
                        case 3: //钱包
                            if (mEpProject != null) {
                                // Same role rule as the join item: PJ85002 cannot open the
                                // recharge screen.
                                if (!"PJ85002".equals(mEpProject.getPrjRole())) {
                                    ARouterUtils.startRechargeActivity(getEnterpriseWallet(mEpProject));
                                } else {
                                    showToast(getString(R.string.have_not_permission_to_manager));
                                }
                            } else {
                                // Reached when no enterprise has been loaded.
                                showToast("请先选择企业");
                            }
                            break;
                        case 4://操作手册
                            if (null != mEpProject) {
                                // Opens the help manual only when an enterprise is loaded;
                                // otherwise the tap does nothing.
                                ARouterUtils.startHelpManualActivity("https://labour.example/h5/index.html#/course?platform=0&type=1");
                            }
                            break;
                        default:

                            break;
                    }
                } else {
                    ARouterUtils.startAuthActivity();
                }
            }
        });
        gvProject.setOnItemClickListener((parent, view, position, id) -> {
            if (ClickUtil.isFastClick()) {
                // The grid position indexes mProjects directly, which stays valid because the grid
                // renders that same list.
                ARouterUtils.startEnterpriseProjectStructureActivity(mProjects.get(position));
            }
        });
    }

    /**
     * Builds the wallet from six enterprise fields, with the enterprise id stored as cstId.
     */
    private EnterpriseWallet getEnterpriseWallet(Enterprise enterprise) {
        EnterpriseWallet enterpriseWallet = new EnterpriseWallet();
        enterpriseWallet.setCstId(enterprise.getId());
        enterpriseWallet.setImageUrl(enterprise.getImageUrl());
        enterpriseWallet.setCreatedDate(enterprise.getCreatedDate());
        enterpriseWallet.setCreatedBy(enterprise.getCreatedBy());
        enterpriseWallet.setOrgNmCns(enterprise.getOrgNmCns());
        enterpriseWallet.setUserName(enterprise.getUserName());
        return enterpriseWallet;
    }

    @Override
    public void projectPool(EnterpriseAllProjectInfo allProjectInfo) {
        // Shows ended plus ongoing projects, e.g. 3 ended and 5 ongoing display as "8个".
        hideLoading();
        /*项目个数*/
        tvProjectNumber.setText((allProjectInfo.getEndProject().size() + allProjectInfo.getUnderProject().size()) + "个");
    }

    @Override
    public void unReadCount(String msgCount) {

    }

    /**
     * 获取到离场项目后刷新项目列表
     */
    @Override
    public void enterpriseLeave(List<Project> projects) {
        // An empty reply keeps the previous list; the section is hidden only while mProjects is
        // still empty, e.g. a first reply of zero projects hides it, and a later empty reply
        // leaves an earlier list visible.
        hideLoading();
        if (projects.size() > 0) {
            mProjects.clear();
            mProjects.addAll(projects);
            mGvProjectAdapter.notifyDataSetChanged();
        }
        if (mProjects.size() == 0) {
            llEnterpriseProject.setVisibility(View.GONE);
        } else {
            llEnterpriseProject.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unDealCount(String dealCount) {
        if (mGvMainAdapter != null) {
            // Puts the pending-deal count as a badge on main grid item 2.
            mGvMainAdapter.setShowPosition(2, dealCount);
        }
    }

    @Override
    public void resultWorkerResult(List<EnterpriseWorker> enterpriseWorker) {
        hideLoading();
        // The count is every returned worker; the avatar loop below only affects the header image.
        tvPersonNumber.setText(enterpriseWorker.size() + "人");
        for (int i = 0; i < enterpriseWorker.size(); i++) {
            EnterpriseWorker worker = enterpriseWorker.get(i);
            // Only workers with role PJ85001 set the header avatar; if several match, the last one
            // loaded wins.
            if ("PJ85001".equals(worker.getPrjRole())) {
                if (!TextUtils.isEmpty(worker.getImageUrl())) {
                    // Stored image paths are relative, so they are prefixed with the avatar base
                    // URL; a blank path falls back to the default head icon.
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + worker.getImageUrl(), getContext(), ivHeader, R.mipmap.icon_default_head);
                } else {
                    GlideUtil.loadCircleImage(R.mipmap.icon_default_head, getContext(), ivHeader, R.mipmap.icon_default_head);
                }
            }
        }
    }

    /**
     * 获取到申请联系人
     */
    @Override
    public void getApplyWorkerResult(List<ApplyMember> applyMembers) {
        if (mGvMainAdapter != null) {
            if (applyMembers.size() > 0) {
                // Badges main grid item 3 with the applicant count; an empty list leaves any
                // earlier badge unchanged.
                mGvMainAdapter.setShowPosition(3, String.valueOf(applyMembers.size()));
            }
        }
    }

    @Override
    public void searchResult(List<AccountSearchDate> searchDates) {
        searchDates.size();
    }

    @Override
    public void getRiskInfo(EnterpriseRiskInfo riskInfo) {

        // Each arc shows confirmed or normal progress against the matching total.
        if (riskInfo != null) {
            arcSign.setProgress(riskInfo.getNormalSignTimes());
            arcSign.setMaxProgress(riskInfo.getAllSignTimes());
            arcNote.setProgress(riskInfo.getSureManhour());
            arcNote.setMaxProgress(riskInfo.getAllManhour());
            arcSalary.setProgress(riskInfo.getSureSalary());
            arcSalary.setMaxProgress(riskInfo.getAllSalary());
            /*异常考勤人次*/
            tvSignAbnormal.setText("异常人次:" + (riskInfo.getAllSignTimes() - riskInfo.getNormalSignTimes()));
            /*异常记工*/
            tvNoteAbnormal.setText("待确认:" + NumberUtils.format2(riskInfo.getAllManhour() - riskInfo.getSureManhour()));
            /*异常工资*/
            tvSalaryAbnormal.setText("待确认:" + NumberUtils.format2(riskInfo.getNotSureSalary()));
            /*计算考勤百分比*/
            double sign = (double) riskInfo.getNormalSignTimes() / riskInfo.getAllSignTimes();
            // Sign count is cast to double before dividing so the ratio is not truncated, e.g. 75
            // normal of 100 gives 0.75; manhours are divided as returned.
            double note = riskInfo.getSureManhour() / riskInfo.getAllManhour();
            // This ratio compares unconfirmed against confirmed salary, e.g. 30 unconfirmed over
            // 100 confirmed gives 0.3, which exceeds 0.2 and adds the salary warning.
            double salary = riskInfo.getNotSureSalary() / riskInfo.getSureSalary();
            /*前端计算风险值*/
            if (sign < 0.8) {
                mRisk.add("有项目出现【考勤】风险，请及时处理。");
            }
            if (note < 0.8) {
                mRisk.add("有项目出现【记工】风险，请及时处理。");
            }
            if (salary > 0.2) {
                mRisk.add("有项目出现【工资】风险，请及时处理。");
            }

            // The banner is rebuilt when any message exists and hidden otherwise.
            if (mRisk.size() > 0) {
                initVerticalView();
            } else {
                upRollRisk.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears previous rows, inflates one row per mRisk message and hands the rows to UpRollView;
     * every row opens the same risk screen.
     */
    private void initVerticalView() {
        List<View> views = new ArrayList<>();
        upRollRisk.removeAllViews();
        for (int i = 0; i < mRisk.size(); i++) {
            // Inflated without a parent because UpRollView receives the rows through setViews.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.group_risk_remind_layout, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            LinearLayout llRiskLayout = view.findViewById(R.id.ll_risk_layout);
            tvContent.setText(mRisk.get(i));
            views.add(view);
            llRiskLayout.setOnClickListener(v -> {
                //风险跳转
                ARouterUtils.startEnterpriseRiskActivity();
            });
        }
        upRollRisk.setViews(views);
    }

    /**
     * Refreshes the pending-deal badge on main grid item 2 through unDealCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(NoteUpdateEvent auditUpdateEvent) {
        if (mEpProject != null) {
            presenter.enterpriseDealCount(mEpProject.getId());
        }
    }

    /**
     * Only these three ids are wired to this handler; the switch dispatches on the clicked view's
     * id after the fast-click and login checks.
     */
    @OnClick({R.id.iv_message, R.id.rl_all_project, R.id.tv_project_statistic_detail})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick() && UserUtils.isLoginToLogin()) {
            switch (view.getId()) {
                case R.id.iv_message:
                    ARouterUtils.startSystemMessageActivity();
                    break;
                case R.id.rl_all_project:
                    ARouterUtils.startEnterpriseProjectManagerActivity();
                    break;
                case R.id.rl_enterprise_vip:
                    ARouterUtils.startEnterpriseDisplayActivity();
                    break;
                case R.id.tv_project_statistic_detail:
                    /*数据统计*/
                    ARouterUtils.startEnterpriseFormActivity(mEpProject);
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This and the two member handlers below share one refresh: re-apply the header, then reload
     * workers to update the head count and avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdateEvent(UserInfoUpdateEvent authUpdateEvent) {
        if (mEpProject != null && presenter != null) {
            updateUIDate();
            presenter.getEnterpriseWorker(mEpProject.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberEvent(AddMemberEvent addMemberEvent) {
        if (mEpProject != null && presenter != null) {
            updateUIDate();
            presenter.getEnterpriseWorker(mEpProject.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMemberEvent(UpdateEnterpriseWorkerEvent workerEvent) {
        if (mEpProject != null && presenter != null) {
            updateUIDate();
            presenter.getEnterpriseWorker(mEpProject.getId());
        }
    }

    /**
     * Reloads applicants, which updates the badge on main grid item 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(UnreadCountEvent auditUpdateEvent) {
        if (mEpProject != null && presenter != null) {
            presenter.getApplyEnterpriseList(mEpProject.getId(), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(UpdateEnterpriseEvent updateEnterpriseEvent) {
        // Re-reads the current enterprise, but only its name is redrawn here; the VIP icon and
        // presenter data are not refreshed.
        mEpProject = CurrentProjectUtils.getEPProject();
        if (mEpProject != null) {
            tvProName.setText(mEpProject.getOrgNmCns());
        }
    }

    /**
     * After a project is created, reloads the project total and the project grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProject(CreateProEvent createProEvent) {
        if (mEpProject != null && presenter != null) {
            /* 获取返回值 企业项目池 企业联系人 企业用户*/
            presenter.getEnterprisePro(mEpProject.getId());
            /*获取离场项目*/
            presenter.getEnterpriseLeave(mEpProject.getId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Ends the loading state started in initData and shows the server message.
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
