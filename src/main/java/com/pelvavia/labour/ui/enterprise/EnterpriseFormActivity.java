/*
 * Shows an enterprise's labour-risk statistics in three arc gauges with labels, and lets the user
 * drill down through its project and subcontract tree. initView reads the Enterprise from the
 * "enterprise" intent extra. initData seeds the breadcrumb list mProjects with an entry named
 * after the enterprise, then asks the presenter for enterprise-level data. The presenter answers
 * through the View callbacks, which fill the gauges, their labels and the row list. Tapping a row
 * that has child ids appends it to the breadcrumb and reloads for its id; tapping an earlier
 * breadcrumb entry trims the trail after it and reloads that level.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.ui.enterprise.adapter.RVEnterpriseProjectStructureAdapter;
import com.pelvavia.labour.ui.enterprise.adapter.RVStructureTitleAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseFormContract;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectDetailDialog;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseFormPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 企业劳资风险数据
 */
@Route(path = "/ui/enterprise/EnterpriseFormActivity")
public class EnterpriseFormActivity extends BaseTitleBarActivity<EnterpriseFormPresenter>
        implements EnterpriseFormContract.View {
    @BindView(R.id.tv_statistic_title)
    TextView tvStatisticTitle;
    @BindView(R.id.rl_project_statistic_detail)
    RelativeLayout rlProjectStatisticDetail;
    @BindView(R.id.arc_all_sign)
    ArcProView arcAllSign;
    @BindView(R.id.tv_sign_all_abnormal)
    TextView tvSignAllAbnormal;
    @BindView(R.id.tv_sign_member_all_abnormal)
    TextView tvSignMemberAllAbnormal;
    @BindView(R.id.arc_all_note)
    ArcProView arcAllNote;
    @BindView(R.id.tv_note_all_abnormal)
    TextView tvNoteAllAbnormal;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.arc_all_salary)
    ArcProView arcAllSalary;
    @BindView(R.id.tv_salary_all_abnormal)
    TextView tvSalaryAllAbnormal;
    @BindView(R.id.tv_salary_all)
    TextView tvSalaryAll;
    @BindView(R.id.tv_project_map)
    TextView tvProjectMap;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerviewTitle;
    @BindView(R.id.ll_title_contact)
    LinearLayout llTitleContact;

    /**
     * Backs mAdapter by reference: each reload clears it, and the presenter callbacks then append
     * to it.
     */
    private RVEnterpriseProjectStructureAdapter mAdapter;
    private List<ProjectChildStatisticInfo> mProjectList = new ArrayList<>();
    private RVStructureTitleAdapter mTitleAdapter;
    /**
     * Breadcrumb trail shown in the horizontal title list. Index 0 is always the enterprise entry,
     * which has no id; later entries are rows chosen by drill-down, in order.
     */
    private List<Project> mProjects = new ArrayList<>();

    /**
     * Read in initView and dereferenced in initData without a null check, so the "enterprise"
     * extra must be present.
     */
    private Enterprise mEnterprise;

    @Override
    protected EnterpriseFormPresenter createPresenter() {
        return new EnterpriseFormPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_form;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must happen before initUI touches the views, or every @BindView field is still
        // null.
        ButterKnife.bind(this, this);

        setTitle("劳资风险数据");
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        initUI();
    }

    /**
     * description : 初始化控件
     */
    private void initUI() {
        // Each gauge gets a three-stop gradient that starts and ends on the same colour.
        arcAllSign.setOutGradient(ContextCompat.getColor(this, R.color.color_00D090),
                ContextCompat.getColor(this, R.color.color_00A0E9),
                ContextCompat.getColor(this, R.color.color_00D090));
        arcAllNote.setOutGradient(ContextCompat.getColor(this, R.color.color_2C65FB),
                ContextCompat.getColor(this, R.color.color_4B86FB),
                ContextCompat.getColor(this, R.color.color_2C65FB));
        arcAllSalary.setOutGradient(ContextCompat.getColor(this, R.color.color_6D40DF),
                ContextCompat.getColor(this, R.color.color_9B75F8),
                ContextCompat.getColor(this, R.color.color_6D40DF));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        mAdapter = new RVEnterpriseProjectStructureAdapter(R.layout.enterprise_project_structure_item, mProjectList);
        recyclerview.setAdapter(mAdapter);

        // Horizontal list that shows the breadcrumb trail.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerviewTitle.setLayoutManager(layoutManager2);
        mTitleAdapter = new RVStructureTitleAdapter(R.layout.enterprise_structure_title_layout, mProjects);
        recyclerviewTitle.setAdapter(mTitleAdapter);
    }

    @Override
    protected void initData() {
        // Hidden again by getRiskInfo or getChildrenStatistic when the presenter answers.
        showLoading();
        // This entry carries only the enterprise name; tapping it reloads with mEnterprise's id,
        // not with a Project id.
        mProjects.add(transEPProject());
        mTitleAdapter.setNewData(mProjects);
        presenter.getEnterpriseRisk(mEnterprise.getId());
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    private Project transEPProject() {
        Project project = new Project();
        project.setPrjNm(mEnterprise.getOrgNmCns());
        return project;
    }

    @OnClick({R.id.tv_project_map})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_project_map) {
            ARouterUtils.startEnterpriseProjectManagerActivity(EnterpriseProjectManagerActivity.MAP);
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_call_phone) {
                // A row with an empty phone only shows a toast; no permission is requested.
                if (!TextUtils.isEmpty(mProjectList.get(position).getPhone())) {
                    requestCallPermission(mProjectList.get(position).getPhone());
                } else {
                    showToast("电话号码异常");
                }
            } else if (view.getId() == R.id.tv_project_structure) {
                // The dialog opens only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // The dialog gets a new Project holding only the row's id and name, and its
                    // item listener does nothing.
                    ProjectDetailDialog.getInstance()
                            .setValue(transProject(mProjectList.get(position)))
                            .setOnItemListener(text -> {
                            }).show(getSupportFragmentManager(), "");
                }
            }
        });

        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last entry is the level already shown, so tapping it is ignored. With 3 entries,
            // tapping index 1 trims to [0,1] and reloads that project, and index 0 reloads the
            // enterprise.
            if (position < mProjects.size() - 1) {
                updateTitleRV(position);
                // 设置信息
                if (position == 0) {
                    getNewData(mProjects.get(position), true);
                } else {
                    getNewData(mProjects.get(position), false);
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with empty son ids are leaves and cannot be opened further.
            if (!TextUtils.isEmpty(mProjectList.get(position).getSonPrjIds())) {
                ProjectChildStatisticInfo info = mProjectList.get(position);
                // The breadcrumb entry is added before the reload, so the trail already shows the
                // new level while data loads.
                transTitleProject(info);
                getNewData(info);
            } else {
                showToast("当前已经没有分包班组");
            }
        });
    }

    private void updateTitleRV(int position) {
        // Removes from the end down to position + 1. With size 4 and position 1, i=4 removes index
        // 3 and i=3 removes index 2, leaving [0,1].
        for (int i = mProjects.size(); i > position + 1; i--) {
            mProjects.remove(i - 1);
        }
        mTitleAdapter.setNewData(mProjects);
    }

    private void requestCallPermission(String phone) {
        // The callback's all flag is true only when CALL_PHONE was granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        Intent intentCallPhone = new Intent(Intent.ACTION_DIAL);
                        intentCallPhone.setData(Uri.parse("tel:" + phone));
                        startActivity(intentCallPhone);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }

    private void transTitleProject(ProjectChildStatisticInfo info) {
        Project project = new Project();
        project.setId(info.getId());
        project.setPrjNm(info.getPrjNm());

        mProjects.add(project);
        mTitleAdapter.setNewData(mProjects);
        // Keeps the newly added last entry in view when the trail grows wider than the screen.
        recyclerviewTitle.scrollToPosition(mProjects.size() - 1);
    }

    private Project transProject(ProjectChildStatisticInfo info) {
        Project project = new Project();
        project.setId(info.getId());
        project.setPrjNm(info.getPrjNm());
        return project;
    }

    /**
     * description : 加载某个数据
     */
    private void getNewData(ProjectChildStatisticInfo info) {
        // The list is cleared first so rows from the previous level vanish while the new ones
        // load. Row data and aggregate totals are both requested for the same id.
        showLoading();
        mProjectList.clear();
        mAdapter.setNewData(mProjectList);
        presenter.getChildStatistic(info.getId());
        presenter.getAllProjectStatistic(info.getId());
    }

    /**
     * When isEnterprise is true, info is ignored and the enterprise endpoints are queried with
     * mEnterprise's id.
     */
    private void getNewData(Project info, boolean isEnterprise) {
        showLoading();
        mProjectList.clear();
        mAdapter.setNewData(mProjectList);
        if (isEnterprise) {
            presenter.getEnterpriseRisk(mEnterprise.getId());
            presenter.getEnterprisePro(mEnterprise.getId());
        } else {
            presenter.getChildStatistic(info.getId());
            presenter.getAllProjectStatistic(info.getId());
        }

    }

    @Override
    public void resultProjectList(List<ProjectChildStatisticInfo> projectBeans) {
        // An empty result changes nothing: the no-data view keeps its state and loading is not
        // hidden here.
        if (projectBeans.size() > 0) {
            mProjectList.addAll(projectBeans);
            mAdapter.setNewData(mProjectList);
            rlNoMoreDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRiskInfo(EnterpriseRiskInfo info) {
        hideLoading();
        // 设置数据
        if (info != null) {
            // Example: 10 sign-ins with 8 normal gives a gauge at 8 of 10 and the label 异常人次:2.
            arcAllSign.setProgress(info.getNormalSignTimes());
            arcAllSign.setMaxProgress(info.getAllSignTimes());
            arcAllNote.setProgress(info.getSureManhour());
            arcAllNote.setMaxProgress(info.getAllManhour());
            arcAllSalary.setProgress(info.getSureSalary());
            arcAllSalary.setMaxProgress(info.getAllSalary());


            tvSignAllAbnormal.setText("异常人次:" + (info.getAllSignTimes() - info.getNormalSignTimes()));
            tvNoteAllAbnormal.setText("待确认:" + NumberUtils.format2(info.getAllManhour() - info.getSureManhour()));
            // Pending salary comes straight from getNotSureSalary, whereas pending work hours are
            // computed as all minus confirmed.
            tvSalaryAllAbnormal.setText("待确认:" + NumberUtils.format2(info.getNotSureSalary()));

            tvSignMemberAllAbnormal.setText("总人次:" + info.getAllSignTimes());
            tvNoteAll.setText("总记工:" + NumberUtils.format2(info.getAllManhour()));
            tvSalaryAll.setText("总工资:" + NumberUtils.format2(info.getAllSalary()));
        }
    }

    @Override
    public void getChildrenStatistic(List<ProjectChildStatisticInfo> statisticInfos) {
        hideLoading();
        // Non-empty results are reordered, hide the no-data view and are appended. An empty result
        // shows the no-data view instead.
        if (statisticInfos.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            // 排序
            sortProject(statisticInfos);
            mProjectList.addAll(statisticInfos);
            mAdapter.setNewData(mProjectList);
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAllStatistic(ChildStatisticInfo info) {
        tvNoteAllAbnormal.setText("待确认:" + NumberUtils.format2(info.getUncnRcdAmt()));
        tvSalaryAllAbnormal.setText("待确认:" + NumberUtils.format2(info.getUncnPayAmt()));
        tvSignMemberAllAbnormal.setText("异常人次:" + (info.getSignUser() - info.getNorSignUser()));
        // Total work is confirmed plus unconfirmed. With 30 confirmed and 5 unconfirmed, this
        // shows 总记工:35 and the note gauge sits at 30 of 35.
        tvNoteAll.setText("总记工:" + NumberUtils.format2(info.getCnRcdAmt() + info.getUncnRcdAmt()));
        tvSalaryAll.setText("总工资:" + NumberUtils.format2(info.getCnRcdAmt()));
        tvSignAllAbnormal.setText("考勤总人次:" + info.getSignUser());
        // 设置数据
        arcAllSign.setProgress(info.getNorSignUser());
        arcAllSign.setMaxProgress(info.getSignUser());
        arcAllNote.setProgress(info.getCnRcdAmt());
        arcAllNote.setMaxProgress(info.getCnRcdAmt() + info.getUncnRcdAmt());
        arcAllSalary.setProgress(info.getCnPayAmt());
        // The salary gauge's maximum is the confirmed record amount, not a salary total.
        arcAllSalary.setMaxProgress(info.getCnRcdAmt());
    }

    /**
     * Moves every row whose status is not "PJ41021" to the end, keeping relative order within both
     * groups. For [A(other), B(PJ41021), C(other)]: i=0 moves A, giving [B,C,A]; i=1 keeps B and
     * sets pos=1; i=2 moves C, giving [B,A,C]. The loop runs size times, so each row is examined
     * once, and the append happens before the removal so the list size stays fixed during the
     * loop.
     */
    private void sortProject(List<ProjectChildStatisticInfo> statisticInfos) {
        for (int i = 0, pos = 0; i < statisticInfos.size(); i++) {
            ProjectChildStatisticInfo info = statisticInfos.get(pos);
            if (!"PJ41021".equals(info.getPrjSts())) {
                statisticInfos.add(info);
                statisticInfos.remove(pos);
            } else {
                pos++;
            }
        }
    }
}
