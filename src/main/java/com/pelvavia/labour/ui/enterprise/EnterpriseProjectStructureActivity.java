/*
 * Shows statistics for the one project passed in the "project" intent extra: three progress bars
 * for sign-ins, work records and salary, plus a tree list made of the project and the projects
 * returned with it. initData sends two presenter requests. getAllStatistic fills the bars, and
 * leaveProjectList fills the tree adapter. Each bar is colored by its ratio in three bands: below
 * 0.6, below 0.8, and the rest.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVProMsgTreeAdapter;
import com.pelvavia.labour.ui.enterprise.bean.ItemData;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectStructureContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseProjectStructurePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业项目统计数据统计
 */

@Route(path = "/ui/enterprise/EnterpriseProjectStructureActivity")
public class EnterpriseProjectStructureActivity extends BaseTitleBarActivity<EnterpriseProjectStructurePresenter> implements EnterpriseProjectStructureContract.View {

    @BindView(R.id.lpv_sign)
    LineProView lpvSign;
    @BindView(R.id.tv_sign_all)
    TextView tvSignAll;
    @BindView(R.id.tv_sign_number)
    TextView tvSignNumber;
    @BindView(R.id.lpv_note)
    LineProView lpvNote;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.tv_note_sure)
    TextView tvNoteSure;
    @BindView(R.id.tv_note_amt)
    TextView tvNoteAmt;
    @BindView(R.id.lpv_salary)
    LineProView lpvSalary;
    @BindView(R.id.tv_salary_all)
    TextView tvSalaryAll;
    @BindView(R.id.tv_salary_sure)
    TextView tvSalarySure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_project_nm)
    TextView tvProjectNm;
    private RVProMsgTreeAdapter mTreeAdapter;
    /**
     * Collects the projects returned by leaveProjectList and is handed to the tree adapter as its
     * full data set.
     */
    private List<Project> projectList = new ArrayList<>();

    /**
     * Project read from the intent. initView uses it right away, so the extra must be present.
     */
    private Project mProject;

    @Override
    protected EnterpriseProjectStructurePresenter createPresenter() {
        return new EnterpriseProjectStructurePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_project_structure;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("分包数据");
        ButterKnife.bind(this, this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        initRecyclerview();
        tvProjectNm.setText(mProject.getPrjNm());

    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mTreeAdapter = new RVProMsgTreeAdapter(this);
        // The default-expand setting is applied before the adapter is attached and before any data
        // arrives.
        mTreeAdapter.setDefaultExpand(0);
        recyclerview.setAdapter(mTreeAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        showLoading();
        // The two requests run independently. Only the statistics callback or an error hides the
        // loading indicator, so the tree can be filled before or after it disappears.
        presenter.getAllProjectStatistic(mProject.getId());
        presenter.getLeaveProjectList(mProject.getId());
    }

    @Override
    public void leaveProjectList(List<Project> result) {

        // Results are appended to whatever projectList already holds. An empty result adds nothing
        // but still builds the tree root.
        if (result.size() > 0) {
            projectList.addAll(result);
        }
        // Root items are built at level 0 from a one-element list holding the current project. The
        // full project list is then passed to the adapter, and the items are inserted at adapter
        // position 0.
        List<ItemData> childrenData = mTreeAdapter.getChildrenData(transProjects(), 0);
        mTreeAdapter.setAllData(projectList);
        mTreeAdapter.addAll(childrenData, 0);
    }

    /**
     * Wraps mProject in a new one-element list to serve as the tree's only root.
     */
    private List<Project> transProjects() {
        List<Project> projects = new ArrayList<>();
        projects.add(mProject);
        return projects;
    }

    @Override
    public void getAllStatistic(ChildStatisticInfo result) {
        hideLoading();
        // A null result leaves the bars and labels as the layout set them.
        if (result != null) {
            updateProgress(result);
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    /**
     * 显示进度条
     *
     * @param item
     */
    private void updateProgress(ChildStatisticInfo item) {
        // Sign-in bar: progress is normal sign-ins, and the maximum is all sign-ins.
        tvSignNumber.setText("打卡正常人次:" + item.getNorSignUser() + "人");
        tvSignAll.setText("打卡总人次:" + item.getSignUser() + "人");

        lpvSign.setProgress(item.getNorSignUser());
        lpvSign.setMaxProgress(item.getSignUser());

        // Record bar: progress is the confirmed amount. Its maximum and the total label are
        // confirmed plus unconfirmed.
        tvNoteSure.setText("已确认:" + NumberUtils.format2(item.getCnRcdAmt()));
        tvNoteAll.setText(NumberUtils.format2(item.getCnRcdAmt() + item.getUncnRcdAmt()));
        lpvNote.setProgress(item.getCnRcdAmt());
        lpvNote.setMaxProgress(item.getCnRcdAmt() + item.getUncnRcdAmt());

        // Salary bar: confirmed payments are measured against the confirmed record amount, not the
        // record total used above. tvSalaryAll also shows that confirmed record amount.
        tvSalarySure.setText("已确认:" + NumberUtils.format2(item.getCnPayAmt()));
        tvSalaryAll.setText(NumberUtils.format2(item.getCnRcdAmt()));
        lpvSalary.setProgress(item.getCnPayAmt());
        lpvSalary.setMaxProgress(item.getCnRcdAmt());

        // Zero sign-ins give a ratio of 0 and the first color band, instead of a division by zero.
        // Example: 45 normal out of 60 gives 0.75, which is not below 0.6 but is below 0.8, so the
        // middle color applies.
        double signRatio = item.getSignUser() > 0 ? ((double) item.getNorSignUser() / item.getSignUser()) : 0;
        if (signRatio < 0.6) {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (signRatio < 0.8) {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));

        } else {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }


        // Same guard: when confirmed plus unconfirmed is not above 0, the ratio is 0 and the first
        // band applies.
        double noteRatio = (item.getCnRcdAmt() + item.getUncnRcdAmt()) > 0 ? (item.getCnRcdAmt() / (item.getCnRcdAmt() + item.getUncnRcdAmt())) : 0;
        if (noteRatio < 0.6) {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (noteRatio < 0.8) {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));

        } else {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }

        // Ratio of confirmed payments to confirmed records. A confirmed record amount that is not
        // above 0 gives 0 and the first band.
        double salaryRatio = item.getCnRcdAmt() > 0 ? (item.getCnPayAmt() / item.getCnRcdAmt()) : 0;
        if (salaryRatio < 0.6) {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (salaryRatio < 0.8) {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));

        } else {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }
    }
}
