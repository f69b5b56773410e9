/*
 * Shows one worker's statistics for one project in three cards: recorded work, salary and
 * attendance. initView binds the views, reads the Project and Member intent extras and styles the
 * three ArcProView gauges. initData then asks the presenter for the three statistics. The results
 * come back through the View callbacks statisticNoteAll, resultSalaryAllStatistic and
 * signAllStatistic, and each callback fills one card's gauge and its HTML-styled labels. Tapping a
 * card opens the matching search screen through ARouterUtils, passing the same member and project
 * that every request uses.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.ui.note.constract.LabourStatisticContract;
import com.pelvavia.labour.ui.note.presenter.LabourStatisticPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;

import java.math.BigDecimal;

/**
 * 工人统计页面
 */
@Route(path = "/ui/note/LabourStatisticActivity")
public class LabourStatisticActivity extends BaseTitleBarActivity<LabourStatisticPresenter> implements LabourStatisticContract.View {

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
    @BindView(R.id.ll_sign_normal)
    LinearLayout llSignNormal;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;

    /**
     * Both are read from intent extras in initView and passed to every presenter request and every
     * search screen. They stay null if the extras are absent.
     */
    private Project mProject;
    private Member mMember;
    private boolean mIsVip = true;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_labour_statistic;
    }

    @Override
    protected LabourStatisticPresenter createPresenter() {
        return new LabourStatisticPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has to happen before updateView, which calls setters on the arc gauges. Any
        // @BindView field used before this line is still null.
        ButterKnife.bind(this, this);

        setTitle("统计报表");

        // The keys "project" and "member" must match the extras the caller puts on the intent, or
        // the fields stay null.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mMember = (Member) getIntent().getSerializableExtra("member");

        // Only styles the gauges here. Their values arrive later from the statistic callbacks.
        updateView();
    }

    /**
     * Uses mProject and mMember set in initView, so it throws NullPointerException if either extra
     * was missing. Note and salary statistics are looked up by the member's cstId, while
     * attendance uses the member's userId.
     */
    @Override
    protected void initData() {
        //获取记工统计
        presenter.getNoteStatistic(mProject.getId(), mMember.getCstId());
        //获取工资统计
        presenter.getSalaryStatistic(mProject.getId(), mMember.getCstId());
        //获取考勤统计
        presenter.getSignStatistic(mProject.getId(), mMember.getUserId());
    }

    /**
     * 获取vip信息
     */
    private void deviceVip() {
        //设置vip信息
        VipUtils.deviceIsVip(mProject.getCorporationId(), isVip -> mIsVip = isVip);
    }

    /**
     * Gives each gauge a background track color and a three-color gradient whose first and last
     * colors are the same resource. The note gauge uses color_black05 for its track; the other two
     * use color_black10.
     */
    private void updateView() {
        //记工统计
        arcPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(this, R.color.color_2C65FB),
                ContextCompat.getColor(this, R.color.color_4B86FB),
                ContextCompat.getColor(this, R.color.color_2C65FB));
        //工资统计
        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(this, R.color.color_6D40DF),
                ContextCompat.getColor(this, R.color.color_9B75F8),
                ContextCompat.getColor(this, R.color.color_6D40DF));

        arcSignPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSignPro.setOutGradient(ContextCompat.getColor(this, R.color.color_00D090),
                ContextCompat.getColor(this, R.color.color_00A0E9),
                ContextCompat.getColor(this, R.color.color_00D090));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Each card row opens its own search screen with the same member and project. Ids not listed
     * fall through to default and do nothing.
     */
    @Override
    @OnClick({R.id.rl_note_statistic, R.id.rl_salary_statistic, R.id.rl_sign_statistic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_note_statistic:
                //选择记工统计
                ARouterUtils.startWorkerNoteSearchActivity(mMember, mProject);
                break;
            case R.id.rl_salary_statistic:
                //选择工资统计
                ARouterUtils.startWorkerSalarySearchActivity(mMember, mProject);
                break;
            case R.id.rl_sign_statistic:
                //选择考勤统计
                ARouterUtils.startWorkerSignSearchActivity(mMember, mProject);
                break;
            default:
                break;
        }
    }

    /**
     * The gauge shows the confirmed amount against the total recorded amount; for example,
     * confirmed 600 of 1000 sets progress 600 and maximum 1000. Each amount is formatted by
     * NumberUtils.format2 inside a bold colored span, and the unit 元 is appended outside the span
     * so it keeps the normal style.
     */
    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo info) {
        arcPro.setProgress(info.getSureRcdWkAmt());
        arcPro.setMaxProgress(info.getRcdWkAmt());

        //工天
        tvNoteWorkerNumber.setText(String.valueOf(info.getDayCount()));

        //已确工
        String trans = "<strong><font " + "color='#D9000000'>" +
                NumberUtils.format2(info.getSureRcdWkAmt()) + "</font></strong>元";
        tvSureNoteAmt.setText(Html.fromHtml(trans));
        //未确工
        String unTrans = "<strong><font " + "color='#D9000000'>" +
                NumberUtils.format2(info.getUnSureRcdWkAmt()) + "</font></strong>元";
        tvNotSureNoteAmt.setText(Html.fromHtml(unTrans));
        //总工资
        String allTrans = "<font " + "color='#D9000000'><strong>" +
                NumberUtils.format2(info.getRcdWkAmt()) + "</strong></font>元";
        tvNoteAllAmt.setText(Html.fromHtml(allTrans));
    }

    /**
     * Pending salary is derived rather than read. For example, a total of 1000.00, an approved
     * amount of 300.00 and a paid amount of 200.00 give 1000.00 - 300.00 - 200.00 = 500.00 in
     * tvWaitSureSalaryAmt.
     */
    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic statistic) {
        // Parsing the formatted strings back into BigDecimal makes the subtraction use the same
        // values that appear on screen. BigDecimal(String) throws NumberFormatException if format2
        // returns text that is not a plain decimal number.
        BigDecimal all = new BigDecimal(NumberUtils.format2(statistic.getAllSureRcdAmt()));
        BigDecimal sure = new BigDecimal(NumberUtils.format2(statistic.getAllSureAprAmt()));
        BigDecimal sureAndPay = new BigDecimal(NumberUtils.format2(statistic.getAllSurePayAmt()));
        BigDecimal wait = all.subtract(sure).subtract(sureAndPay);
        // The gauge uses the raw doubles, not the BigDecimal values: paid amount as progress
        // against the total as maximum.
        arcSalaryPro.setProgress(statistic.getAllSurePayAmt());
        arcSalaryPro.setMaxProgress(statistic.getAllSureRcdAmt());

        //工资总额
        // b为加粗 strong也为加粗
        String allTrans = "<b><font color=#D9000000>" +
                NumberUtils.format2(statistic.getAllSureRcdAmt())
                + "</font></b>元";
        tvSalaryAllAmt.setText(Html.fromHtml(allTrans));
        //已结工资
        String payTrans = "<strong><font color=#D9000000>" +
                NumberUtils.format2(statistic.getAllSurePayAmt())
                + "</font></strong>元";
        tvSureSalaryAmt.setText(Html.fromHtml(payTrans));
        //未确工资
        String surePayTrans = "<strong><font color=#D9000000>" +
                NumberUtils.format2(wait.doubleValue())
                + "</font></strong>元";
        tvWaitSureSalaryAmt.setText(Html.fromHtml(surePayTrans));
        // This label gets the formatted getAllUnSurePayAmt as plain text, with no bold markup and
        // no 元 unit.
        tvSalaryWorkerNumber.setText(NumberUtils.format2(statistic.getAllUnSurePayAmt()));
    }

    /**
     * Normal days are cstCount minus abNormalCount, used for both the gauge and a label. For
     * example, 22 days with 3 abnormal gives progress 19 of 22 and the labels 22天, 19天 and 3天.
     */
    @Override
    public void signAllStatistic(WorkerSignInStatistic statistic) {
        //总天数
        arcSignPro.setProgress(statistic.getCstCount() - statistic.getAbNormalCount());
        arcSignPro.setMaxProgress(statistic.getCstCount());

        //参与天数
        String signTrans = "<b>" + "<font color='#D9000000'>"
                + statistic.getCstCount()
                + "</font></b>天";
        tvSignWorkerNumber.setText(Html.fromHtml(signTrans));

        String normalTrans = "<b>" + "<font color='#D9000000'>"
                + (statistic.getCstCount() - statistic.getAbNormalCount())
                + "</font></b>天";
        tvSignNormal.setText(Html.fromHtml(normalTrans));
        //异常
        String abTrans = "<strong>" + "<font color='#D9000000'>"
                + statistic.getAbNormalCount()
                + "</font></strong>天";
        tvSignAbnormal.setText(Html.fromHtml(abTrans));
    }
}
