/*
 * Shows a team statistics screen for the current project, with three arc gauges and amount labels
 * for work records, salary and attendance, and a grid of members. initView builds the six-column
 * grid around the shared mMembers list. initData then loads the enterprise and current project
 * into fields, asks the presenter for four data sets by project id, and starts the VIP and role
 * checks. The contract callbacks below take those results, and each fills one gauge and its
 * labels. Taps on a member or a statistic tile pass a fast-click check and the cached VIP flag,
 * then route through ARouterUtils to worker or group search screens.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVWorkerAdapter;
import com.pelvavia.labour.ui.main.constract.StatisticGroupContract;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.main.dialog.WorkerChoiceDialog;
import com.pelvavia.labour.ui.main.presenter.StatisticGroupPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 班组统计报表
 */
@Route(path = "/ui/main/GroupStatisticActivity")
public class GroupStatisticActivity extends BaseTitleBarActivity<StatisticGroupPresenter> implements StatisticGroupContract.View {

    /**
     * Work-record gauge. statisticNoteAll sets its progress to the confirmed record amount, out of
     * the total record amount.
     */
    @BindView(R.id.arc_pro)
    ArcProView arcPro;
    @BindView(R.id.tv_not_sure_note_amt)
    TextView tvNotSureNoteAmt;
    @BindView(R.id.tv_sure_note_amt)
    TextView tvSureNoteAmt;
    @BindView(R.id.tv_note_all_amt)
    TextView tvNoteAllAmt;
    @BindView(R.id.tv_note_worker_number)
    TextView tvNoteWorkerNumber;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_sign_statistic)
    RelativeLayout rlSignStatistic;
    @BindView(R.id.rl_salary_statistic)
    RelativeLayout rlSalaryStatistic;
    @BindView(R.id.rl_note_statistic)
    RelativeLayout rlNoteStatistic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more_worker)
    TextView tvMoreWorker;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    // 工资统计
    @BindView(R.id.arc_salary_pro)
    ArcProView arcSalaryPro;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_salary_all_amt)
    TextView tvSalaryAllAmt;
    @BindView(R.id.tv_sure_salary_amt)
    TextView tvSureSalaryAmt;
    @BindView(R.id.tv_wait_sure_salary_amt)
    TextView tvWaitSureSalaryAmt;
    @BindView(R.id.rl_salary_pro)
    RelativeLayout rlSalaryPro;
    // 考勤统计
    @BindView(R.id.rl_sign_pro)
    RelativeLayout rlSignPro;
    @BindView(R.id.arc_sign_pro)
    ArcProView arcSignPro;
    @BindView(R.id.tv_sign_worker_number)
    TextView tvSignWorkerNumber;
    @BindView(R.id.tv_sign_normal)
    TextView tvSignNormal;
    @BindView(R.id.rl_note_pro)
    RelativeLayout rlNotePro;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.iv_sign_statistic)
    ImageView ivSignStatistic;
    @BindView(R.id.iv_salary_statistic)
    ImageView ivSalaryStatistic;
    @BindView(R.id.iv_note_statistic)
    ImageView ivNoteStatistic;
    @BindView(R.id.iv_structure)
    ImageView ivStructure;

    /**
     * Adapter built over mMembers, so the grid cells and the click handler's position index refer
     * to the same list.
     */
    private RVWorkerAdapter mWorkerAdapter;
    /**
     * Final list shared with mWorkerAdapter. memberList refills it in place instead of reassigning
     * it, so adapter positions still match mMembers.get(i) in the click handler.
     */
    private final List<Member> mMembers = new ArrayList<>();
    /**
     * Enterprise project captured by updateView. It is the target of the VIP display route when a
     * non-VIP user confirms the dialog.
     */
    private Enterprise mEpProject;
    private Project mCurrentProject;
    /**
     * Stays false until the callback in deviceVip sets it, so any tap before then shows the
     * become-VIP dialog.
     */
    private boolean mIsVip;
    /**
     * Role of the current project, or null when there is none. onClick compares it to decide
     * between the caller's own screen and the group screen.
     */
    private String mPrjRole;

    @Override
    protected StatisticGroupPresenter createPresenter() {
        return new StatisticGroupPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds the @BindView fields before recyclerview is used below. Without this call every
        // bound view is still null.
        ButterKnife.bind(this, this);
        setTitle("统计报表");
        // Six columns, so members fill rows of six cells.
        GridLayoutManager manager = new GridLayoutManager(GroupStatisticActivity.this, 6);
        recyclerview.setLayoutManager(manager);
        mWorkerAdapter = new RVWorkerAdapter(R.layout.statistic_worker_item, mMembers);
        recyclerview.setAdapter(mWorkerAdapter);
    }

    @Override
    protected void initData() {
        // updateView must run first because it loads mCurrentProject, whose id each of the four
        // presenter queries below needs.
        updateView();
        presenter.searchNoteStatistic(mCurrentProject.getId());
        presenter.searchSalaryStatistic(mCurrentProject.getId());
        presenter.searchSignStatistic(mCurrentProject.getId());
        presenter.getStatisticAddData(mCurrentProject.getId());
        deviceVip();
        searchRoleUpdate();
    }

    /**
     * 查询当前权限有没有发生变化
     */
    private void searchRoleUpdate() {
        // Registers a listener on the UpdateProjectUtils singleton, then deviceProjectRole runs
        // the check. When the listener fires with a change type, a reminder dialog of that type is
        // shown.
        UpdateProjectUtils.getInstance().setUpdateListener(s ->
                UpdateRemindDialog.instance().setType(s).setOnItemListener(() -> {
                    // Confirming the reminder closes this screen and posts EnterpriseExchangeEvent
                    // for subscribers elsewhere.
                    finish();
                    EventBus.getDefault().post(new EnterpriseExchangeEvent());
                }).show(getSupportFragmentManager(), "")).deviceProjectRole();
    }

    private void deviceVip() {
        // VIP status is looked up by the enterprise project id, not the current project id. The
        // callback stores the answer in mIsVip.
        VipUtils.deviceIsVip(CurrentProjectUtils.getEPProject().getId(), flag -> mIsVip = flag);
    }

    private void updateView(){
        mEpProject = CurrentProjectUtils.getEPProject();
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
        // Null-safe so a missing current project leaves mPrjRole null, which onClick treats as a
        // group role.
        mPrjRole = mCurrentProject != null ? mCurrentProject.getPrjRole() : null;
        // Each gauge gets its own background track color and a three-stop outer gradient whose two
        // ends use the same color.
        arcPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(this, R.color.color_2C65FB), ContextCompat.getColor(this, R.color.color_4B86FB), ContextCompat.getColor(this, R.color.color_2C65FB));
        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(this, R.color.color_6D40DF), ContextCompat.getColor(this, R.color.color_9B75F8), ContextCompat.getColor(this, R.color.color_6D40DF));
        arcSignPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSignPro.setOutGradient(ContextCompat.getColor(this, R.color.color_00D090), ContextCompat.getColor(this, R.color.color_00A0E9), ContextCompat.getColor(this, R.color.color_00D090));
    }

    @Override
    public void memberList(List<Member> members) {
        // An empty list is ignored, so the grid keeps the members it already shows instead of
        // being cleared.
        if (members.size() > 0) {
            mMembers.clear();
            mMembers.addAll(members);
            mWorkerAdapter.setNewData(mMembers);
        }
    }

    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        // Progress is the confirmed amount out of the total. For example, 300 confirmed of 1200
        // fills a quarter of the arc.
        arcPro.setProgress(noteAllInfo.getSureRcdWkAmt());
        arcPro.setMaxProgress(noteAllInfo.getRcdWkAmt());
        tvNoteWorkerNumber.setText(String.valueOf(noteAllInfo.getCstCount()));
        // Only the formatted number is bold and colored inside the HTML. The trailing 元 keeps the
        // TextView's own color.
        String sureNoteAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()) + "</font></strong>元";
        tvSureNoteAmt.setText(Html.fromHtml(sureNoteAmt));
        String unSureNotAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getUnSureRcdWkAmt()) + "</font></strong>元";
        tvNotSureNoteAmt.setText(Html.fromHtml(unSureNotAmt));
        // Here the unit 元 gets its own lighter font color, unlike the other two labels.
        String noteAll = "<font color='#D9000000'><strong>" + NumberUtils.format2(noteAllInfo.getRcdWkAmt()) + "</strong></font>" +
                "<font color='#73000000'>元</font>";
        tvNoteAllAmt.setText(Html.fromHtml(noteAll));
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        // The amount still waiting is the confirmed record total minus approved minus paid. For
        // example, 1000 − 200 − 500 gives 300. Each value is formatted by NumberUtils.format2 and
        // then parsed by BigDecimal, so format2 must return a plain decimal string, which
        // BigDecimal's constructor requires.
        BigDecimal bigDecimal = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()))
                .subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt())))
                .subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt())));
        // The salary arc shows the paid amount out of the confirmed record total.
        arcSalaryPro.setProgress(searchSalaryStatistic.getAllSurePayAmt());
        arcSalaryPro.setMaxProgress(searchSalaryStatistic.getAllSureRcdAmt());
        String allAmt = "<b><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()) + "</font></b>元";
        tvSalaryAllAmt.setText(Html.fromHtml(allAmt));
        String sureAmt = "<strong><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()) + "</font></strong>元";
        tvSureSalaryAmt.setText(Html.fromHtml(sureAmt));
        // The BigDecimal result goes back through doubleValue so it is formatted the same way as
        // the other labels.
        String waitAmt = "<strong><font color=#D9000000>" + NumberUtils.format2(bigDecimal.doubleValue()) + "</font></strong>元";
        tvWaitSureSalaryAmt.setText(Html.fromHtml(waitAmt));
        tvSalaryWorkerNumber.setText(String.valueOf(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt())));
    }

    @Override
    public void resultSignInStatistic(SignStatisticInfo signStatisticInfo) {
        // Normal attendance is the worker count minus the abnormal count. For example, 20 workers
        // with 3 abnormal give 17 of 20 on the arc and the normal label.
        arcSignPro.setProgress(signStatisticInfo.getCstCount()-signStatisticInfo.getAbNormalCount());
        arcSignPro.setMaxProgress(signStatisticInfo.getCstCount());
        String statisticWorker = "<strong><font color=#D9000000>" + signStatisticInfo.getCstCount() + "</font></strong>" +
                "<font color=#73000000><font>人";
        tvSignWorkerNumber.setText(Html.fromHtml(statisticWorker));
        String normalCount = "<b><font color=#D9000000>" + (signStatisticInfo.getCstCount()-signStatisticInfo.getAbNormalCount()) + "</font></b>人";
        tvSignNormal.setText(Html.fromHtml(normalCount));
        String abnormalCount = "<strong><font color=#D9000000>" + signStatisticInfo.getAbNormalCount() + "</font></strong>人";
        tvSignAbnormal.setText(Html.fromHtml(abnormalCount));
        // Number of days covered by the attendance data, shown as plain text.
        tvSignDays.setText(String.valueOf(signStatisticInfo.getDateCount()));
    }

    @Override
    protected void initListener() {
        // 点击工人查询其统计
        mWorkerAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (ClickUtil.isFastClick()) {
                if (mIsVip) {
                    if (mCurrentProject != null) {
                        // Opens the chosen worker's statistics together with the current project.
                        ARouterUtils.startLabourStatisticActivity(mMembers.get(i), mCurrentProject);
                    }
                } else {
                    // Users who are not VIP get a confirm dialog. Confirming it opens the VIP
                    // display screen for mEpProject.
                    CommonSureDialog.instance().setTitleText("成为VIP")
                            .setContextText(getString(R.string.vip_can_use_current_function))
                            .setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpProject))
                            .show(getSupportFragmentManager(), "");
                }
            }
        });
        // The grid does not run its own nested scrolling, is marked fixed-size, and does not take
        // focus.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setFocusable(false);
    }

    /**
     * 跳转到工人-班组统计界面
     * @param member member
     * @param type 跳转界面类型
     */
    private void jumpStatistic(Member member, String type) {
        // Compares type against the three WorkerChoiceDialog constants and opens the matching
        // worker screen. Any other value opens nothing. type must not be null because equals is
        // called on it.
        if (type.equals(WorkerChoiceDialog.NOTESTATISTIC)) {
            ARouterUtils.startWorkerNoteSearchActivity(member);
        } else if (type.equals(WorkerChoiceDialog.SALARYSTATISTIC)) {
            ARouterUtils.startWorkerSalarySearchActivity(member);
        } else if (type.equals(WorkerChoiceDialog.SIGNSTATISTIC)) {
            ARouterUtils.startWorkerSignSearchActivity(member);
        }
    }

    @OnClick({R.id.rl_sign_statistic, R.id.rl_salary_statistic, R.id.rl_note_statistic})
    @Override
    public void onClick(View view) {
        // All three tiles apply the same gates in order: the fast-click check, the VIP flag, then
        // a non-null current project. A user who is not VIP gets the become-VIP dialog instead.
        switch (view.getId()) {
            case R.id.rl_sign_statistic:
                if (ClickUtil.isFastClick()) {
                    if (mIsVip) {
                        if (mCurrentProject != null) {
                            // For role "PJ85003", the screen opens the caller's own records by
                            // using a Member built from the logged-in user. Any other or empty
                            // role opens the group view.
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")) {
                                ARouterUtils.startWorkerSignSearchActivity(getMember());
                            } else {
                                ARouterUtils.startGroupSignSearchActivity();
                            }
                        }
                    } else {
                        CommonSureDialog.instance().setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpProject))
                                .show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case R.id.rl_salary_statistic:
                if (ClickUtil.isFastClick()) {
                    if (mIsVip) {
                        if (mCurrentProject != null) {
                            // The same role split as the attendance tile: the caller's own salary
                            // search or the group salary search.
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")) {
                                ARouterUtils.startWorkerSalarySearchActivity(getMember());
                            } else {
                                ARouterUtils.startGroupSalarySearchActivity();
                            }
                        }
                    } else {
                        CommonSureDialog.instance().setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpProject))
                                .show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case R.id.rl_note_statistic:
                if (ClickUtil.isFastClick()) {
                    if (mIsVip) {
                        if (mCurrentProject != null) {
                            // The same role split as the tiles above, here for work records.
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")) {
                                ARouterUtils.startWorkerNoteSearchActivity(getMember());
                            } else {
                                // The group record search gets a time range. It starts at the
                                // project's creation date, converted by TimeUtils.dateToStamp with
                                // the year-month-day pattern, and ends at
                                // CurrentTimeUtils.getCurrentTime passed as a string.
                                ARouterUtils.startGroupNoteSearchActivity(mCurrentProject,
                                        TimeUtils.dateToStamp(mCurrentProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY),
                                        String.valueOf(CurrentTimeUtils.getCurrentTime()));
                            }
                        }
                    } else {
                        CommonSureDialog.instance().setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpProject))
                                .show(getSupportFragmentManager(), "");
                    }
                }
                break;
        }
    }

    private Member getMember(){
        // Builds a Member from the logged-in user's UserInfo by copying five fields: customer id,
        // user id, image, name and phone. Every other Member field keeps its default.
        Member member = new Member();
        UserInfo userInfo = UserUtils.getUserInfo();
        member.setCstId(userInfo.getCstId());
        member.setUserId(userInfo.getUsrId());
        member.setImageUrl(userInfo.getImageUrl());
        member.setName(userInfo.getName());
        member.setMphNo(userInfo.getMphNo());
        return member;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides any loading indicator first, then shows the error message as a toast.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        // Layout placed inside the title-bar frame that BaseTitleBarActivity provides.
        return R.layout.activity_group_statistic;
    }
}
