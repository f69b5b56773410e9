/*
 * Shows combined attendance, work-record and salary figures for a project, and lets the user drill
 * down into its sub-projects. The launching intent supplies a root Project. Its id goes to the
 * presenter twice: once for the list of children, which comes back to getChildrenStatistic, and
 * once for the totals, which come back to getAllStatistic. mProjects holds the breadcrumb path
 * shown in the horizontal title list, and mStructures holds the child rows. Both lists are changed
 * in place and then handed back to their adapters with setNewData. Tapping a child that has
 * sub-projects appends it to the path and reloads; tapping an earlier breadcrumb trims the path
 * back to that entry and reloads it.
 */
package com.pelvavia.labour.ui.subject;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.NumberUtils;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.ui.enterprise.adapter.RVStructureTitleAdapter;
import com.pelvavia.labour.ui.subject.adapter.RVProjectStatisticAdapter;
import com.pelvavia.labour.ui.subject.constract.ProjectStatisticContract;
import com.pelvavia.labour.ui.subject.presenter.ProjectStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/subject/ProjectStatisticActivity")
public class ProjectStatisticActivity extends BaseTitleBarActivity<ProjectStatisticPresenter>
        implements ProjectStatisticContract.View{
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerviewTitle;
    @BindView(R.id.ll_title_contact)
    LinearLayout llTitleContact;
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private Project mProject;
    private RVProjectStatisticAdapter mAdapter;
    /**
     * Rows of the lower list. getNewData clears it and getChildrenStatistic refills it, so it only
     * holds the children of the level being shown.
     */
    private final List<ProjectChildStatisticInfo> mStructures = new ArrayList<>();
    /**
     * Breadcrumb path. Index 0 is the root project, and each later entry is a child opened from
     * the entry before it. The last entry is the level whose data is displayed.
     */
    private final List<Project> mProjects = new ArrayList<>();
    private RVStructureTitleAdapter mTitleAdapter;
    /**
     * Horizontal manager for the breadcrumb list; mLinearLayoutManager is the vertical one for the
     * child rows.
     */
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected ProjectStatisticPresenter createPresenter() {
        return new ProjectStatisticPresenter(this,this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_statistic;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("数据汇总");
        // Callers must put a Project under the "project" extra, because initView and initData use
        // it without a null check.
        mProject = (Project) getIntent().getSerializableExtra("project");

        initRecyclerView();

        tvProjectName.setText(mProject.getPrjNm());

        // Each arc gets a three-colour outer gradient whose first and last colours match, with one
        // colour pair per card: attendance, work records and salary.
        arcAllSign.setOutGradient(ContextCompat.getColor(this,R.color.color_00D090)
                ,ContextCompat.getColor(this,R.color.color_00A0E9),
                ContextCompat.getColor(this,R.color.color_00D090));

        arcAllNote.setOutGradient(ContextCompat.getColor(this,R.color.color_2C65FB)
                ,ContextCompat.getColor(this,R.color.color_4B86FB),
                ContextCompat.getColor(this,R.color.color_2C65FB));
        arcAllSalary.setOutGradient(ContextCompat.getColor(this,R.color.color_6D40DF)
                ,ContextCompat.getColor(this,R.color.color_9B75F8),
                ContextCompat.getColor(this,R.color.color_6D40DF));
    }

    /**
     * Both adapters wrap the activity's own lists, so later code edits mProjects and mStructures
     * directly and then passes the same list to setNewData to refresh.
     */
    private void initRecyclerView(){
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);

        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recyclerviewTitle.setLayoutManager(mLayoutManager);

        mTitleAdapter = new RVStructureTitleAdapter(R.layout.enterprise_structure_title_layout, mProjects);

        mAdapter = new RVProjectStatisticAdapter(R.layout.project_statistic_item,mStructures);

        recyclerviewTitle.setAdapter(mTitleAdapter);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Puts the root first in the breadcrumb so a child tap can append after it; both requests
        // then load the root's level.
        mProjects.add(mProject);
        mTitleAdapter.setNewData(mProjects);

        presenter.getChildStatistic(mProject.getId());
        presenter.getAllProjectStatistic(mProject.getId());
    }

    @Override
    protected void initListener() {
        // Tapping the last breadcrumb does nothing, because that level is already shown. Example:
        // with path [Root, A, B], tapping position 0 removes B and then A, leaving [Root], and
        // Root's data is reloaded.
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mProjects.size() - 1) {
                updateTitleRV(position);
                getNewData(mProjects.get(position));
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only children with a non-empty son project id string can be opened. The row is
            // appended to the breadcrumb before reloading so the title list and the shown level
            // stay in step.
            if (!TextUtils.isEmpty(mStructures.get(position).getSonPrjIds())) {
                ProjectChildStatisticInfo statistic  = mStructures.get(position);
                transProject(statistic);
                getNewData(statistic);
            } else {
                showToast("当前已经没有分包班组");
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A child-view click dials that row's phone; an empty phone shows a toast instead.
            if (!TextUtils.isEmpty(mStructures.get(position).getPhone())) {
                requestCallPermission(mStructures.get(position).getPhone());
            }else {
                showToast("电话号码异常");
            }
        });
    }

    /**
     * Opens the dialer with the number filled in only when every requested permission is granted;
     * otherwise a toast asks for the call permission.
     */
    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }

    /**
     * Removes entries from the end until position + 1 remain, so the tapped breadcrumb becomes the
     * last entry. With size 4 and position 1, indexes 3 and 2 are removed, leaving 2.
     */
    private void updateTitleRV(int position) {
        int size = mProjects.size();
        while (size > position + 1) {
            mProjects.remove(size - 1);
            --size;
        }
        mTitleAdapter.setNewData(mProjects);
    }

    /**
     * Builds a Project with only id and name set, the two values getNewData(Project) reads.
     */
    private void transProject(ProjectChildStatisticInfo statistic) {
        Project project = new Project();
        project.setId(statistic.getId());
        project.setPrjNm(statistic.getPrjNm());
        mProjects.add(project);
        mTitleAdapter.setNewData(mProjects);
    }

    /**
     * Clears the rows before both requests so old children never mix with the new level's rows.
     * The loading indicator shown here is hidden in getChildrenStatistic.
     */
    private void getNewData(ProjectChildStatisticInfo statistic) {
        showLoading();
        tvProjectName.setText(statistic.getPrjNm());
        mStructures.clear();
        mAdapter.setNewData(mStructures);
        presenter.getChildStatistic(statistic.getId());
        presenter.getAllProjectStatistic(statistic.getId());
    }

    /**
     * Same reload as the overload above, but for a breadcrumb entry instead of a child row.
     */
    private void getNewData(Project statistic) {
        showLoading();
        tvProjectName.setText(statistic.getPrjNm());
        mStructures.clear();
        mAdapter.setNewData(mStructures);
        presenter.getChildStatistic(statistic.getId());
        presenter.getAllProjectStatistic(statistic.getId());
    }

    /**
     * Appends to mStructures rather than replacing it. This relies on getNewData having cleared
     * the list, or on the list still being empty on first load. An empty result shows the no-data
     * layout and leaves the list empty.
     */
    @Override
    public void getChildrenStatistic(List<ProjectChildStatisticInfo> childrenStatistic) {
        hideLoading();
        if (childrenStatistic.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);

            // Sorting before addAll puts rows with status PJ41021 ahead of the rest.
            sortProject(childrenStatistic);
            mStructures.addAll(childrenStatistic);
            mAdapter.setNewData(mStructures);
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }

    // Moves every project whose status is not "PJ41021" to the end, keeping the order
    private void sortProject(List<ProjectChildStatisticInfo> statistics) {
        // i points at the next item not yet checked. Each move adds one item and removes one, so
        // the size stays fixed and the loop runs once per item. Example: [A(other), B(PJ41021),
        // C(other)]. Count 0 moves A, giving [B,C,A]; count 1 keeps B and sets i=1; count 2 moves
        // C, giving [B,A,C].
        int i=0;
        for (int count = 0; count < statistics.size(); count++){
            ProjectChildStatisticInfo statistic = statistics.get(i);
            if ("PJ41021".equals(statistic.getPrjSts())) {
                i++;
            }else {
                statistics.add(statistic);
                // remove(i) deletes the original, which sits before the copy just appended. i is
                // not advanced because the next item has shifted into that index.
                statistics.remove(i);
            }
        }
    }

    /**
     * Fills the three summary cards from one totals object. Attendance: abnormal = signUser −
     * norSignUser, so 10 signed with 8 normal shows 异常人次:2 and the arc at 8 of 10. Work records:
     * total = confirmed + unconfirmed record amount, so 30 + 5 gives 总记工 35 and the arc at 30 of
     * 35.
     */
    @Override
    public void getAllStatistic(ChildStatisticInfo channelStatistic) {
        tvNoteAllAbnormal.setText("待确认:" + NumberUtils.format2(channelStatistic.getUncnRcdAmt()));
        tvSalaryAllAbnormal.setText("待确认:" + NumberUtils.format2(channelStatistic.getUncnPayAmt()));
        tvSignMemberAllAbnormal.setText("异常人次:" + (channelStatistic.getSignUser() - channelStatistic.getNorSignUser()));
        tvNoteAll.setText("总记工:" + NumberUtils.format2(channelStatistic.getCnRcdAmt() + channelStatistic.getUncnRcdAmt()));
        tvSalaryAll.setText("总工资:" + NumberUtils.format2(channelStatistic.getCnRcdAmt()));
        tvSignAllAbnormal.setText("考勤总人次:" + (channelStatistic.getSignUser()));

        arcAllSign.setProgress(channelStatistic.getNorSignUser());
        arcAllSign.setMaxProgress(channelStatistic.getSignUser());

        arcAllNote.setProgress(channelStatistic.getCnRcdAmt());
        arcAllNote.setMaxProgress(channelStatistic.getCnRcdAmt() + channelStatistic.getUncnRcdAmt());

        // The salary arc shows the confirmed pay amount against the confirmed record amount, the
        // same value printed as 总工资.
        arcAllSalary.setProgress(channelStatistic.getCnPayAmt());
        arcAllSalary.setMaxProgress(channelStatistic.getCnRcdAmt());
    }
}
