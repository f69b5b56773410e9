/*
 * Shows an enterprise or project as a drill-down screen: a horizontal breadcrumb path
 * (mEnterpriseProject) sits above a vertical list (mStructures) of the child projects and members
 * of the node shown last. Startup only asks the presenter for the enterprise's project pool.
 * projectPool stores that pool in the EnterpriseStructureProject singleton, then transInitData
 * builds the first breadcrumb and lower list. The lower list fills in two steps: child projects
 * come at once from the singleton, and members are appended later by getEnterpriseWorkerResult or
 * getProjectWorkerResult. Clicking a child project pushes it onto the path, clicking an earlier
 * crumb trims the path back to it, and the switch button saves the last crumb as the current
 * project.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseStructure;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.enterprise.adapter.RVStructureAdapter;
import com.pelvavia.labour.ui.enterprise.adapter.RVStructureTitleAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStructureContract;
import com.pelvavia.labour.ui.main.presenter.EnterpriseStructurePresenter;
import com.pelvavia.labour.ui.main.utils.EnterpriseStructureProject;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this ARouter path; it expects an Enterprise extra "enterprise", and optionally a
 * Project "project" and a boolean "isJumpProjectMsg".
 */
@Route(path = "/ui/enterprise/EnterpriseStructureActivity")
public class EnterpriseStructureActivity extends BaseTitleBarActivity<EnterpriseStructurePresenter> implements EnterpriseStructureContract.View {

    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerviewTitle;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_project_msg)
    TextView tvProjectMsg;
    @BindView(R.id.tv_children_project)
    TextView tvChildrenProject;
    @BindView(R.id.iv_search_project)
    ImageView ivSearchProject;
    @BindView(R.id.iv_create_project)
    ImageView ivCreateProject;
    @BindView(R.id.iv_children_mark)
    ImageView ivChildrenMark;
    @BindView(R.id.iv_add_project_member)
    ImageView ivAddProjectMember;
    @BindView(R.id.ll_title_contact)
    LinearLayout llTitleContact;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Rows of the lower list, shared by reference with mAdapter, so every clear or add is followed
     * by setNewData; child-project rows (PROJECT) come first and member rows (MEMBER) are appended
     * when the worker request returns.
     */
    private final List<EnterpriseStructure> mStructures = new ArrayList<>();
    /**
     * Breadcrumb path; the last entry is the node whose contents the lower list shows, and in
     * enterprise mode index 0 is a placeholder Project holding the enterprise id and name.
     */
    private final List<Project> mEnterpriseProject = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLayoutManager;
    private RVStructureAdapter mAdapter;
    private RVStructureTitleAdapter mTitleAdapter;
    private Enterprise mEnterprise;
    private Project mProject;
    /**
     * True when no project extra was passed, meaning breadcrumb index 0 stands for the enterprise
     * and not a real project.
     */
    private boolean isStructure;
    /**
     * Chooses where a member click leads: the project worker manager screen when true, the person
     * information screen otherwise.
     */
    private boolean mIsJumpPro;

    @Override
    protected EnterpriseStructurePresenter createPresenter() {
        return new EnterpriseStructurePresenter(this, this);
    }


    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        // Registration is undone in onDestroy; the three @Subscribe handlers below depend on it.
        EventBus.getDefault().register(this);
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        mProject = (Project) getIntent().getSerializableExtra("project");
        mIsJumpPro = getIntent().getBooleanExtra("isJumpProjectMsg", false);
        // The enterprise extra must be present because its id is read here; the lists are built
        // only once projectPool delivers the pool, since child projects are looked up in it.
        presenter.getEnterprisePro(mEnterprise.getId());
        initRecyclerView();
    }

    protected void initData() {
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerviewTitle.setLayoutManager(mLayoutManager);
        // Both adapters wrap the activity's own lists, so later code mutates those lists and calls
        // setNewData instead of creating adapters.
        mAdapter = new RVStructureAdapter(mStructures);
        mTitleAdapter = new RVStructureTitleAdapter(R.layout.enterprise_structure_title_layout, mEnterpriseProject);
        recyclerviewTitle.setAdapter(mTitleAdapter);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void projectPool(List<Project> projects) {
        // The singleton is cleared and refilled on every pool result, including the reload after
        // CreateProEvent, so child-project lookups use the latest pool.
        EnterpriseStructureProject.getInstance().clearDate();
        EnterpriseStructureProject.getInstance().setProjects(projects);
        /* 初始化下面的数据 */
        transInitData();
    }

    /**
     * 初始化数据
     */
    private void transInitData() {
//        通过组织机构进来的
        if (mProject == null) {
            //显示公司信息
            isStructure = true;
            // The enterprise is wrapped in a Project so the title adapter shows one item type;
            // only id and name are set.
            Project project = new Project();
            project.setId(mEnterprise.getId());
            project.setPrjNm(mEnterprise.getOrgNmCns());
            // Clearing resets the path to the single enterprise entry, also when the pool is
            // reloaded after a project is created.
            mEnterpriseProject.clear();
            mEnterpriseProject.add(project);
            // The switch button stays hidden on the enterprise node; it appears only when a
            // project node is selected or updateChangeBtn finds the user among the members.
            tvChange.setVisibility(View.GONE);
            transformBottomDate(mEnterprise, mProject);
        } else {
            // 项目进来的显示项目
            isStructure = false;
            /* 判断列表最后一项是否已经是该项目，如果是，就不再添加 */
            if (mEnterpriseProject.size() > 0) {
                // Avoids a duplicate crumb when the pool reloads while the path already ends at
                // this project; otherwise the project is appended, e.g. path [A] with mProject B
                // becomes [A, B].
                if (mEnterpriseProject.get(mEnterpriseProject.size() - 1).getId() != mProject.getId())
                    mEnterpriseProject.add(mProject);
            } else {
                mEnterpriseProject.add(mProject);
            }
            transformBottomDate(null, mProject);
        }
        mTitleAdapter.setNewData(mEnterpriseProject);
        // Scrolls so the newest crumb is visible.
        recyclerviewTitle.scrollToPosition(mEnterpriseProject.size() - 1);
    }

    /**
     * 把项目或者公司的数据转化以下
     *
     * @param enterprise
     * @param project
     */
    private void transformBottomDate(Enterprise enterprise, Project project) {
        // Child projects are added first, so the members that arrive later are appended after
        // them.
        transformChildProject(enterprise, project);
        if (enterprise != null) {
            setTitle(enterprise.getOrgNmCns());
            // The creation date is reformatted from the YEAR_MONTH_DAY pattern to yyyy/MM/dd
            // before display.
            tvProjectMsg.setText("拥有者:" + enterprise.getUserName() + "|创建时间:" + TimeUtils.date2Stamp2Data(enterprise.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, "yyyy/MM/dd"));
            // The loading indicator is hidden again in the worker result callbacks.
            showLoading();
            presenter.getEnterpriseWorker(enterprise.getId());
        } else {
            // Owner and date are read from the field mProject while the title and request use the
            // parameter, so callers set mProject before this call.
            tvProjectMsg.setText("拥有者:" + mProject.getUserName() + " | 创建时间:" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, "yyyy/MM/dd"));
            setTitle(project.getPrjNm());
            showLoading();
            presenter.getProjectWorker(project.getId());
        }
    }

    /**
     * 转换一下 下级项目信息
     *
     * @param enterprise
     * @param project
     */
    private void transformChildProject(Enterprise enterprise, Project project) {
        List<Project> enterChildProject;
        if (enterprise != null) {
            // The enterprise case takes the top-level child projects; the project case takes the
            // children of that project id from the same pool.
            enterChildProject = EnterpriseStructureProject.getInstance().getEnterpriseChildProject();
        } else {
            enterChildProject = EnterpriseStructureProject.getInstance().getChildProject(project.getId());
        }
        // With no children nothing is added, but setNewData below still refreshes the adapter.
        for (int i = 0; i < enterChildProject.size(); i++) {
            EnterpriseStructure structure = new EnterpriseStructure();
            structure.setProject(enterChildProject.get(i));
            structure.setLoadType(EnterpriseStructure.PROJECT);
            mStructures.add(structure);
        }
        mAdapter.setNewData(mStructures);
    }


    protected void initListener() {
        // Clicking the last crumb does nothing since it is already shown; an earlier crumb i trims
        // the path to i+1 entries, e.g. a path of 4 and i=1 keeps entries 0 and 1.
        mTitleAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (i < mEnterpriseProject.size() - 1) {
                updateTitleRV(i);
                mStructures.clear();
                mAdapter.setNewData(mStructures);
                // In enterprise mode crumb 0 is the placeholder, so the data is reloaded from
                // mEnterprise instead of a project.
                if (isStructure && i == 0) {
                    tvChange.setVisibility(View.GONE);
                    transformBottomDate(mEnterprise, null);
                } else {
                    mProject = mEnterpriseProject.get(i).getProject();
                    tvChange.setVisibility(View.VISIBLE);
                    transformBottomDate(null, mEnterpriseProject.get(i));
                }
            }
        });
        // Project rows drill one level deeper; member rows open a detail screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            EnterpriseStructure enterpriseStructure = mStructures.get(i);
            if (enterpriseStructure.getLoadType().equals(EnterpriseStructure.PROJECT)) {
                mProject = mStructures.get(i).getProject();
                tvChange.setVisibility(View.VISIBLE);
                updateAllDate(null, enterpriseStructure.getProject());
            } else {
                Member member = mStructures.get(i).getMember();
                if (mIsJumpPro) {
                    // The role passed on is the current user's role among the loaded member rows.
                    ARouterUtils.startProjectWorkerManagerActivity(member, getManagerRole(), false,mProject);
                } else {
                    ARouterUtils.startPersonInformationActivity(getEnterpriseMember(member));
                }
            }
        });
    }

    /**
     * 获取当前用户在项目中的角色，找不到时返回默认角色
     */
    private String getManagerRole() {
        // Scans only the member rows already loaded, so the result depends on the worker request
        // having returned; without a match the fixed default role code is returned.
        for (int i = 0; i < mStructures.size(); i++) {
            // 如果是自己，就获取自己的role
            if (mStructures.get(i).getLoadType().equals(EnterpriseStructure.MEMBER) && mStructures.get(i).getMember().getUserId() == UserUtils.getUserId()) {
                return mStructures.get(i).getMember().getPrjRole();
            }
        }
        return "PJ85002";
    }

    /**
     * 把项目成员转换成企业成员
     */
    private EnterpriseWorker getEnterpriseMember(Member member) {
        // Only these six identity fields are copied; any other EnterpriseWorker fields keep their
        // defaults.
        EnterpriseWorker enterpriseWorker = new EnterpriseWorker();
        enterpriseWorker.setId(member.getId());
        enterpriseWorker.setMphNo(member.getMphNo());
        enterpriseWorker.setUserId(member.getUserId());
        enterpriseWorker.setImageUrl(member.getImageUrl());
        enterpriseWorker.setCstId(member.getCstId());
        enterpriseWorker.setUserName(member.getUserName());
        return enterpriseWorker;
    }

    /**
     * 更新所有的布局
     *
     * @param enterprise
     * @param project
     */
    private void updateAllDate(Enterprise enterprise, Project project) {
        // Pushes the project onto the path without a duplicate check, then clears and rebuilds the
        // lower list for it; the enterprise argument is passed straight on to transformBottomDate.
        setTitle(project.getPrjNm());
        mEnterpriseProject.add(project);
        mTitleAdapter.setNewData(mEnterpriseProject);
        recyclerviewTitle.scrollToPosition(mEnterpriseProject.size() - 1);
        // 然后再请求底部的数据
        mStructures.clear();
        mAdapter.setNewData(mStructures);
        transformBottomDate(enterprise, project);
    }

    protected int getTitleContentView() {
        return R.layout.activity_enterprise_structure;
    }

    /**
     * 更新标题
     *
     * @param position
     */
    private void updateTitleRV(int position) {
        // Removes from the end down to index position+1 so lower indices stay valid during
        // removal, e.g. size 5 and position 1 removes indices 4, 3 and 2, leaving 2 entries.
        for (int i = mEnterpriseProject.size(); i > position + 1; i--) {
            mEnterpriseProject.remove(i - 1);
        }
        mTitleAdapter.setNewData(mEnterpriseProject);
    }

    @Override
    public void setProxyNoteResult(Member member) {
    }

    @Override
    public void getEnterpriseWorkerResult(List<Member> members) {
        // An empty result leaves the list unchanged; in both cases the loading indicator is hidden
        // and load-more is marked complete and ended, so the adapter asks for no further page.
        if (members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                EnterpriseStructure enterpriseStructure = new EnterpriseStructure();
                enterpriseStructure.setMember(members.get(i));
                enterpriseStructure.setLoadType(EnterpriseStructure.MEMBER);
                mStructures.add(enterpriseStructure);
            }
            mAdapter.setNewData(mStructures);
        }
        hideLoading();
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getProjectWorkerResult(List<Member> members) {
        // Member rows are appended after the child-project rows already in mStructures.
        if (members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                EnterpriseStructure enterpriseStructure = new EnterpriseStructure();
                enterpriseStructure.setMember(members.get(i));
                enterpriseStructure.setLoadType(EnterpriseStructure.MEMBER);
                mStructures.add(enterpriseStructure);
                // 判断当前的项目是否是自己在的项目
                updateChangeBtn(members);
            }
            mAdapter.setNewData(mStructures);
        }
        hideLoading();
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
    }

    /**
     * 如果是自己当前的项目，就显示切换按钮
     */
    private void updateChangeBtn(List<Member> members) {
        // Hidden first, then shown as soon as a member's cstId equals the current user's, so the
        // switch button appears only on projects the user belongs to.
        tvChange.setVisibility(View.GONE);
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getCstId() == UserUtils.getCstId()) {
                tvChange.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * 项目更新的时候
     *
     * @param proEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent proEvent) {
        // 更新头像和名称
        if (proEvent.mProject != null) {
            // Every crumb with the updated id gets the new image and name in place; with no match
            // or no project in the event, the adapter is still refreshed.
            for (int i = 0; i < mEnterpriseProject.size(); i++) {
                if (mEnterpriseProject.get(i).getId() == proEvent.mProject.getId()) {
                    mEnterpriseProject.get(i).setImageUrl(proEvent.mProject.getImageUrl());
                    mEnterpriseProject.get(i).setPrjNm(proEvent.mProject.getPrjNm());
                }
            }
        }
        mTitleAdapter.setNewData(mEnterpriseProject);
    }

    /**
     * 添加人员后
     *
     * @param proEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberEvent(AddMemberEvent proEvent) {
        // Only the lower list is reloaded, with child projects and project workers. The path is
        // kept as it is.
        mStructures.clear();
        mAdapter.setNewData(mStructures);
        transformChildProject(null, mProject);
        presenter.getProjectWorker(mProject.getId());
        mTitleAdapter.setNewData(mEnterpriseProject);
    }

    /**
     * 创建了项目后，更新列表
     *
     * @param createProEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProEvent(CreateProEvent createProEvent) {
        // Reloads the pool; projectPool then reruns transInitData, which resets the path to the
        // enterprise in enterprise mode and keeps it in project mode.
        mStructures.clear();
        mAdapter.setNewData(mStructures);
        presenter.getEnterprisePro(mEnterprise.getId());
    }


    @OnClick({R.id.tv_change, R.id.iv_search_project, R.id.iv_create_project, R.id.iv_add_project_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // The project being switched to is always the last crumb.
                Project project = mEnterpriseProject.get(mEnterpriseProject.size() - 1);
                CommonSureDialog.instance()
                        .setTitleText("切换项目")
                        .setContextText(project.getPrjNm())
                        .setOnItemListener(() -> {
                            // Copies the user's role in this project from the loaded member rows
                            // onto the project before it is saved; without a match the project
                            // keeps its existing role.
                            for (int i = 0; i < mStructures.size(); i++) {
                                if (mStructures.get(i).getLoadType().equals(EnterpriseStructure.MEMBER) && mStructures.get(i).getMember().getCstId() == UserUtils.getCstId()) {
                                    project.setPrjRole(mStructures.get(i).getMember().getPrjRole());
                                }
                            }
                            // The current enterprise project is re-saved below, so the switch
                            // stops when none is stored.
                            if (CurrentProjectUtils.getEPProject() == null) {
                                showToast("数据有误，请于侧边栏重新切换企业");
                                return;
                            }
                            // Role PJ85003 stores status "labour"; any other role, including null,
                            // stores "group".
                            SpUtil.setEpStatus("PJ85003".equals(project.getPrjRole()) ? "labour" : "group");
                            SpUtil.setCurrentProject(GsonUtil.toJson(project));
                            SpUtil.setEPProject(GsonUtil.toJson(CurrentProjectUtils.getEPProject()));
                            // The saved values are reloaded and the position set to 2 before
                            // EnterpriseExchangeEvent is posted, so subscribers see the new
                            // project before this screen closes.
                            CurrentProjectUtils.initEnterprise();
                            CurrentProjectUtils.setCurrentPosition(2);
                            EventBus.getDefault().post(new EnterpriseExchangeEvent());
                            finish();
                        }).show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_search_project:
                ARouterUtils.startSearchProWorkerActivity();
                break;
            case R.id.iv_create_project:
                // Creating a project needs the enterprise this screen was opened with.
                if (mEnterprise != null) {
                    ARouterUtils.startProjectCreateActivity(mEnterprise);
                }
                break;
            case R.id.iv_add_project_member:
                // Inviting requires the user to hold a role in the shown project; the invite
                // screen receives the enterprise's role together with mProject.
                if (!TextUtils.isEmpty(mProject.getPrjRole())) {
                    ARouterUtils.startInviteWorkerActivity(mEnterprise.getPrjRole(), mProject);
                } else {
                    showToast("你不在当前项目，请加入项目再邀请人员");
                }
                break;
            default:
                break;
        }
    }


    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
