/*
 * Shows one project's details and four statistic cards on a screen reached through the ARouter
 * path below. initView binds the views, reads the Project passed in the launching intent under
 * "project" and styles the three arc progress views. initData then shows a loading indicator and
 * sends five presenter requests keyed by that project's id. The presenter answers through the
 * Contract.View callbacks, and each callback fills only its own card: member count, work-record
 * amounts, salary amounts, sign-in counts or the project header.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProjectDetailContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseProjectDetailPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Other screens navigate here by this exact path string, so renaming it breaks every ARouter call
 * that uses the old value.
 */
@Route(path = "/ui/enterprise/EnterpriseProjectDetailActivity")
public class EnterpriseProjectDetailActivity extends BaseTitleBarActivity<EnterpriseProjectDetailPresenter> implements EnterpriseProjectDetailContract.View {

    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;
    @BindView(R.id.iv_project_right)
    ImageView ivProjectRight;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_name_right)
    ImageView ivNameRight;
    @BindView(R.id.rl_project_name)
    RelativeLayout rlProjectName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.rl_create_time)
    RelativeLayout rlCreateTime;
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;
    @BindView(R.id.iv_creater_name)
    ImageView ivCreaterName;
    @BindView(R.id.rl_creater)
    RelativeLayout rlCreater;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.cv_project_msg)
    CardView cvProjectMsg;
    /**
     * Work-record card: arcPro and the amount and worker-count texts after it are filled by
     * statisticNoteAll.
     */
    @BindView(R.id.iv_note_statistic)
    ImageView ivNoteStatistic;
    @BindView(R.id.rl_note_statistic)
    RelativeLayout rlNoteStatistic;
    @BindView(R.id.arc_pro)
    ArcProView arcPro;
    @BindView(R.id.tv_note_all_amt)
    TextView tvNoteAllAmt;
    @BindView(R.id.rl_note_pro)
    RelativeLayout rlNotePro;
    @BindView(R.id.tv_sure_note_amt)
    TextView tvSureNoteAmt;
    @BindView(R.id.tv_not_sure_note_amt)
    TextView tvNotSureNoteAmt;
    @BindView(R.id.tv_note_worker_number)
    TextView tvNoteWorkerNumber;

    /**
     * Salary card, filled by resultSalaryAllStatistic.
     */
    @BindView(R.id.iv_salary_statistic)
    ImageView ivSalaryStatistic;
    @BindView(R.id.rl_salary_statistic)
    RelativeLayout rlSalaryStatistic;
    @BindView(R.id.arc_salary_pro)
    ArcProView arcSalaryPro;
    @BindView(R.id.tv_salary_all_amt)
    TextView tvSalaryAllAmt;
    @BindView(R.id.rl_salary_pro)
    RelativeLayout rlSalaryPro;
    @BindView(R.id.tv_sure_salary_amt)
    TextView tvSureSalaryAmt;
    @BindView(R.id.tv_wait_sure_salary_amt)
    TextView tvWaitSureSalaryAmt;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Sign-in card, filled by resultSignInStatistic.
     */
    @BindView(R.id.iv_sign_statistic)
    ImageView ivSignStatistic;
    @BindView(R.id.rl_sign_statistic)
    RelativeLayout rlSignStatistic;
    @BindView(R.id.arc_sign_pro)
    ArcProView arcSignPro;
    @BindView(R.id.tv_sign_worker_number)
    TextView tvSignWorkerNumber;
    @BindView(R.id.rl_sign_pro)
    RelativeLayout rlSignPro;
    @BindView(R.id.tv_sign_normal)
    TextView tvSignNormal;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;

    /**
     * tvProjectNumber receives the member count from projectMember.
     */
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;
    @BindView(R.id.iv_project_number)
    ImageView ivProjectNumber;
    @BindView(R.id.rl_project_number)
    RelativeLayout rlProjectNumber;

    /**
     * Section labels that project() switches between project wording and team wording, depending
     * on parentId.
     */
    @BindView(R.id.tv_creator_title)
    TextView tvCreatorTitle;
    @BindView(R.id.tv_project_group)
    TextView tvProjectGroup;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.tv_project_member_title)
    TextView tvProjectMemberTitle;

    /**
     * Project passed in by the launching intent; only its image path and id are read here, while
     * the header texts come from the Project delivered to project().
     */
    private Project mCurrentProject;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_project_detail;
    }

    @Override
    protected EnterpriseProjectDetailPresenter createPresenter() {
        return new EnterpriseProjectDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds the @BindView fields through EnterpriseProjectDetailActivity_ViewBinding,
        // searching the window's decor view; it must run before updateView touches any view field,
        // or those fields are still null.
        ButterKnife.bind(this, this);
        setTitle("项目详情");
        // updateView and initData dereference mCurrentProject without a null check, so the caller
        // must put a Serializable Project under the key "project".
        mCurrentProject = (Project) getIntent().getSerializableExtra("project");
        updateView();
    }

    /**
     * 更新 ui
     */
    private void updateView() {
        // A non-empty image path is appended to AppConstant.avatarUrl() to form the full address;
        // a null or empty path loads the default mipmap instead. That mipmap is also the fallback
        // image in both branches.
        if (!TextUtils.isEmpty(mCurrentProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mCurrentProject.getImageUrl(), this, ivPrjAvator, R.mipmap.icon_image_default);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_image_default, this, ivPrjAvator, R.mipmap.icon_image_default);
        }
        // Each arc gets a track colour and a three-stop gradient whose first and last stops are
        // the same colour; each of the three cards has its own palette.
        arcPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(this, R.color.color_2C65FB), ContextCompat.getColor(this, R.color.color_4B86FB),
                ContextCompat.getColor(this, R.color.color_2C65FB));
        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(this, R.color.color_6D40DF), ContextCompat.getColor(this, R.color.color_9B75F8),
                ContextCompat.getColor(this, R.color.color_6D40DF));
        arcSignPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSignPro.setOutGradient(ContextCompat.getColor(this, R.color.color_00D090), ContextCompat.getColor(this, R.color.color_00A0E9),
                ContextCompat.getColor(this, R.color.color_00D090));
    }

    @Override
    protected void initData() {
        // One loading indicator covers all five requests. Every callback except project() calls
        // hideLoading, so the first response or error to arrive hides it while the other requests
        // may still be pending.
        showLoading();
        presenter.searchWorkerByPro(mCurrentProject.getId());
        presenter.searchNoteStatistic(mCurrentProject.getId());
        presenter.searchSalaryStatistic(mCurrentProject.getId());
        presenter.searchSignStatistic(mCurrentProject.getId());
        presenter.getProjectMsg(mCurrentProject.getId());
    }


    @Override
    protected void initListener() {

    }

    /**
     * Any failed request hides the shared loading indicator and shows the server message as a
     * toast; a card whose request failed keeps its layout text.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void projectMember(List<Member> workers) {
        hideLoading();
        // Shows the list size followed by 人 (people); an empty list shows 0人.
        tvProjectNumber.setText(workers.size() + "人");
    }


    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        hideLoading();
        // Progress is the confirmed record amount and the maximum is the total recorded amount, so
        // with 300 confirmed of 1000 the arc shows 300 against 1000.
        arcPro.setProgress(noteAllInfo.getSureRcdWkAmt());
        arcPro.setMaxProgress(noteAllInfo.getRcdWkAmt());
        tvNoteWorkerNumber.setText(String.valueOf(noteAllInfo.getCstCount()));
        // Each figure is wrapped in bold and font tags and rendered by Html.fromHtml, so the
        // number gets a dark colour while the 元 suffix stays plain; for the total, the suffix gets
        // a lighter colour of its own.
        String sureRdWkAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()) + "</font></strong>元";
        tvSureNoteAmt.setText(Html.fromHtml(sureRdWkAmt));
        String notSureRdWkAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getUnSureRcdWkAmt()) + "</font></strong>元";
        tvNotSureNoteAmt.setText(Html.fromHtml(notSureRdWkAmt));
        String rcdWkAmt = "<font color='#D9000000'><strong>" + NumberUtils.format2(noteAllInfo.getRcdWkAmt()) + "</strong></font>" + "<font color='#73000000'>元</font>";
        tvNoteAllAmt.setText(Html.fromHtml(rcdWkAmt));
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        hideLoading();
        // The awaiting amount is the confirmed recorded total minus the confirmed approved amount
        // minus the confirmed paid amount. It is computed in BigDecimal from the formatted
        // strings, so no binary double error enters: 1000.00 - 200.00 - 300.00 gives 500.00. The
        // format2 output must parse as a BigDecimal, or the constructor throws
        // NumberFormatException.
        BigDecimal waitSureSalaryAmt = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()))
                .subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt())))
                .subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt())));
        // The arc compares the confirmed paid amount against the confirmed recorded total.
        arcSalaryPro.setProgress(searchSalaryStatistic.getAllSurePayAmt());
        arcSalaryPro.setMaxProgress(searchSalaryStatistic.getAllSureRcdAmt());
        String sRcdAmt = "<b><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()) + "</font></b>元";
        tvSalaryAllAmt.setText(Html.fromHtml(sRcdAmt));
        String aprAmt = "<strong><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()) + "</font></strong>元";
        tvSureSalaryAmt.setText(Html.fromHtml(aprAmt));
        String aloAmt = "<strong><font color=#D9000000>" + NumberUtils.format2(waitSureSalaryAmt.doubleValue()) + "</font></strong>元";
        tvWaitSureSalaryAmt.setText(Html.fromHtml(aloAmt));
        // This view receives the formatted value of getAllUnSurePayAmt, with no unit appended.
        tvSalaryWorkerNumber.setText(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt()));
    }

    @Override
    public void resultSignInStatistic(SignStatisticInfo signStatisticInfo) {
        hideLoading();
        // Normal sign-ins are derived as total workers minus abnormal ones. With 20 workers and 3
        // abnormal, the arc shows 17 of 20 and tvSignNormal shows 17人.
        arcSignPro.setProgress(signStatisticInfo.getCstCount() - signStatisticInfo.getAbNormalCount());
        arcSignPro.setMaxProgress(signStatisticInfo.getCstCount());
        String cstCount = "<strong><font color=#D9000000>" + signStatisticInfo.getCstCount() + "</font></strong><font color=#73000000><font>人";
        tvSignWorkerNumber.setText(Html.fromHtml(cstCount));
        String cstNormalCount = "<b><font color=#D9000000>" + (signStatisticInfo.getCstCount() - signStatisticInfo.getAbNormalCount()) + "</font></b>人";
        tvSignNormal.setText(Html.fromHtml(cstNormalCount));
        String abNormalCount = "<strong><font color=#D9000000>" + signStatisticInfo.getAbNormalCount() + "</font></strong>人";
        tvSignAbnormal.setText(Html.fromHtml(abNormalCount));
        // The date count is shown as a bare integer.
        tvSignDays.setText(String.valueOf(signStatisticInfo.getDateCount()));
    }

    @Override
    public void project(Project project) {
        // A null project is ignored, which leaves the header at its layout text. Unlike the other
        // callbacks, this one does not hide the loading indicator.
        if (project != null) {
            // createdDate is reformatted by TimeUtils between the YEAR_MONTH_DAY and
            // YEAR_MONTH_DAY_COMPLETE_STRUCTURE patterns.
            tvCreateTime.setText(TimeUtils.date2Stamp2Data(project.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvProjectName.setText(project.getPrjNm());
            tvCreaterName.setText(project.getUserName());
            // parentId 0 selects project wording (项目经理, 项目数据, 项目名称, 项目人数). Any other value selects
            // team wording (班组负责人, 班组数据, 班组名称, 班组人数), so the same screen serves both projects and
            // teams.
            if (project.getParentId() == 0) {
                tvCreatorTitle.setText("项目经理");
                tvProjectGroup.setText("项目数据");
                tvProjectTitle.setText("项目名称");
                tvProjectMemberTitle.setText("项目人数");
            } else {
                tvCreatorTitle.setText("班组负责人");
                tvProjectGroup.setText("班组数据");
                tvProjectTitle.setText("班组名称");
                tvProjectMemberTitle.setText("班组人数");
            }
        }
    }
}
